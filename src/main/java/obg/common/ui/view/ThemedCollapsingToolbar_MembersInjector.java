/*
 * Dagger member injector for ThemedCollapsingToolbar's package-visible themeFactory field.
 * injectMembers fetches one factory from the provider per call and stores it through the static
 * setter; that setter also works alone with a supplied factory.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedCollapsingToolbar_MembersInjector implements MembersInjector<ThemedCollapsingToolbar> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public ThemedCollapsingToolbar_MembersInjector(Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedCollapsingToolbar> create(
      Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedCollapsingToolbar_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedCollapsingToolbar instance) {
    // How many toolbars share a factory follows from the provider's scope.
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedCollapsingToolbar instance,
      ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
