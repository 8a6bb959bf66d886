/*
 * Injects ThemedImageView for Dagger. create wraps a ThemeFactory provider, and injectMembers
 * takes one factory from it per call and passes it to the static injectThemeFactory, which writes
 * the view's themeFactory field.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedImageView_MembersInjector implements MembersInjector<ThemedImageView> {
  private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

  public ThemedImageView_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedImageView> create(
      javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedImageView_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedImageView instance) {
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null factory is stored as given.
   */
  public static void injectThemeFactory(ThemedImageView instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
