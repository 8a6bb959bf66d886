/*
 * Builds Retrofit service implementations for the API endpoint held by ConfigurationService. One
 * shared Retrofit instance is created lazily on first use and then reused. Its OkHttp client adds
 * the API interceptor, checks TLS against the system trust store and does not follow redirects.
 * Its converters try null or empty bodies and primitives before JSON, and
 * MultiModelCallAdapterFactory adapts Trigger return types. updateRetrofitApiUrl replaces the
 * shared instance when the base URL changes, while createForString builds a separate instance on
 * every call.
 */
package obg.common.core.networking.impl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.networking.HttpHeaderProvider;
import obg.common.core.networking.NetworkFactory;
import obg.common.core.networking.Trigger;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;

import okhttp3.OkHttpClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Retrofit;

public class NetworkFactoryImpl implements NetworkFactory {

    private final static Logger log = LoggerFactory.getLogger(NetworkFactoryImpl.class);
    /**
     * One interceptor is shared by every client this factory builds, so attached header providers
     * reach all of those clients.
     */
    private ObgApiInterceptor obgApiInterceptor = new ObgApiInterceptor();
    private Retrofit retrofit;

    /**
     * Set by member injection in the constructor; getRetrofit and createForString read it.
     */
    ConfigurationService configurationService;
    ParserProvider parserProvider;

    public NetworkFactoryImpl() {
        CommonCoreDependencyProvider.get().inject(this);
    }

    @Override
    public void attachHttpHeaderProviders(HttpHeaderProvider... headerProviders) {
        obgApiInterceptor.addHttpHeaderProviders(headerProviders);
    }

    private OkHttpClient createOkHttpClient() {
        try {
            final X509TrustManager trustManager = systemDefaultTrustManager();

            // A fresh TLS context bound to the system default trust manager; OkHttp is given both
            // the socket factory and the trust manager it was built from.
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            return new OkHttpClient.Builder()
                    .addInterceptor(obgApiInterceptor)
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .followRedirects(false)
                    .followSslRedirects(false)
                    .build();
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so building Retrofit fails instead of
            // producing a client.
            throw new RuntimeException(e);
        }
    }

    /**
     * Built once on first use, on the configured endpoint, unless updateRetrofitApiUrl built the
     * instance first.
     */
    private Retrofit getRetrofit() {
        if (retrofit == null) {
            // Retrofit tries converter factories in the order they were added, so the
            // null-or-empty and primitive converters get the first chance before the JSON
            // converter.
            retrofit = new Retrofit.Builder()
                    .client(createOkHttpClient())
                    .baseUrl(configurationService.getConfig().getApiEndpoint())
                    .addConverterFactory(new NullOrEmptyConverterFactory())
                    .addConverterFactory(new PrimitiveConverterFactory())
                    .addConverterFactory(parserProvider.provide(ParserType.Json).createConverterFactory())
                    .addCallAdapterFactory(createMultiModelCallAdapterFactory())
                    .build();
        }
        return retrofit;
    }

    private static X509TrustManager systemDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store. Exactly
            // one X509TrustManager is required; anything else raises IllegalStateException.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            throw new AssertionError();
        }
    }

    @Override
    public <T> T create(final Class<T> service) {
        return getRetrofit().create(service);
    }

    @Override
    public <T> T createForString(Class<T> service) {
        return getRetrofitForStringResponse().create(service);
    }

    /**
     * Builds a new Retrofit and client on every call, always on the configured endpoint and
     * without the JSON converter or the Trigger adapter. A URL set through updateRetrofitApiUrl
     * does not apply here.
     */
    private Retrofit getRetrofitForStringResponse() {
        return new Retrofit.Builder()
                .client(createOkHttpClient())
                .baseUrl(configurationService.getConfig().getApiEndpoint())
                .addConverterFactory(new NullOrEmptyConverterFactory())
                .addConverterFactory(new PrimitiveConverterFactory())
                .build();
    }

    /**
     * Each Retrofit gets its own adapter factory, so its callback executor starts at the
     * main-thread default.
     */
    public MultiModelCallAdapterFactory createMultiModelCallAdapterFactory() {
        return new MultiModelCallAdapterFactory();
    }

    @Override
    public <T> NetworkResponseObserver<T> createNetworkResponseObserver(Class<T> modelClass) {
        return new NetworkResponseObserver<>(modelClass);
    }

    @Override
    public <T> NetworkResponseObserver<T> createNetworkResponseObserver(Trigger trigger, Class<T> modelClass) {
        return new NetworkResponseObserver<>(modelClass, trigger);
    }

    @Override
    public void updateRetrofitApiUrl(String apiUrl) {
        // Three cases. With no Retrofit yet, one is built on apiUrl and the configured endpoint is
        // not used. A URL equal to the current one keeps the instance. Any other value replaces
        // it, and services created earlier stay bound to the old instance.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(createOkHttpClient())
                    .baseUrl(apiUrl)
                    .addConverterFactory(new NullOrEmptyConverterFactory())
                    .addConverterFactory(new PrimitiveConverterFactory())
                    .addConverterFactory(parserProvider.provide(ParserType.Json).createConverterFactory())
                    .addCallAdapterFactory(createMultiModelCallAdapterFactory())
                    .build();
            return;
        }

        // The comparison is against the string form of the parsed base URL, so a value that
        // differs from that form only in formatting still causes a rebuild.
        if (retrofit.baseUrl().toString().equals(apiUrl)) {
            return;
        }

        retrofit = new Retrofit.Builder()
                .client(createOkHttpClient())
                .baseUrl(apiUrl)
                .addConverterFactory(new NullOrEmptyConverterFactory())
                .addConverterFactory(new PrimitiveConverterFactory())
                .addConverterFactory(parserProvider.provide(ParserType.Json).createConverterFactory())
                .addCallAdapterFactory(createMultiModelCallAdapterFactory())
                .build();
    }
}
