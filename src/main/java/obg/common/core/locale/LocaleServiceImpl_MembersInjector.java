/*
 * Fills LocaleServiceImpl's four dependencies from providers: injectMembers pulls one value from
 * each provider per call and writes it straight into the instance's package-private fields through
 * the static inject methods. Because those methods assign the fields directly, the fields must
 * stay non-private and both classes must stay in this package.
 */
package obg.common.core.locale;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.networking.NetworkFactory;

import javax.inject.Provider;

public final class LocaleServiceImpl_MembersInjector implements MembersInjector<LocaleServiceImpl> {
  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  /**
   * Holds the providers without calling them; values are fetched only when injectMembers runs.
   */
  public LocaleServiceImpl_MembersInjector(Provider<ConfigurationService> configurationServiceProvider, Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<NetworkFactory> networkFactoryProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkFactoryProvider = networkFactoryProvider;
  }

  /**
   * Equivalent to the constructor; the argument order in both is configuration, application,
   * preferences, network.
   */
  public static MembersInjector<LocaleServiceImpl> create(Provider<ConfigurationService> configurationServiceProvider, Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<NetworkFactory> networkFactoryProvider) {
    return new LocaleServiceImpl_MembersInjector(configurationServiceProvider, applicationProvider, sharedPreferencesProvider, networkFactoryProvider);
  }

  public static void injectApplication(LocaleServiceImpl instance, Application application) {
    instance.application = application;
  }

  public static void injectConfigurationService(LocaleServiceImpl instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectNetworkFactory(LocaleServiceImpl instance,
      NetworkFactory networkFactory) {
    instance.networkFactory = networkFactory;
  }

  public static void injectSharedPreferences(LocaleServiceImpl instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Each call asks every provider for a value, so whether instances share dependencies depends on
   * how the providers are scoped.
   */
  @Override
  public void injectMembers(LocaleServiceImpl instance) {
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectNetworkFactory(instance, networkFactoryProvider.get());
  }
}
