/*
 * Declares how typed API services (including string-bodied ones) and response observers,
 * optionally with a post-process trigger, are created, how header providers are registered, and
 * how the API base URL is changed.
 */
package obg.common.core.networking;

import obg.common.core.networking.impl.NetworkResponseObserver;

public interface NetworkFactory {

    void attachHttpHeaderProviders(HttpHeaderProvider... providers);

    <T> T create(final Class<T> serviceClazz);

    <T> T createForString(final Class<T> serviceClazz);

    <T> NetworkResponseObserver<T> createNetworkResponseObserver(final Class<T> clazz);

    <T> NetworkResponseObserver<T> createNetworkResponseObserver(final Trigger hostPostProcessTrigger, final Class<T> clazz);

    void updateRetrofitApiUrl(String apiBaseUrl);
}
