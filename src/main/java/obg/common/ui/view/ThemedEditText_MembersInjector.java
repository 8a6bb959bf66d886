/*
 * Dagger member injector that assigns ThemedEditText's themeFactory field. injectMembers draws a
 * factory from the provider each time, and the static setter lets callers assign a specific
 * factory instead.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedEditText_MembersInjector implements MembersInjector<ThemedEditText> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public ThemedEditText_MembersInjector(Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedEditText> create(Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedEditText_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedEditText instance) {
    // ThemedEditText's initial tint reads this field, so it must be set before that tint is
    // applied.
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedEditText instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
