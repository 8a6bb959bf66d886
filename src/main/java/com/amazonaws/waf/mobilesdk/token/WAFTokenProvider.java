package com.amazonaws.waf.mobilesdk.token;

import android.content.Context;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

import com.amazonaws.waf.mobilesdk.d.WAFToken;
import com.amazonaws.waf.mobilesdk.manager.TokenManager;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Yields WAF token to the caller. When background token refresh is enabled the token is taken
 * from the background-refreshed state, otherwise it is fetched on demand.
 */
public class WAFTokenProvider {

    private ExecutorService executor;
    private WAFConfiguration configuration;
    private TokenManager tokenFetcher;

    public WAFTokenProvider(Context context, WAFConfiguration configuration) {
        try {
            ExecutorService service;
            try {
                // The executor factory method is resolved reflectively and cached in the SDK's method map
                Map<Integer, Object> methodCache = WAFToken.WAFConfiguration$ApplicationIntegrationURL;
                // The resolved factory method is stored in a shared map under a fixed key. Later
                // providers reuse it and skip the lookup.
                Object factoryMethod = methodCache.get(1841608249);
                if (factoryMethod == null) {
                    int length = android.os.Process.getGidForName("") + 43;
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    float maxVolume = AudioTrack.getMaxVolume();
                    factoryMethod = ((Class) WAFToken.SDKError(length, key, 45 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("valueOf", null);
                    methodCache.put(1841608249, factoryMethod);
                }
                // The method is static and takes no arguments, and its return value becomes this
                // provider's executor.
                service = (ExecutorService) ((Method) factoryMethod).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps failures. The underlying cause is rethrown when there is one,
                // so callers see the real error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.executor = service;
            this.configuration = configuration;
            this.tokenFetcher = new TokenManager(context, configuration);
        } catch (Throwable thrown) {
            // Any throwable is passed on unchanged, including checked ones that this constructor
            // does not declare.
            throw rethrow(thrown);
        }
    }

    private void fetchToken(WAFTokenResultCallback callback) {
        TokenManager.notifyCallbacks(tokenFetcher.fetchToken(), Arrays.asList(callback));
    }

    /**
     * Returns the WAF token to caller. If background token retrieval isn't enabled then it will
     * do a usual fetch, otherwise it will return the token kept by the background refresh.
     *
     * @return the current {@link com.amazonaws.waf.mobilesdk.publicmodel.WAFToken}
     */
    public com.amazonaws.waf.mobilesdk.publicmodel.WAFToken getToken() {
        // The token source depends on the flag: the on-demand fetch path when background refresh
        // is off, the background-kept state when it is on.
        return (!configuration.isBackgroundRefreshEnabled() ? tokenFetcher.fetchToken() : tokenFetcher.getTokenState()).getToken();
    }

    /**
     * Invokes callback when a token is available. If background token retrieval isn't enabled
     * then it will do a usual fetch on the executor, otherwise the background refresh supplies
     * the task to run.
     *
     * @param callback to be invoked with the token result
     */
    public void onTokenReady(WAFTokenResultCallback callback) {

        Runnable task;

        if (!configuration.isBackgroundRefreshEnabled()) {
            task = () -> {
                fetchToken(callback);
            };
        } else {
            // This may return null, in which case nothing is scheduled.
            task = tokenFetcher.addCallback(callback);
        }

        if (task != null) {
            executor.execute(task);
        }
    }

    /**
     * Cleans up resources used by this object
     */
    public void shutdown() {

        if (executor != null) {
            // shutdown() stops new tasks from being accepted but does not wait for running ones to
            // finish.
            executor.shutdown();
        }

        tokenFetcher.shutdown();

    }

    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime. This lets a checked exception escape without being
        // declared, and the return type exists only so callers can write "throw rethrow(...)".
        throw (T) thrown;
    }

}
