/*
 * Dagger member injector for ThemedFrameLayout. It sets the package-visible themeFactory field,
 * either from one provider call per injectMembers call or from a factory handed to the static
 * setter.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedFrameLayout_MembersInjector implements MembersInjector<ThemedFrameLayout> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public ThemedFrameLayout_MembersInjector(Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedFrameLayout> create(
      Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedFrameLayout_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedFrameLayout instance) {
    // Each injected layout triggers its own provider call.
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedFrameLayout instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
