package obg.whitelabel.wrapper.ioc;

import obg.appconfiguration.ioc.AppConfigurationModule;
import obg.appconfiguration.ioc.AppConfigurationModule_ProvideAppConfigurationServiceFactory;
import obg.authentication.ioc.AuthenticationModule;
import obg.authentication.ioc.AuthenticationModule_ProvideAuthenticationServiceFactory;
import obg.authentication.ioc.AuthenticationModule_ProvideAuthenticationServiceStateFactory;
import obg.authentication.ioc.AuthenticationModule_ProvidePINServiceFactory;
import obg.authentication.ioc.AuthenticationModule_ProvideSessionFactory;
import obg.common.core.ioc.CommonCoreModule;
import obg.common.core.ioc.CommonCoreModule_ProvideAppInformationFactoryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideApplicationFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideConfigurationServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideDownloadUtilFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideExpressionCompilerFactoryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideFeatureRegistryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideLanguageServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideNetworkFactoryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideParserProviderFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideSharedPreferencesFactory;
import obg.common.ui.activity.BaseActivity_MembersInjector;
import obg.common.ui.ioc.CommonUiModule;
import obg.common.ui.ioc.CommonUiModule_ProvideDialogFactoryFactory;
import obg.common.ui.ioc.CommonUiModule_ProvideNavigationControllerFactory;
import obg.common.ui.ioc.CommonUiModule_ProvideThemeFactoryFactory;
import obg.content.ioc.ContentModule;
import obg.customer.login.ui.ioc.CustomerLoginUiModule;
import obg.customers.ioc.CustomersModule;
import obg.customers.ioc.CustomersModule_ProvideCustomersServiceFactory;
import obg.games.ioc.GamesModule;
import obg.games.ioc.GamesModule_ProvideGamesHelperFactory;
import obg.games.ioc.GamesModule_ProvideGamesServiceFactory;
import obg.i18n.ioc.I18nModule;
import obg.i18n.ioc.I18nModule_ProvideI18nServiceFactory;
import obg.i18n.ioc.I18nModule_ProvideI18nServiceStateFactory;
import obg.push.xtremepush.ioc.XtremePushModule;
import obg.tracking.adjust.ioc.TrackingAdjustModule;
import obg.tracking.appsflyer.ioc.TrackingAppsflyerModule;
import obg.tracking.appsflyer.ioc.TrackingAppsflyerModule_ProvideAppsflyerServiceFactory;
import obg.tracking.gtm.ioc.TrackingGtmModule;
import obg.whitelabel.wrapper.bootstrapping.WhitelabelWrapperBootstrap;
import obg.whitelabel.wrapper.bootstrapping.WhitelabelWrapperBootstrap_MembersInjector;
import obg.whitelabel.wrapper.deeplink.ParseDeepLinkActivity;
import obg.whitelabel.wrapper.deeplink.ParseDeepLinkActivity_MembersInjector;
import obg.whitelabel.wrapper.login.LoginActivity;
import obg.whitelabel.wrapper.login.LoginActivity_MembersInjector;
import obg.whitelabel.wrapper.main.SplashActivity;
import obg.whitelabel.wrapper.main.SplashActivity_MembersInjector;
import obg.whitelabel.wrapper.main.WebViewActivity;
import obg.whitelabel.wrapper.main.WebViewActivity_MembersInjector;
import obg.whitelabel.wrapper.main.WebViewFragment;
import obg.whitelabel.wrapper.main.WebViewFragment_MembersInjector;
import obg.whitelabel.wrapper.service.fileupload.impl.WebFileUploadServiceImpl;
import obg.whitelabel.wrapper.service.fileupload.impl.WebFileUploadServiceImpl_MembersInjector;
import obg.whitelabel.wrapper.service.location.impl.WebLocationDetectionServiceImpl;
import obg.whitelabel.wrapper.service.location.impl.WebLocationDetectionServiceImpl_MembersInjector;
import obg.whitelabel.wrapper.widget.GameGridRemoteViewsFactory;
import obg.whitelabel.wrapper.widget.GameGridRemoteViewsFactory_MembersInjector;
import obg.whitelabel.wrapper.widget.LastPlayedGameWidgetProvider;
import obg.whitelabel.wrapper.widget.LastPlayedGameWidgetProvider_MembersInjector;

