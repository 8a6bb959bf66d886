/*
 * Dagger MembersInjector for ThemedIconifyTextView. create wraps a ThemeFactory provider,
 * injectMembers pulls one factory from it per call, and injectThemeFactory then assigns that
 * factory to the view's themeFactory field.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedIconifyTextView_MembersInjector implements MembersInjector<ThemedIconifyTextView> {
  private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

  public ThemedIconifyTextView_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedIconifyTextView> create(
      javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedIconifyTextView_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedIconifyTextView instance) {
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance, with a factory obtained some
   * other way.
   */
  public static void injectThemeFactory(ThemedIconifyTextView instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
