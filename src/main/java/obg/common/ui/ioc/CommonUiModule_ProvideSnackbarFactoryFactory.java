/*
 * Dagger provider that hands out the SnackbarFactory by calling the module's
 * provideSnackbarFactory method on each get. A null result fails at once with a message.
 */
package obg.common.ui.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.common.ui.snackbar.SnackbarFactory;

public final class CommonUiModule_ProvideSnackbarFactoryFactory implements Provider<SnackbarFactory> {
  private final CommonUiModule module;

  public CommonUiModule_ProvideSnackbarFactoryFactory(CommonUiModule module) {
    this.module = module;
  }

  public static CommonUiModule_ProvideSnackbarFactoryFactory create(CommonUiModule module) {
    return new CommonUiModule_ProvideSnackbarFactoryFactory(module);
  }

  public static SnackbarFactory provideSnackbarFactory(CommonUiModule module) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideSnackbarFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SnackbarFactory get() {
    return provideSnackbarFactory(module);
  }
}
