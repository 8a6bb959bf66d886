/*
 * Fills NetworkFactoryImpl's configurationService and parserProvider fields from two Providers.
 * injectMembers fetches one value from each provider, configuration first, and assigns them
 * through the static inject methods, which can also be called with ready instances. create wraps
 * the two providers in a new injector.
 */
package obg.common.core.networking.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.parser.ParserProvider;

public final class NetworkFactoryImpl_MembersInjector implements MembersInjector<NetworkFactoryImpl> {
    private final Provider<ConfigurationService> configurationServiceProvider;
    private final Provider<ParserProvider> parserProvider;

    public NetworkFactoryImpl_MembersInjector(Provider<ConfigurationService> configurationServiceProvider, Provider<ParserProvider> parserProvider) {
        this.configurationServiceProvider = configurationServiceProvider;
        this.parserProvider = parserProvider;
    }

    public static MembersInjector<NetworkFactoryImpl> create(Provider<ConfigurationService> configurationServiceProvider, Provider<ParserProvider> parserProvider) {
        return new NetworkFactoryImpl_MembersInjector(configurationServiceProvider, parserProvider);
    }

    public void injectMembers(NetworkFactoryImpl networkFactoryImpl) {
        injectConfigurationService(networkFactoryImpl, (ConfigurationService) this.configurationServiceProvider.get());
        injectParserProvider(networkFactoryImpl, (ParserProvider) this.parserProvider.get());
    }

    /**
     * Assigns the package-private field directly. NetworkFactoryImpl reads it when building
     * Retrofit on the configured endpoint, so it must be set before then.
     */
    public static void injectConfigurationService(NetworkFactoryImpl networkFactoryImpl, ConfigurationService configurationService) {
        networkFactoryImpl.configurationService = configurationService;
    }

    public static void injectParserProvider(NetworkFactoryImpl networkFactoryImpl, ParserProvider parserProvider) {
        networkFactoryImpl.parserProvider = parserProvider;
    }
}
