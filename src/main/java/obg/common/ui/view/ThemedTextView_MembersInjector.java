package obg.common.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

/**
 * Sets the themeFactory field on a ThemedTextView after it has been constructed.
 */
public final class ThemedTextView_MembersInjector implements MembersInjector<ThemedTextView> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public ThemedTextView_MembersInjector(Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedTextView> create(Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedTextView_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedTextView instance) {
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedTextView instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
