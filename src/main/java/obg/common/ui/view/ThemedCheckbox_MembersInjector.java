/*
 * Dagger member injector for ThemedCheckbox. It assigns the package-visible themeFactory field
 * with a value drawn from the provider on each injectMembers call, or with any factory passed to
 * the static setter.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedCheckbox_MembersInjector implements MembersInjector<ThemedCheckbox> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public ThemedCheckbox_MembersInjector(Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedCheckbox> create(Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedCheckbox_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedCheckbox instance) {
    // The provider's scope decides whether checkboxes share one factory.
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedCheckbox instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
