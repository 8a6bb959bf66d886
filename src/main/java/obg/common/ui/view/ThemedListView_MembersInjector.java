package obg.common.ui.view;

import j7.a_2;

import obg.common.ui.theme.ThemeFactory;

/**
 * Assigns the ThemeFactory field of a ThemedListView from a provider on each injectMembers call.
 */
public final class ThemedListView_MembersInjector implements a_2<ThemedListView> {
  private final c8.a_2<ThemeFactory> themeFactoryProvider;

  public ThemedListView_MembersInjector(c8.a_2<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static a_2<ThemedListView> create(
      c8.a_2<ThemeFactory> themeFactoryProvider) {
    return new ThemedListView_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedListView instance) {
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  /**
   * Direct field write; the field must stay package-private and non-final.
   */
  public static void injectThemeFactory(ThemedListView instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
