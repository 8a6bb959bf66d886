/*
 * Dagger member injector that writes one provider-supplied factory into ThemedDivider's
 * themeFactory field on each injectMembers call. The static setter performs the same write with a
 * given factory.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedDivider_MembersInjector implements MembersInjector<ThemedDivider> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public ThemedDivider_MembersInjector(Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedDivider> create(Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedDivider_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedDivider instance) {
    // The provider is asked again for every divider.
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedDivider instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
