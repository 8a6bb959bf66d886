/*
 * Fills the seven package-private dependency fields of LastPlayedGameWidgetProvider. injectMembers
 * pulls one value from each held Provider and assigns it, while the static inject methods each set
 * a single field from a value passed in. The constructor and create only store the providers, and
 * the providers are called only when injectMembers runs, once each per call.
 */
package obg.whitelabel.wrapper.widget;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import obg.authentication.service.Session;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.locale.LocaleService;
import obg.games.helper.GamesHelper;
import obg.games.service.GamesService;

import javax.inject.Provider;

public final class LastPlayedGameWidgetProvider_MembersInjector implements MembersInjector<LastPlayedGameWidgetProvider> {
  /**
   * Each provider field matches one field of the widget provider by type and name.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<GamesService> gamesServiceProvider;

  private final Provider<GamesHelper> gamesHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<ExpressionFactory> expressionFactoryProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  /**
   * Stores the providers without calling them, so building the injector fetches nothing.
   */
  public LastPlayedGameWidgetProvider_MembersInjector(Provider<Session> sessionProvider, Provider<GamesService> gamesServiceProvider, Provider<GamesHelper> gamesHelperProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<LocaleService> localeServiceProvider, Provider<ExpressionFactory> expressionFactoryProvider, Provider<ConfigurationService> configurationServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.gamesServiceProvider = gamesServiceProvider;
    this.gamesHelperProvider = gamesHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localeServiceProvider = localeServiceProvider;
    this.expressionFactoryProvider = expressionFactoryProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same providers in the same order.
   */
  public static MembersInjector<LastPlayedGameWidgetProvider> create(Provider<Session> sessionProvider, Provider<GamesService> gamesServiceProvider, Provider<GamesHelper> gamesHelperProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<LocaleService> localeServiceProvider, Provider<ExpressionFactory> expressionFactoryProvider, Provider<ConfigurationService> configurationServiceProvider) {
    return new LastPlayedGameWidgetProvider_MembersInjector(sessionProvider, gamesServiceProvider, gamesHelperProvider, sharedPreferencesProvider, localeServiceProvider, expressionFactoryProvider, configurationServiceProvider);
  }

  @Override
  public void injectMembers(LastPlayedGameWidgetProvider instance) {
    // Each call asks every provider again, so the instance gets whatever value each provider
    // returns at that moment.
    instance.session = sessionProvider.get();
    instance.gamesService = gamesServiceProvider.get();
    instance.gamesHelper = gamesHelperProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.localeService = localeServiceProvider.get();
    instance.expressionFactory = expressionFactoryProvider.get();
    instance.configurationService = configurationServiceProvider.get();
  }

  /**
   * The static setters each assign one field from a given value without touching any provider, for
   * callers that already hold the dependency.
   */
  public static void injectSession(LastPlayedGameWidgetProvider instance, Session session) {
    instance.session = session;
  }

  public static void injectGamesService(LastPlayedGameWidgetProvider instance, GamesService gamesService) {
    instance.gamesService = gamesService;
  }

  public static void injectGamesHelper(LastPlayedGameWidgetProvider instance, GamesHelper gamesHelper) {
    instance.gamesHelper = gamesHelper;
  }

  public static void injectSharedPreferences(LastPlayedGameWidgetProvider instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLocaleService(LastPlayedGameWidgetProvider instance, LocaleService localeService) {
    instance.localeService = localeService;
  }

  public static void injectExpressionFactory(LastPlayedGameWidgetProvider instance, ExpressionFactory expressionFactory) {
    instance.expressionFactory = expressionFactory;
  }

  public static void injectConfigurationService(LastPlayedGameWidgetProvider instance, ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }
}
