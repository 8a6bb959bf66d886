/*
 * Fills the themeFactory field of a TypographyColorSchemeConverter from a Provider of
 * ThemeFactory. create wraps the provider. injectMembers fetches an instance on every call and
 * hands it to injectThemeFactory, which assigns the package-visible field directly.
 */
package obg.common.ui.theme.converter;

import dagger.MembersInjector;
import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

public final class TypographyColorSchemeConverter_MembersInjector
    implements MembersInjector<TypographyColorSchemeConverter> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public TypographyColorSchemeConverter_MembersInjector(
      Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<TypographyColorSchemeConverter> create(
      Provider<ThemeFactory> themeFactoryProvider) {
    return new TypographyColorSchemeConverter_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(TypographyColorSchemeConverter instance) {
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(
      TypographyColorSchemeConverter instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
