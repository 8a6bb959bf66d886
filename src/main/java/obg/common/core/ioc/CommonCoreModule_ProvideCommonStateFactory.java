/*
 * Provider for CommonCoreState. get passes the stored module to the static provideCommonState,
 * which returns the module's value or throws from Preconditions.checkNotNull when that value is
 * null.
 */
package obg.common.core.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.common.core.tracking.CommonCoreState;

public final class CommonCoreModule_ProvideCommonStateFactory implements Provider<CommonCoreState> {
  private final CommonCoreModule module;

  public CommonCoreModule_ProvideCommonStateFactory(CommonCoreModule module) {
    this.module = module;
  }

  @Override
  public CommonCoreState get() {
    return provideCommonState(module);
  }

  /**
   * Each call returns a new provider bound to the given module.
   */
  public static CommonCoreModule_ProvideCommonStateFactory create(CommonCoreModule module) {
    return new CommonCoreModule_ProvideCommonStateFactory(module);
  }

  public static CommonCoreState provideCommonState(CommonCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideCommonState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
