/*
 * Dagger member injector that fills ThemedCarouselView's themeFactory field. injectMembers takes
 * one factory from the provider per call and hands it to the static setter, which can also be used
 * directly to assign a given factory.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedCarouselView_MembersInjector implements MembersInjector<ThemedCarouselView> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public ThemedCarouselView_MembersInjector(Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedCarouselView> create(
      Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedCarouselView_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedCarouselView instance) {
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedCarouselView instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
