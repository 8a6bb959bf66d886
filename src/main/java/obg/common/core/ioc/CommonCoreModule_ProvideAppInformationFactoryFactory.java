/*
 * Provider for AppInformationFactory. get forwards the stored module to the static
 * provideAppInformationFactory, which calls the module's provide method and throws through
 * Preconditions.checkNotNull when the result is null. create builds a new factory around the given
 * module on each call.
 */
package obg.common.core.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.common.core.device.AppInformationFactory;

public final class CommonCoreModule_ProvideAppInformationFactoryFactory implements Provider<AppInformationFactory> {
  private final CommonCoreModule module;

  public CommonCoreModule_ProvideAppInformationFactoryFactory(CommonCoreModule module) {
    this.module = module;
  }

  @Override
  public AppInformationFactory get() {
    return provideAppInformationFactory(module);
  }

  public static CommonCoreModule_ProvideAppInformationFactoryFactory create(
      CommonCoreModule module) {
    return new CommonCoreModule_ProvideAppInformationFactoryFactory(module);
  }

  public static AppInformationFactory provideAppInformationFactory(CommonCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideAppInformationFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