/**
 * Dagger component for the whitelabel wrapper. It holds one instance of each module and wires
 * dependencies by calling the module provider methods directly. No provider is cached here, so
 * every injection asks the module again. Whether two targets share an object therefore depends
 * only on what each module method returns.
 */
public final class DaggerWrapperWhitelabelComponent implements WrapperWhitelabelComponent {
  private final CommonCoreModule commonCoreModule;

  private final WrapperWhitelabelModule wrapperWhitelabelModule;

  private final AuthenticationModule authenticationModule;

  private final CustomersModule customersModule;

  private final GamesModule gamesModule;

  private final XtremePushModule xtremePushModule;

  private final CommonUiModule commonUiModule;

  private final AppConfigurationModule appConfigurationModule;

  private final I18nModule i18nModule;

  private final TrackingAppsflyerModule trackingAppsflyerModule;

  private final TrackingAdjustModule trackingAdjustModule;

  private final TrackingGtmModule trackingGtmModule;

  private final ContentModule contentModule;

  private final CustomerLoginUiModule customerLoginUiModule;

  /**
   * The constructor is private, so instances come only through builder(). Parameter order differs
   * from field order. Since every module shares one shape of constructor, keep each parameter
   * paired with its own field when editing.
   */
  private DaggerWrapperWhitelabelComponent(CommonCoreModule commonCoreModuleParam,
      CommonUiModule commonUiModuleParam, AppConfigurationModule appConfigurationModuleParam,
      GamesModule gamesModuleParam, AuthenticationModule authenticationModuleParam,
      ContentModule contentModuleParam, CustomersModule customersModuleParam,
      I18nModule i18nModuleParam, TrackingAdjustModule trackingAdjustModuleParam,
      TrackingAppsflyerModule trackingAppsflyerModuleParam,
      TrackingGtmModule trackingGtmModuleParam, XtremePushModule xtremePushModuleParam,
      CustomerLoginUiModule customerLoginUiModuleParam,
      WrapperWhitelabelModule wrapperWhitelabelModuleParam) {
    // Each module is stored exactly as passed in. Nothing here checks for null, so a missing
    // module surfaces only when one of its providers is first called during an injection.
    this.commonCoreModule = commonCoreModuleParam;
    this.wrapperWhitelabelModule = wrapperWhitelabelModuleParam;
    this.authenticationModule = authenticationModuleParam;
    this.customersModule = customersModuleParam;
    this.gamesModule = gamesModuleParam;
    this.xtremePushModule = xtremePushModuleParam;
    this.commonUiModule = commonUiModuleParam;
    this.appConfigurationModule = appConfigurationModuleParam;
    this.i18nModule = i18nModuleParam;
    this.trackingAppsflyerModule = trackingAppsflyerModuleParam;
    this.trackingAdjustModule = trackingAdjustModuleParam;
    this.trackingGtmModule = trackingGtmModuleParam;
    this.contentModule = contentModuleParam;
    this.customerLoginUiModule = customerLoginUiModuleParam;
  }

