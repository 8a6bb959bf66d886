/*
 * Fills the application and configurationService fields of an AppConfigurationBootstrap. It uses
 * two providers held from construction. injectMembers takes one value from each provider and
 * assigns it. The static inject methods let a caller set a single field with a value it already
 * has.
 */
package obg.appconfiguration.bootstrapping;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.configuration.ConfigurationService;

public final class AppConfigurationBootstrap_MembersInjector implements MembersInjector<AppConfigurationBootstrap> {
  /**
   * Queried once per injectMembers call; this class keeps no copy of the value.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  public AppConfigurationBootstrap_MembersInjector(Provider<Application> applicationProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  public static MembersInjector<AppConfigurationBootstrap> create(
      Provider<Application> applicationProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new AppConfigurationBootstrap_MembersInjector(applicationProvider, configurationServiceProvider);
  }

  @Override
  public void injectMembers(AppConfigurationBootstrap instance) {
    // The application is assigned first, then the configuration service; both are written directly
    // to the package-private fields.
    injectApplication(instance, applicationProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
  }

  /**
   * Writes the field directly, with no null check.
   */
  public static void injectApplication(AppConfigurationBootstrap instance, Application application) {
    instance.application = application;
  }

  public static void injectConfigurationService(AppConfigurationBootstrap instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }
}
