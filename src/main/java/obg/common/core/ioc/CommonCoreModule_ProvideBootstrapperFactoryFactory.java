/*
 * Provider for BootstrapperFactory that delegates every get to the wrapped module's
 * provideBootstrapperFactory. The static variant accepts any module instance and rejects a null
 * result through Preconditions.checkNotNull with a fixed message.
 */
package obg.common.core.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.common.core.bootstrap.BootstrapperFactory;

public final class CommonCoreModule_ProvideBootstrapperFactoryFactory implements Provider<BootstrapperFactory> {
  private final CommonCoreModule module;

  public CommonCoreModule_ProvideBootstrapperFactoryFactory(CommonCoreModule module) {
    this.module = module;
  }

  @Override
  public BootstrapperFactory get() {
    return provideBootstrapperFactory(module);
  }

  public static CommonCoreModule_ProvideBootstrapperFactoryFactory create(CommonCoreModule module) {
    return new CommonCoreModule_ProvideBootstrapperFactoryFactory(module);
  }

  public static BootstrapperFactory provideBootstrapperFactory(CommonCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideBootstrapperFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
