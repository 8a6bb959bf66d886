/*
 * Dagger members injector that fills the themeFactory, application and parserProvider fields of a
 * ThemeBootstrap from three providers. The constructor and create only store the providers.
 * Nothing is fetched until injectMembers, which calls get on each provider and hands the result to
 * the matching static inject method.
 */
package obg.common.ui.bootstrapping;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.parser.ParserProvider;
import obg.common.ui.theme.ThemeFactory;

public final class ThemeBootstrap_MembersInjector implements MembersInjector<ThemeBootstrap> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ParserProvider> parserProvider;

  public ThemeBootstrap_MembersInjector(Provider<ThemeFactory> themeFactoryProvider,
      Provider<Application> applicationProvider, Provider<ParserProvider> parserProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.parserProvider = parserProvider;
  }

  public static MembersInjector<ThemeBootstrap> create(
      Provider<ThemeFactory> themeFactoryProvider, Provider<Application> applicationProvider,
      Provider<ParserProvider> parserProvider) {
    return new ThemeBootstrap_MembersInjector(themeFactoryProvider, applicationProvider, parserProvider);
  }

  @Override
  public void injectMembers(ThemeBootstrap instance) {
    // Fields are set in the order theme factory, application, parser provider. Each static setter
    // writes a package-visible field directly and can also be used on its own.
    injectThemeFactory(instance, themeFactoryProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectParserProvider(instance, parserProvider.get());
  }

  public static void injectThemeFactory(ThemeBootstrap instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }

  public static void injectApplication(ThemeBootstrap instance, Application application) {
    instance.application = application;
  }

  public static void injectParserProvider(ThemeBootstrap instance, ParserProvider parserProvider) {
    instance.parserProvider = parserProvider;
  }
}
