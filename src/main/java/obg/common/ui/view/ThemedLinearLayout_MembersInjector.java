/*
 * Dagger MembersInjector for ThemedLinearLayout. The provider passed to create is kept, each
 * injectMembers call takes a ThemeFactory from it, and injectThemeFactory stores that factory in
 * the layout's package-visible field.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedLinearLayout_MembersInjector implements MembersInjector<ThemedLinearLayout> {
  private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

  public ThemedLinearLayout_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedLinearLayout> create(
      javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedLinearLayout_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedLinearLayout instance) {
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  /**
   * Static, so it can set the field directly on an instance without going through the provider.
   */
  public static void injectThemeFactory(ThemedLinearLayout instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
