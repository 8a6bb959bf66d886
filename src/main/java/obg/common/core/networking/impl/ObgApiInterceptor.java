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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adds the headers of every attached provider to each request, asking the providers again for
 * every request so changed values (session token, language) are picked up.
 */
public class ObgApiInterceptor implements Interceptor {

    private static final Logger log = LoggerFactory.getLogger(ObgApiInterceptor.class);

    private final List<HttpHeaderProvider> httpHeaderProviders = new CopyOnWriteArrayList<>();

    public void addHttpHeaderProviders(HttpHeaderProvider... providers) {
        if (providers == null) {
            return;
        }
        for (HttpHeaderProvider provider : providers) {
            if (provider != null && !httpHeaderProviders.contains(provider)) {
                httpHeaderProviders.add(provider);
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final Headers.Builder headers = request.headers().newBuilder();

        for (HttpHeaderProvider provider : httpHeaderProviders) {
            final List<HttpHeader> providedHeaders;
            try {
                providedHeaders = provider.getHttpHeaders();
            } catch (RuntimeException e) {
                // One failing provider must not fail the request or the other providers' headers.
                log.warn("Header provider [{}] failed: {}", provider.getClass().getName(), e.getMessage(), e);
                continue;
            }
            if (providedHeaders == null) {
                continue;
            }
            for (HttpHeader header : providedHeaders) {
                if (header == null || header.getName() == null || header.getValue() == null) {
                    continue;
                }
                // Values may hold JSON with device names, which are not always ASCII.
                headers.addUnsafeNonAscii(header.getName(), header.getValue());
            }
        }

        return chain.proceed(request.newBuilder().headers(headers.build()).build());
    }
}
