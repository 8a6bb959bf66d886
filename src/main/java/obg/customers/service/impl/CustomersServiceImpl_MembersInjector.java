/*
 * Fills the networkFactory field of CustomersServiceImpl from a NetworkFactory provider captured
 * at construction. The static injectNetworkFactory writes that package-private field directly,
 * which requires this class to share the service's package.
 */
package obg.customers.service.impl;

import dagger.MembersInjector;

import obg.common.core.networking.NetworkFactory;

public final class CustomersServiceImpl_MembersInjector implements MembersInjector<CustomersServiceImpl> {
    private final javax.inject.Provider<NetworkFactory> networkFactoryProvider;

    public CustomersServiceImpl_MembersInjector(javax.inject.Provider<NetworkFactory> networkFactoryProvider) {
        this.networkFactoryProvider = networkFactoryProvider;
    }

    public static MembersInjector<CustomersServiceImpl> create(javax.inject.Provider<NetworkFactory> networkFactoryProvider) {
        return new CustomersServiceImpl_MembersInjector(networkFactoryProvider);
    }

    public static void injectNetworkFactory(CustomersServiceImpl instance, NetworkFactory networkFactory) {
        instance.networkFactory = networkFactory;
    }

    @Override
    public void injectMembers(CustomersServiceImpl instance) {
        // get() is called on every injection, so each instance receives whatever the provider
        // returns at that moment.
        injectNetworkFactory(instance, networkFactoryProvider.get());
    }

}
