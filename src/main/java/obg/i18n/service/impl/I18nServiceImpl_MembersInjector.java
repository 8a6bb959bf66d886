/*
 * Fills the five injected fields of I18nServiceImpl from providers passed in at construction.
 * injectMembers asks each provider for one value per call and assigns it through the static inject
 * methods, which other generated code can also call to set a single field.
 */
package obg.i18n.service.impl;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.locale.LocaleService;
import obg.common.core.networking.NetworkFactory;

// Baseline field injection responsibilities
public final class I18nServiceImpl_MembersInjector implements MembersInjector<I18nServiceImpl> {
  /**
   * Each provider is queried on every injectMembers call, so whether instances are shared between
   * injected objects depends on the provider, not on this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocaleService> localeServiceProvider;

  public I18nServiceImpl_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocaleService> localeServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localeServiceProvider = localeServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor; the arguments must keep the same order as the
   * constructor parameters.
   */
  public static MembersInjector<I18nServiceImpl> create(
      Provider<Application> applicationProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocaleService> localeServiceProvider) {
    return new I18nServiceImpl_MembersInjector(
        applicationProvider,
        configurationServiceProvider,
        networkFactoryProvider,
        sharedPreferencesProvider,
        localeServiceProvider);
  }

  @Override
  public void injectMembers(I18nServiceImpl instance) {
    // The order of assignments has no effect, since the inject methods only store values and do
    // not read one another's fields.
    injectApplication(instance, applicationProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectNetworkFactory(instance, networkFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLocaleService(instance, localeServiceProvider.get());
  }

  /**
   * Assigns the value without checks, so a null argument leaves the field null.
   */
  public static void injectApplication(I18nServiceImpl instance, Application application) {
    instance.application = application;
  }

  public static void injectConfigurationService(
      I18nServiceImpl instance, ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectNetworkFactory(
      I18nServiceImpl instance, NetworkFactory networkFactory) {
    instance.networkFactory = networkFactory;
  }

  public static void injectSharedPreferences(
      I18nServiceImpl instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLocaleService(I18nServiceImpl instance, LocaleService localeService) {
    instance.localeService = localeService;
  }
}
