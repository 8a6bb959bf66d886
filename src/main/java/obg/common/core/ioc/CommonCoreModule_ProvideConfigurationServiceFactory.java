/*
 * Provider for ConfigurationService that wraps one CommonCoreModule. Both get and the static
 * provideConfigurationService end in the module's provideConfigurationService and pass its result
 * through Preconditions.checkNotNull, so a null from an overriding module subclass surfaces here
 * as an exception.
 */
package obg.common.core.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.common.core.configuration.ConfigurationService;

public final class CommonCoreModule_ProvideConfigurationServiceFactory implements Provider<ConfigurationService> {
  private final CommonCoreModule module;

  public CommonCoreModule_ProvideConfigurationServiceFactory(CommonCoreModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationService get() {
    return provideConfigurationService(module);
  }

  public static CommonCoreModule_ProvideConfigurationServiceFactory create(
      CommonCoreModule module) {
    return new CommonCoreModule_ProvideConfigurationServiceFactory(module);
  }

  public static ConfigurationService provideConfigurationService(CommonCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideConfigurationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
