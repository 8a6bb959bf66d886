/*
 * Dagger provider that hands out the NavigationController by calling the module's
 * provideNavigationController method on each get. Whether callers share one instance depends on
 * what the module method returns.
 */
package obg.common.ui.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.common.ui.navigation.NavigationController;

public final class CommonUiModule_ProvideNavigationControllerFactory implements Provider<NavigationController> {
  private final CommonUiModule module;

  public CommonUiModule_ProvideNavigationControllerFactory(CommonUiModule module) {
    this.module = module;
  }

  public static CommonUiModule_ProvideNavigationControllerFactory create(CommonUiModule module) {
    return new CommonUiModule_ProvideNavigationControllerFactory(module);
  }

  public static NavigationController provideNavigationController(CommonUiModule module) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideNavigationController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NavigationController get() {
    return provideNavigationController(module);
  }
}
