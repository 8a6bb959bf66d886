package obg.games.helper.impl;

import android.content.SharedPreferences;

import j7.a_2;

import obg.common.core.configuration.ConfigurationService;

/**
 * Sets the injected fields of GamesHelperImpl from providers; the fields are package-private so
 * this class can write them directly.
 */
public final class GamesHelperImpl_MembersInjector implements a_2<GamesHelperImpl> {
    private final c8.a_2<ConfigurationService> configurationServiceProvider;
    private final c8.a_2<SharedPreferences> sharedPreferencesProvider;

    public GamesHelperImpl_MembersInjector(c8.a_2<SharedPreferences> sharedPreferencesProvider, c8.a_2<ConfigurationService> configurationServiceProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.configurationServiceProvider = configurationServiceProvider;
    }

    public static a_2<GamesHelperImpl> create(c8.a_2<SharedPreferences> sharedPreferencesProvider, c8.a_2<ConfigurationService> configurationServiceProvider) {
        return new GamesHelperImpl_MembersInjector(sharedPreferencesProvider, configurationServiceProvider);
    }

    /**
     * Each call takes a fresh value from each provider; whether it is shared depends on the
     * provider.
     */
    public void injectMembers(GamesHelperImpl instance) {
        injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
        injectConfigurationService(instance, this.configurationServiceProvider.get());
    }

    /**
     * Static setters let other code inject a single field without building a whole injector.
     */
    public static void injectSharedPreferences(GamesHelperImpl instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectConfigurationService(GamesHelperImpl instance, ConfigurationService configurationService) {
        instance.configurationService = configurationService;
    }
}
