package obg.common.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

/**
 * Sets the themeFactory field on a ThemedToolbar after it has been constructed.
 */
public final class ThemedToolbar_MembersInjector implements MembersInjector<ThemedToolbar> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public ThemedToolbar_MembersInjector(Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedToolbar> create(Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedToolbar_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedToolbar instance) {
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedToolbar instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
