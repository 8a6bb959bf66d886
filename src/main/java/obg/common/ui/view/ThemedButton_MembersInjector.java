/*
 * Dagger member injector that fills ThemedButton's three package-visible dependency fields from
 * providers. injectMembers assigns the configuration service, then the theme factory, then the
 * drawable factory. Each static setter can also assign its one field on its own.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.configuration.ConfigurationService;
import obg.common.ui.drawable.DrawableFactory;
import obg.common.ui.theme.ThemeFactory;

public final class ThemedButton_MembersInjector implements MembersInjector<ThemedButton> {
  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<ThemeFactory> themeFactoryProvider;

  private final Provider<DrawableFactory> drawableFactoryProvider;

  public ThemedButton_MembersInjector(Provider<ConfigurationService> configurationServiceProvider,
      Provider<ThemeFactory> themeFactoryProvider,
      Provider<DrawableFactory> drawableFactoryProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.themeFactoryProvider = themeFactoryProvider;
    this.drawableFactoryProvider = drawableFactoryProvider;
  }

  public static MembersInjector<ThemedButton> create(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<ThemeFactory> themeFactoryProvider,
      Provider<DrawableFactory> drawableFactoryProvider) {
    return new ThemedButton_MembersInjector(configurationServiceProvider, themeFactoryProvider, drawableFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedButton instance) {
    // Each provider is asked once per injected button. If one throws, the fields after it stay
    // null.
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectThemeFactory(instance, themeFactoryProvider.get());
    injectDrawableFactory(instance, drawableFactoryProvider.get());
  }

  public static void injectConfigurationService(ThemedButton instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectThemeFactory(ThemedButton instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }

  public static void injectDrawableFactory(ThemedButton instance,
      DrawableFactory drawableFactory) {
    instance.drawableFactory = drawableFactory;
  }
}
