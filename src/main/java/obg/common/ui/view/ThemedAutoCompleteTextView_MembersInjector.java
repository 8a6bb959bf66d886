/*
 * Dagger member injector that sets ThemedAutoCompleteTextView's package-visible themeFactory
 * field. injectMembers takes one factory from the provider on each call and passes it to the
 * static injectThemeFactory, which can also assign a given factory directly.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedAutoCompleteTextView_MembersInjector implements MembersInjector<ThemedAutoCompleteTextView> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public ThemedAutoCompleteTextView_MembersInjector(Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedAutoCompleteTextView> create(
      Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedAutoCompleteTextView_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedAutoCompleteTextView instance) {
    // The provider's scope decides whether separate views share one factory.
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedAutoCompleteTextView instance,
      ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
