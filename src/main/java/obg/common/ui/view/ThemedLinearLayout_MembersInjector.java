package obg.common.ui.view;

import j7.a_2;

import obg.common.ui.theme.ThemeFactory;

/**
 * Assigns the ThemeFactory field of a ThemedLinearLayout from a provider on each injectMembers
 * call.
 */
public final class ThemedLinearLayout_MembersInjector implements a_2<ThemedLinearLayout> {
  private final c8.a_2<ThemeFactory> themeFactoryProvider;

  public ThemedLinearLayout_MembersInjector(c8.a_2<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static a_2<ThemedLinearLayout> create(
      c8.a_2<ThemeFactory> themeFactoryProvider) {
    return new ThemedLinearLayout_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedLinearLayout instance) {
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  /**
   * Direct field write; the field must stay package-private and non-final.
   */
  public static void injectThemeFactory(ThemedLinearLayout instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
