/*
 * Dagger MembersInjector for ThemedImageButton. injectMembers fetches a ThemeFactory from the
 * stored provider and hands it to injectThemeFactory, which assigns the button's themeFactory
 * field; the button's init triggers this through CommonUiDependencyProvider.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedImageButton_MembersInjector implements MembersInjector<ThemedImageButton> {
  private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

  public ThemedImageButton_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedImageButton> create(
      javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedImageButton_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedImageButton instance) {
    // A new get() call is made for each button injected.
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedImageButton instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
