/*
 * Provider of the Application object. Each get asks the stored module for it, and
 * Preconditions.checkNotNull throws if the module was built with a null Application.
 */
package obg.common.core.ioc;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CommonCoreModule_ProvideApplicationFactory implements Provider<Application> {
  private final CommonCoreModule module;

  public CommonCoreModule_ProvideApplicationFactory(CommonCoreModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  /**
   * Builds a new provider around the given module on every call.
   */
  public static CommonCoreModule_ProvideApplicationFactory create(CommonCoreModule module) {
    return new CommonCoreModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(CommonCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
