/*
 * Provider that obtains the AppConfigurationService from an AppConfigurationModule.
 */
package obg.appconfiguration.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.appconfiguration.service.AppConfigurationService;

public final class AppConfigurationModule_ProvideAppConfigurationServiceFactory implements Provider<AppConfigurationService> {
  private final AppConfigurationModule module;

  public AppConfigurationModule_ProvideAppConfigurationServiceFactory(AppConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppConfigurationService get() {
    // Calls the module on every get; whether the instance is shared depends on the module.
    return provideAppConfigurationService(module);
  }

  public static AppConfigurationModule_ProvideAppConfigurationServiceFactory create(
      AppConfigurationModule module) {
    return new AppConfigurationModule_ProvideAppConfigurationServiceFactory(module);
  }

  public static AppConfigurationService provideAppConfigurationService(
      AppConfigurationModule instance) {
    // A null from the module raises an exception with this message instead of being handed to the
    // caller.
    return Preconditions.checkNotNull(instance.provideAppConfigurationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
