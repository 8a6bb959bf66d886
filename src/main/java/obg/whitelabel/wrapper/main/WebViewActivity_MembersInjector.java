/*
 * Fills a WebViewActivity's dependency fields from twelve Providers captured at construction.
 * injectMembers first writes a theme factory and one SharedPreferences through
 * BaseActivity_MembersInjector. It then writes the ten fields that WebViewActivity needs itself,
 * through the static setters below, in constructor-parameter order. Among those are the PIN,
 * customers and authentication-state objects. The only state is the final provider fields, fixed
 * once the constructor returns, so one injector can fill any number of activities.
 */
package obg.whitelabel.wrapper.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.appconfiguration.service.AppConfigurationService;
import obg.authentication.service.PINService;
import obg.authentication.state.AuthenticationServiceState;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.feature.FeatureRegistry;
import obg.common.core.locale.LocaleService;
import obg.common.ui.activity.BaseActivity_MembersInjector;
import obg.common.ui.theme.ThemeFactory;
import obg.customers.service.CustomersService;
import obg.i18n.state.I18nState;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Written into the base class by BaseActivity_MembersInjector, not by a setter of this class.
   */
  private final Provider<ThemeFactory> themeFactoryProvider;

  /**
   * Base class copy of SharedPreferences. sharedPreferencesProvider2 fills the field reached
   * through WebViewActivity, and the two providers may or may not hand out the same object.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<FeatureRegistry> featureRegistryProvider;

  private final Provider<PINService> pinServiceProvider;

  private final Provider<I18nState> i18nStateProvider;

  private final Provider<CustomersService> customersServiceProvider;

  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<AppConfigurationService> appConfigurationServiceProvider;

  private final Provider<ExpressionFactory> expressionFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider2;

  private final Provider<AuthenticationServiceState> authenticationServiceStateProvider;

  /**
   * Keeps each provider as given, without null checks or early get() calls. A missing binding or a
   * null provider therefore surfaces only when injectMembers runs.
   */
  public WebViewActivity_MembersInjector(Provider<ThemeFactory> themeFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<FeatureRegistry> featureRegistryProvider, Provider<PINService> pinServiceProvider,
      Provider<I18nState> i18nStateProvider, Provider<CustomersService> customersServiceProvider,
      Provider<LocaleService> localeServiceProvider,
      Provider<AppConfigurationService> appConfigurationServiceProvider,
      Provider<ExpressionFactory> expressionFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider2,
      Provider<AuthenticationServiceState> authenticationServiceStateProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.featureRegistryProvider = featureRegistryProvider;
    this.pinServiceProvider = pinServiceProvider;
    this.i18nStateProvider = i18nStateProvider;
    this.customersServiceProvider = customersServiceProvider;
    this.localeServiceProvider = localeServiceProvider;
    this.appConfigurationServiceProvider = appConfigurationServiceProvider;
    this.expressionFactoryProvider = expressionFactoryProvider;
    this.sharedPreferencesProvider2 = sharedPreferencesProvider2;
    this.authenticationServiceStateProvider = authenticationServiceStateProvider;
  }

  /**
   * Static factory that passes all twelve providers by position to the constructor. The two
   * SharedPreferences providers have identical types, so exchanging them compiles silently and
   * crosses the base class and activity fields.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<ThemeFactory> themeFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<FeatureRegistry> featureRegistryProvider, Provider<PINService> pinServiceProvider,
      Provider<I18nState> i18nStateProvider, Provider<CustomersService> customersServiceProvider,
      Provider<LocaleService> localeServiceProvider,
      Provider<AppConfigurationService> appConfigurationServiceProvider,
      Provider<ExpressionFactory> expressionFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider2,
      Provider<AuthenticationServiceState> authenticationServiceStateProvider) {
    return new WebViewActivity_MembersInjector(themeFactoryProvider, sharedPreferencesProvider, configurationServiceProvider, featureRegistryProvider, pinServiceProvider, i18nStateProvider, customersServiceProvider, localeServiceProvider, appConfigurationServiceProvider, expressionFactoryProvider, sharedPreferencesProvider2, authenticationServiceStateProvider);
  }

  /**
   * Base class fields are set before the activity's own, and each provider's get() runs anew on
   * every call. Calling this twice on one activity overwrites every field, with fresh or shared
   * objects depending on the providers. An exception from any get() stops the sequence, so fields
   * after it keep their previous values.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectThemeFactory(instance, themeFactoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectFeatureRegistry(instance, featureRegistryProvider.get());
    injectPinService(instance, pinServiceProvider.get());
    injectI18nState(instance, i18nStateProvider.get());
    injectCustomersService(instance, customersServiceProvider.get());
    injectLocaleService(instance, localeServiceProvider.get());
    injectAppConfigurationService(instance, appConfigurationServiceProvider.get());
    injectExpressionFactory(instance, expressionFactoryProvider.get());
    // The activity-level SharedPreferences comes from the second provider, separate from the base
    // class one written at the start.
    injectSharedPreferences(instance, sharedPreferencesProvider2.get());
    // Authentication state is the last field written, so it is still unset if an earlier get() has
    // thrown.
    injectAuthenticationServiceState(instance, authenticationServiceStateProvider.get());
  }

  /**
   * Each setter is a bare assignment with no null check or copy. The activity holds exactly the
   * reference passed in, and null clears the field.
   */
  public static void injectAppConfigurationService(WebViewActivity instance,
      AppConfigurationService appConfigurationService) {
    instance.appConfigurationService = appConfigurationService;
  }

  public static void injectAuthenticationServiceState(WebViewActivity instance,
      AuthenticationServiceState authenticationServiceState) {
    instance.authenticationServiceState = authenticationServiceState;
  }

  public static void injectConfigurationService(WebViewActivity instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectCustomersService(WebViewActivity instance,
      CustomersService customersService) {
    instance.customersService = customersService;
  }

  public static void injectExpressionFactory(WebViewActivity instance,
      ExpressionFactory expressionFactory) {
    instance.expressionFactory = expressionFactory;
  }

  public static void injectFeatureRegistry(WebViewActivity instance,
      FeatureRegistry featureRegistry) {
    instance.featureRegistry = featureRegistry;
  }

  public static void injectI18nState(WebViewActivity instance, I18nState i18nState) {
    instance.i18nState = i18nState;
  }

  public static void injectLocaleService(WebViewActivity instance, LocaleService localeService) {
    instance.localeService = localeService;
  }

  public static void injectPinService(WebViewActivity instance, PINService pinService) {
    instance.pinService = pinService;
  }

  /**
   * Assigns instance.sharedPreferences as seen through WebViewActivity. injectMembers feeds it
   * from sharedPreferencesProvider2, while the base class copy goes through
   * BaseActivity_MembersInjector.
   */
  public static void injectSharedPreferences(WebViewActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