  /**
   * The Builder type is used here but not defined in this file. Any module it requires or defaults
   * is decided there, not in this class.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills every injected member of WebViewFragment and returns the same instance so the caller can
   * chain. Provider calls run in this fixed order on every injection. A provider that depends on
   * state another call sets up must not be moved ahead of that call.
   */
  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    // The cookie manager, file upload service and location detection service come from
    // WrapperWhitelabelModule. The other members come from the shared core, authentication and
    // customers modules.
    WebViewFragment_MembersInjector.injectCookieManager(instance, WrapperWhitelabelModule_ProvideCookieManagerFactory.provideCookieManager(wrapperWhitelabelModule));
    WebViewFragment_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonCoreModule));
    WebViewFragment_MembersInjector.injectSession(instance, AuthenticationModule_ProvideSessionFactory.provideSession(authenticationModule));
    WebViewFragment_MembersInjector.injectAppInformationFactory(instance, CommonCoreModule_ProvideAppInformationFactoryFactory.provideAppInformationFactory(commonCoreModule));
    WebViewFragment_MembersInjector.injectParserProvider(instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(commonCoreModule));
    WebViewFragment_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(commonCoreModule));
    WebViewFragment_MembersInjector.injectAuthenticationServiceState(instance, AuthenticationModule_ProvideAuthenticationServiceStateFactory.provideAuthenticationServiceState(authenticationModule));
    WebViewFragment_MembersInjector.injectExpressionFactory(instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(commonCoreModule));
    WebViewFragment_MembersInjector.injectAuthenticationService(instance, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(authenticationModule));
    WebViewFragment_MembersInjector.injectWebFileUploadService(instance, WrapperWhitelabelModule_ProvideWebFileUploadServiceFactory.provideWebFileUploadService(wrapperWhitelabelModule));
    WebViewFragment_MembersInjector.injectWebLocationDetectionService(instance, WrapperWhitelabelModule_ProvideWebLocationDetectionServiceFactory.provideWebLocationDetectionService(wrapperWhitelabelModule));
    WebViewFragment_MembersInjector.injectCustomersService(instance, CustomersModule_ProvideCustomersServiceFactory.provideCustomersService(customersModule));
    return instance;
  }

  /**
   * Base-class members are set before subclass members. BaseActivity_MembersInjector sets the
   * theme factory and shared preferences, then WebViewActivity_MembersInjector sets the rest.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(commonUiModule));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    WebViewActivity_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonCoreModule));
    WebViewActivity_MembersInjector.injectFeatureRegistry(instance, CommonCoreModule_ProvideFeatureRegistryFactory.provideFeatureRegistry(commonCoreModule));
    WebViewActivity_MembersInjector.injectPinService(instance, AuthenticationModule_ProvidePINServiceFactory.providePINService(authenticationModule));
    WebViewActivity_MembersInjector.injectI18nState(instance, I18nModule_ProvideI18nServiceStateFactory.provideI18nServiceState(i18nModule));
    WebViewActivity_MembersInjector.injectCustomersService(instance, CustomersModule_ProvideCustomersServiceFactory.provideCustomersService(customersModule));
    WebViewActivity_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(commonCoreModule));
    WebViewActivity_MembersInjector.injectAppConfigurationService(instance, AppConfigurationModule_ProvideAppConfigurationServiceFactory.provideAppConfigurationService(appConfigurationModule));
    WebViewActivity_MembersInjector.injectExpressionFactory(instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(commonCoreModule));
    // Shared preferences are requested a second time for a WebViewActivity field of the same name.
    // That is a separate injection point from the BaseActivity one. The two point at the same
    // object only if the module's provider returns the same instance each time.
    WebViewActivity_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    WebViewActivity_MembersInjector.injectAuthenticationServiceState(instance, AuthenticationModule_ProvideAuthenticationServiceStateFactory.provideAuthenticationServiceState(authenticationModule));
    return instance;
  }

  /**
   * The bootstrap gets only the Application. It is injected into an existing instance rather than
   * built by the component.
   */
  private WhitelabelWrapperBootstrap injectWhitelabelWrapperBootstrap(
      WhitelabelWrapperBootstrap instance) {
    WhitelabelWrapperBootstrap_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(commonCoreModule));
    return instance;
  }

  /**
   * Follows the same base-then-subclass order as WebViewActivity. Base members are set first, then
   * the splash-specific services.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(commonUiModule));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    SplashActivity_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonCoreModule));
    SplashActivity_MembersInjector.injectAppConfigurationService(instance, AppConfigurationModule_ProvideAppConfigurationServiceFactory.provideAppConfigurationService(appConfigurationModule));
    SplashActivity_MembersInjector.injectAppDownloader(instance, CommonCoreModule_ProvideDownloadUtilFactory.provideDownloadUtil(commonCoreModule));
    SplashActivity_MembersInjector.injectDialogFactory(instance, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(commonUiModule));
    SplashActivity_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(commonCoreModule));
    SplashActivity_MembersInjector.injectExpressionFactory(instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(commonCoreModule));
    SplashActivity_MembersInjector.injectNetworkFactory(instance, CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(commonCoreModule));
    // The Appsflyer tracker is the only member taken from a tracking module in this component. The
    // Adjust and GTM modules are stored but none of the injectors shown here reads them.
    SplashActivity_MembersInjector.injectAppsflyerTracker(instance, TrackingAppsflyerModule_ProvideAppsflyerServiceFactory.provideAppsflyerService(trackingAppsflyerModule));
    // This is a second shared-preferences injection for SplashActivity's own field, separate from
    // the one set at the BaseActivity step.
    SplashActivity_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    SplashActivity_MembersInjector.injectI18nService(instance, I18nModule_ProvideI18nServiceFactory.provideI18nService(i18nModule));
    return instance;
  }

  /**
   * The widget provider is not an activity, so no BaseActivity members are set. Shared preferences
   * go straight into its own field.
   */
  private LastPlayedGameWidgetProvider injectLastPlayedGameWidgetProvider(
      LastPlayedGameWidgetProvider instance) {
    LastPlayedGameWidgetProvider_MembersInjector.injectSession(instance, AuthenticationModule_ProvideSessionFactory.provideSession(authenticationModule));
    LastPlayedGameWidgetProvider_MembersInjector.injectGamesService(instance, GamesModule_ProvideGamesServiceFactory.provideGamesService(gamesModule));
    LastPlayedGameWidgetProvider_MembersInjector.injectGamesHelper(instance, GamesModule_ProvideGamesHelperFactory.provideGamesHelper(gamesModule));
    LastPlayedGameWidgetProvider_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    LastPlayedGameWidgetProvider_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(commonCoreModule));
    LastPlayedGameWidgetProvider_MembersInjector.injectExpressionFactory(instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(commonCoreModule));
    LastPlayedGameWidgetProvider_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonCoreModule));
    return instance;
  }

  /**
   * The remote views factory needs only shared preferences.
   */
  private GameGridRemoteViewsFactory injectGameGridRemoteViewsFactory(
      GameGridRemoteViewsFactory instance) {
    GameGridRemoteViewsFactory_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    return instance;
  }

  /**
   * Both web services take only the Application from CommonCoreModule. They also appear as
   * provided values in injectWebViewFragment. Those values come from WrapperWhitelabelModule,
   * which is a different path from these member injectors.
   */
  private WebFileUploadServiceImpl injectWebFileUploadServiceImpl(
      WebFileUploadServiceImpl instance) {
    WebFileUploadServiceImpl_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(commonCoreModule));
    return instance;
  }

  private WebLocationDetectionServiceImpl injectWebLocationDetectionServiceImpl(
      WebLocationDetectionServiceImpl instance) {
    WebLocationDetectionServiceImpl_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(commonCoreModule));
    return instance;
  }

  /**
   * The deep link activity gets base members first, then the authentication, configuration, locale
   * and expression services.
   */
  private ParseDeepLinkActivity injectParseDeepLinkActivity(ParseDeepLinkActivity instance) {
    BaseActivity_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(commonUiModule));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    ParseDeepLinkActivity_MembersInjector.injectAuthenticationService(instance, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(authenticationModule));
    ParseDeepLinkActivity_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonCoreModule));
    ParseDeepLinkActivity_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(commonCoreModule));
    ParseDeepLinkActivity_MembersInjector.injectExpressionFactory(instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(commonCoreModule));
    return instance;
  }

  /**
   * The login activity gets base members plus a navigation controller from CommonUiModule.
   * CustomerLoginUiModule is stored but not read by this injector.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(commonUiModule));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    LoginActivity_MembersInjector.injectNavigationController(instance, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(commonUiModule));
    return instance;
  }
}
