/*
 * Sets the themeFactory field of a ThemedListView for Dagger. injectMembers gets one ThemeFactory
 * from the stored provider per call and injectThemeFactory assigns it; create is the factory
 * method that builds the injector.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedListView_MembersInjector implements MembersInjector<ThemedListView> {
  private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

  public ThemedListView_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedListView> create(
      javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedListView_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedListView instance) {
    // How often this yields the same factory is decided by the provider, not by this class.
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedListView instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
