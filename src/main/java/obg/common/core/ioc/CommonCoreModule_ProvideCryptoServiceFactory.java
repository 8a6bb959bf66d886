/*
 * Provider for CryptoService. Each get calls the stored module's provideCryptoService through the
 * static helper, and Preconditions.checkNotNull turns a null result into an exception carrying the
 * fixed @Provides message.
 */
package obg.common.core.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.common.core.secure.CryptoService;

public final class CommonCoreModule_ProvideCryptoServiceFactory implements Provider<CryptoService> {
  private final CommonCoreModule module;

  public CommonCoreModule_ProvideCryptoServiceFactory(CommonCoreModule module) {
    this.module = module;
  }

  @Override
  public CryptoService get() {
    return provideCryptoService(module);
  }

  public static CommonCoreModule_ProvideCryptoServiceFactory create(CommonCoreModule module) {
    return new CommonCoreModule_ProvideCryptoServiceFactory(module);
  }

  public static CryptoService provideCryptoService(CommonCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideCryptoService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
