package obg.common.core.networking.impl;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import obg.common.core.networking.HttpHeader;
import obg.common.core.networking.HttpHeaderProvider;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


/**
 * Adds the headers of every attached provider to each request, asking the providers again for
 * every request so changed values (session token, language) are picked up.
 */
public class ObgApiInterceptor implements Interceptor {

    private final List<HttpHeaderProvider> httpHeaderProviders = new CopyOnWriteArrayList<>();

    public void addHttpHeaderProviders(HttpHeaderProvider... providers) {
        for (HttpHeaderProvider provider : providers) {
            if (!httpHeaderProviders.contains(provider)) {
                httpHeaderProviders.add(provider);
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final Headers.Builder headers = request.headers().newBuilder();

        for (HttpHeaderProvider provider : httpHeaderProviders) {
            final List<HttpHeader> providedHeaders = provider.getHttpHeaders();
            if (providedHeaders == null) {
                continue;
            }
            for (HttpHeader header : providedHeaders) {
                if (header.getValue() == null) {
                    continue;
                }
                // Values may hold JSON with device names, which are not always ASCII.
                headers.addUnsafeNonAscii(header.getName(), header.getValue());
            }
        }

        return chain.proceed(request.newBuilder().headers(headers.build()).build());
    }
}
