/*
 * Dagger member injector that sets ThemedCheckedTextView's themeFactory field. injectMembers calls
 * the provider once per instance and delegates to the static injectThemeFactory, which can also be
 * called directly with a chosen factory.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedCheckedTextView_MembersInjector implements MembersInjector<ThemedCheckedTextView> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public ThemedCheckedTextView_MembersInjector(Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedCheckedTextView> create(
      Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedCheckedTextView_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedCheckedTextView instance) {
    // A new get() happens for each injected view.
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedCheckedTextView instance,
      ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
