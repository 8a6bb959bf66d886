/*
 * Fills a ParseDeepLinkActivity's dependencies from six javax.inject Providers. The constructor,
 * or create, stores the providers. injectMembers then pulls one value from each provider, setting
 * the two BaseActivity fields through BaseActivity_MembersInjector before the activity's four
 * service fields. The static inject methods each write one package-private field directly, which
 * is why this class lives in the activity's package.
 */
package obg.whitelabel.wrapper.deeplink;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import obg.authentication.service.AuthenticationService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.locale.LocaleService;
import obg.common.ui.activity.BaseActivity_MembersInjector;
import obg.common.ui.theme.ThemeFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParseDeepLinkActivity_MembersInjector implements MembersInjector<ParseDeepLinkActivity> {
  // Providers are kept rather than values, so each injectMembers call asks them again. Whether
  // that returns a shared instance depends on the provider.
  private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<AuthenticationService> authenticationServiceProvider;

  private final javax.inject.Provider<ConfigurationService> configurationServiceProvider;

  private final javax.inject.Provider<LocaleService> localeServiceProvider;

  private final javax.inject.Provider<ExpressionFactory> expressionFactoryProvider;

  public ParseDeepLinkActivity_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider,
      javax.inject.Provider<ConfigurationService> configurationServiceProvider,
      javax.inject.Provider<LocaleService> localeServiceProvider,
      javax.inject.Provider<ExpressionFactory> expressionFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.localeServiceProvider = localeServiceProvider;
    this.expressionFactoryProvider = expressionFactoryProvider;
  }

  // Arguments are positional, so callers must keep the order: theme, preferences, authentication,
  // configuration, locale, expression.
  public static MembersInjector<ParseDeepLinkActivity> create(
      javax.inject.Provider<ThemeFactory> themeFactoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider,
      javax.inject.Provider<ConfigurationService> configurationServiceProvider,
      javax.inject.Provider<LocaleService> localeServiceProvider,
      javax.inject.Provider<ExpressionFactory> expressionFactoryProvider) {
    return new ParseDeepLinkActivity_MembersInjector(themeFactoryProvider, sharedPreferencesProvider, authenticationServiceProvider, configurationServiceProvider, localeServiceProvider, expressionFactoryProvider);
  }

  @Override
  public void injectMembers(ParseDeepLinkActivity instance) {
    // Base class fields are set before subclass fields, and each provider's get() is called
    // exactly once per injection.
    BaseActivity_MembersInjector.injectThemeFactory(instance, themeFactoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectLocaleService(instance, localeServiceProvider.get());
    injectExpressionFactory(instance, expressionFactoryProvider.get());
  }

  // Writes the field directly, which needs authenticationService to stay non-private and in this
  // package; the three methods below rely on the same rule for their fields.
  public static void injectAuthenticationService(ParseDeepLinkActivity instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectConfigurationService(ParseDeepLinkActivity instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectLocaleService(ParseDeepLinkActivity instance,
      LocaleService localeService) {
    instance.localeService = localeService;
  }

  public static void injectExpressionFactory(ParseDeepLinkActivity instance,
      ExpressionFactory expressionFactory) {
    instance.expressionFactory = expressionFactory;
  }
}
