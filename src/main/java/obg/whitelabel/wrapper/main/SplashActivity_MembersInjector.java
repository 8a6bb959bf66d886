/*
 * Fills the dependency fields of a SplashActivity from twelve javax.inject Providers held since
 * construction. The constructor or create stores the providers. injectMembers then calls get() on
 * each one and passes the result to a setter: the first two go through
 * BaseActivity_MembersInjector and the other ten through the static setters below. Each setter is
 * one direct field assignment, which compiles only because those fields can be reached from this
 * package. A setter can also be called on its own to replace a single dependency.
 */
package obg.whitelabel.wrapper.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.appconfiguration.service.AppConfigurationService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.download.AppDownloader;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.locale.LocaleService;
import obg.common.core.networking.NetworkFactory;
import obg.common.ui.activity.BaseActivity_MembersInjector;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.theme.ThemeFactory;
import obg.i18n.service.I18nService;
import obg.tracking.appsflyer.AppsflyerTracker;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Feeds the base class through BaseActivity_MembersInjector.injectThemeFactory, not a setter of
   * this class.
   */
  private final Provider<ThemeFactory> themeFactoryProvider;

  /**
   * First of two SharedPreferences providers. This one feeds the base class helper and
   * sharedPreferencesProvider2 feeds the setter of this class. Whether the two yield the same
   * object depends on how each was bound, which this class does not decide.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<AppConfigurationService> appConfigurationServiceProvider;

  private final Provider<AppDownloader> appDownloaderProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<ExpressionFactory> expressionFactoryProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<AppsflyerTracker> appsflyerTrackerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider2;

  private final Provider<I18nService> i18nServiceProvider;

  /**
   * Only stores the providers; nothing is called or null-checked here. A null provider shows up
   * only as a NullPointerException when injectMembers reaches its get(), after the fields before
   * it have already been written.
   */
  public SplashActivity_MembersInjector(Provider<ThemeFactory> themeFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<AppConfigurationService> appConfigurationServiceProvider,
      Provider<AppDownloader> appDownloaderProvider, Provider<DialogFactory> dialogFactoryProvider,
      Provider<LocaleService> localeServiceProvider,
      Provider<ExpressionFactory> expressionFactoryProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<AppsflyerTracker> appsflyerTrackerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider2,
      Provider<I18nService> i18nServiceProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.appConfigurationServiceProvider = appConfigurationServiceProvider;
    this.appDownloaderProvider = appDownloaderProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.localeServiceProvider = localeServiceProvider;
    this.expressionFactoryProvider = expressionFactoryProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.appsflyerTrackerProvider = appsflyerTrackerProvider;
    this.sharedPreferencesProvider2 = sharedPreferencesProvider2;
    this.i18nServiceProvider = i18nServiceProvider;
  }

  /**
   * Static factory that forwards its twelve arguments by position to the constructor. The two
   * SharedPreferences arguments share a type, so swapping them still compiles but would send each
   * preference object to the other field.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<ThemeFactory> themeFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<AppConfigurationService> appConfigurationServiceProvider,
      Provider<AppDownloader> appDownloaderProvider, Provider<DialogFactory> dialogFactoryProvider,
      Provider<LocaleService> localeServiceProvider,
      Provider<ExpressionFactory> expressionFactoryProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<AppsflyerTracker> appsflyerTrackerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider2,
      Provider<I18nService> i18nServiceProvider) {
    return new SplashActivity_MembersInjector(themeFactoryProvider, sharedPreferencesProvider, configurationServiceProvider, appConfigurationServiceProvider, appDownloaderProvider, dialogFactoryProvider, localeServiceProvider, expressionFactoryProvider, networkFactoryProvider, appsflyerTrackerProvider, sharedPreferencesProvider2, i18nServiceProvider);
  }

  /**
   * Runs the base class injections before the ones for SplashActivity, and calls get() afresh on
   * every provider at each call. Whether a second injection reuses the same objects therefore
   * depends on each provider's scoping. If a get() throws, the fields written before it keep their
   * new values and the later ones keep whatever they held.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectThemeFactory(instance, themeFactoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectAppConfigurationService(instance, appConfigurationServiceProvider.get());
    injectAppDownloader(instance, appDownloaderProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectLocaleService(instance, localeServiceProvider.get());
    injectExpressionFactory(instance, expressionFactoryProvider.get());
    injectNetworkFactory(instance, networkFactoryProvider.get());
    injectAppsflyerTracker(instance, appsflyerTrackerProvider.get());
    // Uses the second SharedPreferences provider. The base class write at the top of this method
    // used the first one.
    injectSharedPreferences(instance, sharedPreferencesProvider2.get());
    injectI18nService(instance, i18nServiceProvider.get());
  }

  /**
   * Like every setter below, this assigns without a null check, so passing null clears the field.
   */
  public static void injectAppConfigurationService(SplashActivity instance,
      AppConfigurationService appConfigurationService) {
    instance.appConfigurationService = appConfigurationService;
  }

  public static void injectAppDownloader(SplashActivity instance, AppDownloader appDownloader) {
    instance.appDownloader = appDownloader;
  }

  public static void injectAppsflyerTracker(SplashActivity instance,
      AppsflyerTracker appsflyerTracker) {
    instance.appsflyerTracker = appsflyerTracker;
  }

  public static void injectConfigurationService(SplashActivity instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectDialogFactory(SplashActivity instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectExpressionFactory(SplashActivity instance,
      ExpressionFactory expressionFactory) {
    instance.expressionFactory = expressionFactory;
  }

  public static void injectI18nService(SplashActivity instance, I18nService i18nService) {
    instance.i18nService = i18nService;
  }

  public static void injectLocaleService(SplashActivity instance, LocaleService localeService) {
    instance.localeService = localeService;
  }

  public static void injectNetworkFactory(SplashActivity instance, NetworkFactory networkFactory) {
    instance.networkFactory = networkFactory;
  }

  /**
   * Writes instance.sharedPreferences as resolved through the SplashActivity type. injectMembers
   * fills it from sharedPreferencesProvider2, not from the provider used for the base class
   * helper.
   */
  public static void injectSharedPreferences(SplashActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
