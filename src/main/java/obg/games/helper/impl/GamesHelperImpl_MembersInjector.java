/*
 * Sets the SharedPreferences and ConfigurationService fields of a GamesHelperImpl from two
 * providers. It is the Dagger members injector that fills those package-visible fields.
 */
package obg.games.helper.impl;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import obg.common.core.configuration.ConfigurationService;

public final class GamesHelperImpl_MembersInjector implements MembersInjector<GamesHelperImpl> {
    private final javax.inject.Provider<ConfigurationService> configurationServiceProvider;
    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * The parameter order is SharedPreferences first, then ConfigurationService, the reverse of
     * the field declarations; create takes the same order.
     */
    public GamesHelperImpl_MembersInjector(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<ConfigurationService> configurationServiceProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.configurationServiceProvider = configurationServiceProvider;
    }

    public static MembersInjector<GamesHelperImpl> create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<ConfigurationService> configurationServiceProvider) {
        return new GamesHelperImpl_MembersInjector(sharedPreferencesProvider, configurationServiceProvider);
    }

    public void injectMembers(GamesHelperImpl instance) {
        // Each call asks both providers for a value, so whether instances are shared depends on
        // the providers themselves.
        injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
        injectConfigurationService(instance, this.configurationServiceProvider.get());
    }

    /**
     * These static setters write the package-private fields directly, which works because this
     * class sits in the same package as GamesHelperImpl.
     */
    public static void injectSharedPreferences(GamesHelperImpl instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectConfigurationService(GamesHelperImpl instance, ConfigurationService configurationService) {
        instance.configurationService = configurationService;
    }
}
