/*
 * Dagger provider that hands out the ThemeFactory by calling the module's provideThemeFactory
 * method on each get. A null result fails at once with a message.
 */
package obg.common.ui.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.common.ui.theme.ThemeFactory;

public final class CommonUiModule_ProvideThemeFactoryFactory implements Provider<ThemeFactory> {
  private final CommonUiModule module;

  public CommonUiModule_ProvideThemeFactoryFactory(CommonUiModule module) {
    this.module = module;
  }

  public static CommonUiModule_ProvideThemeFactoryFactory create(CommonUiModule module) {
    return new CommonUiModule_ProvideThemeFactoryFactory(module);
  }

  public static ThemeFactory provideThemeFactory(CommonUiModule module) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideThemeFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThemeFactory get() {
    return provideThemeFactory(module);
  }
}
