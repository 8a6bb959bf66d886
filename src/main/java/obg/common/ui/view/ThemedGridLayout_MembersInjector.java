/*
 * Dagger member injector that stores a theme factory in ThemedGridLayout's themeFactory field.
 * injectMembers obtains it from the provider on each call, and the static setter accepts one
 * supplied directly.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedGridLayout_MembersInjector implements MembersInjector<ThemedGridLayout> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public ThemedGridLayout_MembersInjector(Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedGridLayout> create(
      Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedGridLayout_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedGridLayout instance) {
    // Whether grid layouts share an instance depends on the provider's scope.
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedGridLayout instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
