/*
 * Fills WrapperMessageResponseListener's package-private dependency fields from nine javax.inject
 * Providers, implementing Dagger's MembersInjector. create or the constructor keeps the providers.
 * injectMembers calls get() on each provider and passes the result to a static method that assigns
 * one field. The static methods can also set a single field on their own. Because they write
 * package-private fields directly, this class must stay in the listener's package.
 */
package obg.whitelabel.wrapper.push;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.appconfiguration.service.AppConfigurationService;
import obg.authentication.state.AuthenticationServiceState;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.locale.LocaleService;
import obg.games.helper.GamesHelper;
import obg.games.service.GamesService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrapperMessageResponseListener_MembersInjector implements MembersInjector<WrapperMessageResponseListener> {
  // One provider per injected field. Providers are only held here and are resolved in
  // injectMembers.
  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<ExpressionFactory> expressionFactoryProvider;

  private final Provider<GamesService> gamesServiceProvider;

  private final Provider<GamesHelper> gamesHelperProvider;

  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppConfigurationService> appConfigurationServiceProvider;

  private final Provider<AuthenticationServiceState> authenticationServiceStateProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public WrapperMessageResponseListener_MembersInjector(Provider<ConfigurationService> configurationServiceProvider,
      Provider<ExpressionFactory> expressionFactoryProvider, Provider<GamesService> gamesServiceProvider,
      Provider<GamesHelper> gamesHelperProvider, Provider<LocaleService> localeServiceProvider,
      Provider<Application> applicationProvider,
      Provider<AppConfigurationService> appConfigurationServiceProvider,
      Provider<AuthenticationServiceState> authenticationServiceStateProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.expressionFactoryProvider = expressionFactoryProvider;
    this.gamesServiceProvider = gamesServiceProvider;
    this.gamesHelperProvider = gamesHelperProvider;
    this.localeServiceProvider = localeServiceProvider;
    this.applicationProvider = applicationProvider;
    this.appConfigurationServiceProvider = appConfigurationServiceProvider;
    this.authenticationServiceStateProvider = authenticationServiceStateProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Static factory equivalent to the constructor. Arguments are passed through in the same order,
  // so both parameter lists must stay aligned.
  public static MembersInjector<WrapperMessageResponseListener> create(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<ExpressionFactory> expressionFactoryProvider,
      Provider<GamesService> gamesServiceProvider, Provider<GamesHelper> gamesHelperProvider,
      Provider<LocaleService> localeServiceProvider, Provider<Application> applicationProvider,
      Provider<AppConfigurationService> appConfigurationServiceProvider,
      Provider<AuthenticationServiceState> authenticationServiceStateProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WrapperMessageResponseListener_MembersInjector(configurationServiceProvider, expressionFactoryProvider, gamesServiceProvider, gamesHelperProvider, localeServiceProvider, applicationProvider, appConfigurationServiceProvider, authenticationServiceStateProvider, sharedPreferencesProvider);
  }

  // Each inject method overwrites exactly one field with whatever it receives, with no null check.
  public static void injectAppConfigurationService(WrapperMessageResponseListener instance,
      AppConfigurationService appConfigurationService) {
    instance.appConfigurationService = appConfigurationService;
  }

  public static void injectApplication(WrapperMessageResponseListener instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAuthenticationServiceState(WrapperMessageResponseListener instance,
      AuthenticationServiceState authenticationServiceState) {
    instance.authenticationServiceState = authenticationServiceState;
  }

  public static void injectConfigurationService(WrapperMessageResponseListener instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectExpressionFactory(WrapperMessageResponseListener instance,
      ExpressionFactory expressionFactory) {
    instance.expressionFactory = expressionFactory;
  }

  public static void injectGamesHelper(WrapperMessageResponseListener instance,
      GamesHelper gamesHelper) {
    instance.gamesHelper = gamesHelper;
  }

  public static void injectGamesService(WrapperMessageResponseListener instance,
      GamesService gamesService) {
    instance.gamesService = gamesService;
  }

  public static void injectLocaleService(WrapperMessageResponseListener instance,
      LocaleService localeService) {
    instance.localeService = localeService;
  }

  public static void injectSharedPreferences(WrapperMessageResponseListener instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  // Sets all nine fields on every call. It calls get() again each time, so whether instances are
  // shared across listeners depends on each provider's scope. The listener's constructor triggers
  // this, so every dependency is set once construction finishes. actionKey is left untouched.
  @Override
  public void injectMembers(WrapperMessageResponseListener instance) {
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectExpressionFactory(instance, expressionFactoryProvider.get());
    injectGamesService(instance, gamesServiceProvider.get());
    injectGamesHelper(instance, gamesHelperProvider.get());
    injectLocaleService(instance, localeServiceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppConfigurationService(instance, appConfigurationServiceProvider.get());
    injectAuthenticationServiceState(instance, authenticationServiceStateProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
