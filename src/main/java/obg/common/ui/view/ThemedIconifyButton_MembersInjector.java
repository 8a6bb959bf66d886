/*
 * Supplies a ThemedIconifyButton with its ThemeFactory for Dagger. create wraps a provider,
 * injectMembers asks it for one factory on each call, and injectThemeFactory writes that factory
 * straight into the button's package-visible themeFactory field.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedIconifyButton_MembersInjector implements MembersInjector<ThemedIconifyButton> {
  private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

  public ThemedIconifyButton_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedIconifyButton> create(
      javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedIconifyButton_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedIconifyButton instance) {
    // provider.get() runs once per injected instance, so whether buttons share a factory depends
    // on the provider's own scoping.
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedIconifyButton instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
