/*
 * Supplies a GamesServiceImpl with its NetworkFactory. injectMembers asks the provider for a value
 * and assigns it to the instance's package-visible field through injectNetworkFactory, which can
 * also be called directly with a chosen factory.
 */
package obg.games.service.impl;

import javax.inject.Provider;
import dagger.MembersInjector;

import obg.common.core.networking.NetworkFactory;

public final class GamesServiceImpl_MembersInjector implements MembersInjector<GamesServiceImpl> {

    private final Provider<NetworkFactory> networkFactoryProvider;

    public GamesServiceImpl_MembersInjector(Provider<NetworkFactory> networkFactoryProvider) {
        this.networkFactoryProvider = networkFactoryProvider;
    }

    public static MembersInjector<GamesServiceImpl> create(Provider<NetworkFactory> networkFactoryProvider) {
        return new GamesServiceImpl_MembersInjector(networkFactoryProvider);
    }

    @Override
    public void injectMembers(GamesServiceImpl instance) {
        // The provider is queried at injection time, not when the injector is built, so each
        // instance gets whatever the provider returns at that moment.
        injectNetworkFactory(instance, networkFactoryProvider.get());
    }

    public static void injectNetworkFactory(GamesServiceImpl instance, NetworkFactory networkFactory) {
        instance.networkFactory = networkFactory;
    }
}
