package obg.customers.service.impl;

import j7.a_2;

import obg.common.core.networking.NetworkFactory;

/**
 * Sets networkFactory on an existing CustomersServiceImpl; the field is package-private so this
 * class can assign it directly.
 */
public final class CustomersServiceImpl_MembersInjector implements a_2<CustomersServiceImpl> {
    private final c8.a_2<NetworkFactory> networkFactoryProvider;

    public CustomersServiceImpl_MembersInjector(c8.a_2<NetworkFactory> networkFactoryProvider) {
        this.networkFactoryProvider = networkFactoryProvider;
    }

    public static a_2<CustomersServiceImpl> create(c8.a_2<NetworkFactory> networkFactoryProvider) {
        return new CustomersServiceImpl_MembersInjector(networkFactoryProvider);
    }

    public static void injectNetworkFactory(CustomersServiceImpl instance, NetworkFactory networkFactory) {
        instance.networkFactory = networkFactory;
    }

    @Override
    public void injectMembers(CustomersServiceImpl instance) {
        // The provider is asked on each injection, so each instance gets whatever that provider
        // hands out at that moment.
        injectNetworkFactory(instance, networkFactoryProvider.get());
    }

}
