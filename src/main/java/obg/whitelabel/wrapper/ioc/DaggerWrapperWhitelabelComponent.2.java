package obg.whitelabel.wrapper.ioc;

import dagger.internal.Preconditions;
import obg.appconfiguration.ioc.AppConfigurationComponent;
import obg.appconfiguration.ioc.AppConfigurationModule;
import obg.appconfiguration.ioc.AppConfigurationModule_ProvideAppConfigurationServiceFactory;
import obg.authentication.ioc.AuthenticationComponent;
import obg.authentication.ioc.AuthenticationModule;
import obg.authentication.ioc.AuthenticationModule_ProvideAuthenticationServiceStateFactory;
import obg.common.core.bootstrap.CommonCoreBootstrap;
import obg.common.core.bootstrap.CommonCoreBootstrap_MembersInjector;
import obg.common.core.device.impl.AppInformationFactoryImpl;
import obg.common.core.device.impl.AppInformationFactoryImpl_MembersInjector;
import obg.common.core.download.impl.AppDownloaderImpl;
import obg.common.core.download.impl.AppDownloaderImpl_MembersInjector;
import obg.common.core.ioc.CommonCoreComponent;
import obg.common.core.ioc.CommonCoreModule;
import obg.common.core.ioc.CommonCoreModule_ProvideAppInformationFactoryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideApplicationFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideBootstrapperFactoryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideCommonStateFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideConfigurationServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideExpressionCompilerFactoryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideGlobalStateFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideLanguageServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideNetworkFactoryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideParserProviderFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideSharedPreferencesFactory;
import obg.common.core.lifecycle.impl.ActivityLifecycleServiceImpl;
import obg.common.core.lifecycle.impl.ActivityLifecycleServiceImpl_MembersInjector;
import obg.common.ui.ioc.CommonUiComponent;
import obg.common.ui.ioc.CommonUiModule;
import obg.content.ioc.ContentComponent;
import obg.content.ioc.ContentModule;
import obg.customer.login.ui.ioc.CustomerLoginUiComponent;
import obg.customer.login.ui.ioc.CustomerLoginUiModule;
import obg.customers.ioc.CustomersComponent;
import obg.customers.ioc.CustomersModule;
import obg.games.ioc.GamesComponent;
import obg.games.ioc.GamesModule;
import obg.games.ioc.GamesModule_ProvideGamesHelperFactory;
import obg.games.ioc.GamesModule_ProvideGamesServiceFactory;
import obg.i18n.ioc.I18nComponent;
import obg.i18n.ioc.I18nModule;
import obg.push.xtremepush.ioc.XtremePushComponent;
import obg.push.xtremepush.ioc.XtremePushModule;
import obg.push.xtremepush.ioc.XtremePushModule_ProvideXtremePushServiceFactory;
import obg.tracking.adjust.ioc.TrackingAdjustComponent;
import obg.tracking.adjust.ioc.TrackingAdjustModule;
import obg.tracking.appsflyer.ioc.TrackingAppsflyerComponent;
import obg.tracking.appsflyer.ioc.TrackingAppsflyerModule;
import obg.tracking.gtm.ioc.TrackingGtmComponent;
import obg.tracking.gtm.ioc.TrackingGtmModule;
import obg.whitelabel.wrapper.WrapperWhitelabelApplication;
import obg.whitelabel.wrapper.WrapperWhitelabelApplication_MembersInjector;
import obg.whitelabel.wrapper.bootstrapping.WhitelabelWrapperBootstrap;
import obg.whitelabel.wrapper.deeplink.ParseDeepLinkActivity;
import obg.whitelabel.wrapper.login.LoginActivity;
import obg.whitelabel.wrapper.main.SplashActivity;
import obg.whitelabel.wrapper.main.WebViewActivity;
import obg.whitelabel.wrapper.main.WebViewFragment;
import obg.whitelabel.wrapper.push.WrapperMessageResponseListener;
import obg.whitelabel.wrapper.push.WrapperMessageResponseListener_MembersInjector;
import obg.whitelabel.wrapper.service.fileupload.impl.WebFileUploadServiceImpl;
import obg.whitelabel.wrapper.service.location.impl.WebLocationDetectionServiceImpl;
import obg.whitelabel.wrapper.web.WrapperWebViewClient;
import obg.whitelabel.wrapper.web.WrapperWebViewClient_MembersInjector;
import obg.whitelabel.wrapper.widget.GameGridRemoteViewsFactory;
import obg.whitelabel.wrapper.widget.LastPlayedGameWidgetProvider;

/**
 * Top-level injection component for the wrapper app. It holds one instance of each module and
 * builds each injected dependency on request through the module's provide methods; it keeps no
 * scoped instances of its own.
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
   * Fills all nine fields of the listener from five different modules. The listener passed in is
   * changed in place and also returned, so callers may use either reference.
   */
  private WrapperMessageResponseListener injectWrapperMessageResponseListener(
      WrapperMessageResponseListener instance) {
    // Configuration and expression compiler come from CommonCoreModule while games service and
    // helper come from GamesModule; each call asks the module again, so two injections get the
    // same object only if the module hands back the same one.
    WrapperMessageResponseListener_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonCoreModule));
    WrapperMessageResponseListener_MembersInjector.injectExpressionFactory(instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(commonCoreModule));
    WrapperMessageResponseListener_MembersInjector.injectGamesService(instance, GamesModule_ProvideGamesServiceFactory.provideGamesService(gamesModule));
    WrapperMessageResponseListener_MembersInjector.injectGamesHelper(instance, GamesModule_ProvideGamesHelperFactory.provideGamesHelper(gamesModule));
    WrapperMessageResponseListener_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(commonCoreModule));
    WrapperMessageResponseListener_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(commonCoreModule));
    WrapperMessageResponseListener_MembersInjector.injectAppConfigurationService(instance, AppConfigurationModule_ProvideAppConfigurationServiceFactory.provideAppConfigurationService(appConfigurationModule));
    WrapperMessageResponseListener_MembersInjector.injectAuthenticationServiceState(instance, AuthenticationModule_ProvideAuthenticationServiceStateFactory.provideAuthenticationServiceState(authenticationModule));
    WrapperMessageResponseListener_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    return instance;
  }

  /**
   * The input method manager comes from WrapperWhitelabelModule, the only dependency here that is
   * not from CommonCoreModule.
   */
  private WrapperWebViewClient injectWrapperWebViewClient(WrapperWebViewClient instance) {
    WrapperWebViewClient_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonCoreModule));
    WrapperWebViewClient_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(commonCoreModule));
    WrapperWebViewClient_MembersInjector.injectExpressionFactory(instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(commonCoreModule));
    WrapperWebViewClient_MembersInjector.injectInputMethodManager(instance, WrapperWhitelabelModule_ProvideInputMethodManagerFactory.provideInputMethodManager(wrapperWhitelabelModule));
    return instance;
  }

  /**
   * Fields are set in place on the application passed in; the message response listener set here
   * comes from WrapperWhitelabelModule's provider, and this call does not inject that listener's
   * own fields.
   */
  private WrapperWhitelabelApplication injectWrapperWhitelabelApplication(
      WrapperWhitelabelApplication instance) {
    WrapperWhitelabelApplication_MembersInjector.injectBootstrapperFactory(instance, CommonCoreModule_ProvideBootstrapperFactoryFactory.provideBootstrapperFactory(commonCoreModule));
    WrapperWhitelabelApplication_MembersInjector.injectXtremePushService(instance, XtremePushModule_ProvideXtremePushServiceFactory.provideXtremePushService(xtremePushModule));
    WrapperWhitelabelApplication_MembersInjector.injectWrapperMessageResponseListener(instance, WrapperWhitelabelModule_ProvideWrapperMessageResponseListenerFactory.provideWrapperMessageResponseListener(wrapperWhitelabelModule));
    return instance;
  }

  /**
   * Static accessors let the nested component classes reach the outer component's private module
   * fields through an explicit component argument.
   */
  static TrackingAppsflyerModule getTrackingAppsflyerModule(DaggerWrapperWhitelabelComponent component) {
    return component.trackingAppsflyerModule;
  }

  static TrackingGtmModule getTrackingGtmModule(DaggerWrapperWhitelabelComponent component) {
    return component.trackingGtmModule;
  }

  static WrapperWhitelabelModule getWrapperWhitelabelModule(DaggerWrapperWhitelabelComponent component) {
    return component.wrapperWhitelabelModule;
  }

  static XtremePushModule getXtremePushModule(DaggerWrapperWhitelabelComponent component) {
    return component.xtremePushModule;
  }

  /**
   * Each call returns a fresh subcomponent; subcomponents keep no state of their own and read
   * modules from this component, so creating several of them is cheap and they all see the same
   * modules.
   */
  @Override
  public AppConfigurationComponent appConfigurationComponent() {
    return new AppConfigurationComponentImpl();
  }

  @Override
  public AuthenticationComponent authenticationComponent() {
    return new AuthenticationComponentImpl();
  }

  @Override
  public CommonCoreComponent commonCoreComponent() {
    return new CommonCoreComponentImpl();
  }

  @Override
  public CommonUiComponent commonUiComponent() {
    return new CommonUiComponentImpl();
  }

  @Override
  public ContentComponent contentComponent() {
    return new ContentComponentImpl();
  }

  @Override
  public CustomerLoginUiComponent customerLoginUiComponent() {
    return new CustomerLoginUiComponentImpl();
  }

  @Override
  public CustomersComponent customersComponent() {
    return new CustomersComponentImpl();
  }

  @Override
  public GamesComponent gamesComponent() {
    return new GamesComponentImpl();
  }

  @Override
  public I18nComponent i18nComponent() {
    return new I18nComponentImpl();
  }

  /**
   * Each inject overload only forwards to the matching private injector; the overload is chosen by
   * the static type of the argument, so passing a subclass typed as its base class injects only
   * the base class's fields.
   */
  @Override
  public void inject(WrapperWhitelabelApplication whitelabelApplication) {
    injectWrapperWhitelabelApplication(whitelabelApplication);
  }

  @Override
  public void inject(WhitelabelWrapperBootstrap bootstrap) {
    injectWhitelabelWrapperBootstrap(bootstrap);
  }

  @Override
  public void inject(ParseDeepLinkActivity activity) {
    injectParseDeepLinkActivity(activity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    injectWebViewFragment(webViewFragment);
  }

  /**
   * Same injector as used when the listener is handed to the application, so a listener injected
   * here ends up with the same field set.
   */
  @Override
  public void inject(WrapperMessageResponseListener messageResponseListener) {
    injectWrapperMessageResponseListener(messageResponseListener);
  }

  @Override
  public void inject(WebFileUploadServiceImpl webFileUploadService) {
    injectWebFileUploadServiceImpl(webFileUploadService);
  }

  @Override
  public void inject(WebLocationDetectionServiceImpl webLocationDetectionService) {
    injectWebLocationDetectionServiceImpl(webLocationDetectionService);
  }

  @Override
  public void inject(WrapperWebViewClient wrapperWebViewClient) {
    injectWrapperWebViewClient(wrapperWebViewClient);
  }

  @Override
  public void inject(GameGridRemoteViewsFactory gameGridRemoteViewsFactory) {
    injectGameGridRemoteViewsFactory(gameGridRemoteViewsFactory);
  }

  @Override
  public void inject(LastPlayedGameWidgetProvider lastPlayedGameWidgetProvider) {
    injectLastPlayedGameWidgetProvider(lastPlayedGameWidgetProvider);
  }

  @Override
  public TrackingAdjustComponent trackingAdjustComponent() {
    return new TrackingAdjustComponentImpl();
  }

  @Override
  public TrackingAppsflyerComponent trackingAppsflyerComponent() {
    return new TrackingAppsflyerComponentImpl();
  }

  @Override
  public TrackingGtmComponent trackingGtmComponent() {
    return new TrackingGtmComponentImpl();
  }

  @Override
  public XtremePushComponent xtremePushComponent() {
    return new XtremePushComponentImpl();
  }

  /**
   * Collects the module instances the component needs. All fields start null and must be filled
   * through the setters below before build, which checks them all.
   */
  public static final class Builder {
    private CommonCoreModule commonCoreModule;

    private CommonUiModule commonUiModule;

    private AppConfigurationModule appConfigurationModule;

    private GamesModule gamesModule;

    private AuthenticationModule authenticationModule;

    private ContentModule contentModule;

    private CustomersModule customersModule;

    private I18nModule i18nModule;

    private TrackingAdjustModule trackingAdjustModule;

    private TrackingAppsflyerModule trackingAppsflyerModule;

    private TrackingGtmModule trackingGtmModule;

    private XtremePushModule xtremePushModule;

    private CustomerLoginUiModule customerLoginUiModule;

    private WrapperWhitelabelModule wrapperWhitelabelModule;

    /**
     * Private so the builder is only reachable through the component's own factory method;
     * instances are not meant to be created elsewhere.
     */
    private Builder() {
    }

    public Builder appConfigurationModule(AppConfigurationModule appConfigurationModule) {
      // Setters reject null at once rather than at build time, so a null module fails at the call
      // that passed it. Calling a setter twice keeps only the last module.
      this.appConfigurationModule = Preconditions.checkNotNull(appConfigurationModule);
      return this;
    }

    public Builder authenticationModule(AuthenticationModule authenticationModule) {
      this.authenticationModule = Preconditions.checkNotNull(authenticationModule);
      return this;
    }

    /**
     * Every one of the fourteen modules must have been set before build: checkBuilderRequirement
     * throws on the first missing one, in the order listed, so the error names only that first
     * module even when several are missing. There are no default module instances.
     */
    public WrapperWhitelabelComponent build() {
      Preconditions.checkBuilderRequirement(commonCoreModule, CommonCoreModule.class);
      Preconditions.checkBuilderRequirement(commonUiModule, CommonUiModule.class);
      Preconditions.checkBuilderRequirement(appConfigurationModule, AppConfigurationModule.class);
      Preconditions.checkBuilderRequirement(gamesModule, GamesModule.class);
      Preconditions.checkBuilderRequirement(authenticationModule, AuthenticationModule.class);
      Preconditions.checkBuilderRequirement(contentModule, ContentModule.class);
      Preconditions.checkBuilderRequirement(customersModule, CustomersModule.class);
      Preconditions.checkBuilderRequirement(i18nModule, I18nModule.class);
      Preconditions.checkBuilderRequirement(trackingAdjustModule, TrackingAdjustModule.class);
      Preconditions.checkBuilderRequirement(trackingAppsflyerModule, TrackingAppsflyerModule.class);
      Preconditions.checkBuilderRequirement(trackingGtmModule, TrackingGtmModule.class);
      Preconditions.checkBuilderRequirement(xtremePushModule, XtremePushModule.class);
      Preconditions.checkBuilderRequirement(customerLoginUiModule, CustomerLoginUiModule.class);
      Preconditions.checkBuilderRequirement(wrapperWhitelabelModule, WrapperWhitelabelModule.class);
      // Argument order must match the component constructor's parameter order exactly; several
      // parameters differ only by type, so a swap shows up as a compile error rather than a silent
      // mix-up.
      return new DaggerWrapperWhitelabelComponent(commonCoreModule, commonUiModule, appConfigurationModule, gamesModule, authenticationModule, contentModule, customersModule, i18nModule, trackingAdjustModule, trackingAppsflyerModule, trackingGtmModule, xtremePushModule, customerLoginUiModule, wrapperWhitelabelModule);
    }

    public Builder commonCoreModule(CommonCoreModule commonCoreModule) {
      this.commonCoreModule = Preconditions.checkNotNull(commonCoreModule);
      return this;
    }

    public Builder commonUiModule(CommonUiModule commonUiModule) {
      this.commonUiModule = Preconditions.checkNotNull(commonUiModule);
      return this;
    }

    public Builder contentModule(ContentModule contentModule) {
      this.contentModule = Preconditions.checkNotNull(contentModule);
      return this;
    }

    public Builder customerLoginUiModule(CustomerLoginUiModule customerLoginUiModule) {
      this.customerLoginUiModule = Preconditions.checkNotNull(customerLoginUiModule);
      return this;
    }

    public Builder customersModule(CustomersModule customersModule) {
      this.customersModule = Preconditions.checkNotNull(customersModule);
      return this;
    }

    public Builder gamesModule(GamesModule gamesModule) {
      this.gamesModule = Preconditions.checkNotNull(gamesModule);
      return this;
    }

    public Builder i18nModule(I18nModule i18nModule) {
      this.i18nModule = Preconditions.checkNotNull(i18nModule);
      return this;
    }

    public Builder trackingAdjustModule(TrackingAdjustModule trackingAdjustModule) {
      this.trackingAdjustModule = Preconditions.checkNotNull(trackingAdjustModule);
      return this;
    }

    public Builder trackingAppsflyerModule(TrackingAppsflyerModule trackingAppsflyerModule) {
      this.trackingAppsflyerModule = Preconditions.checkNotNull(trackingAppsflyerModule);
      return this;
    }

    public Builder trackingGtmModule(TrackingGtmModule trackingGtmModule) {
      this.trackingGtmModule = Preconditions.checkNotNull(trackingGtmModule);
      return this;
    }

    public Builder wrapperWhitelabelModule(WrapperWhitelabelModule wrapperWhitelabelModule) {
      this.wrapperWhitelabelModule = Preconditions.checkNotNull(wrapperWhitelabelModule);
      return this;
    }

    public Builder xtremePushModule(XtremePushModule xtremePushModule) {
      this.xtremePushModule = Preconditions.checkNotNull(xtremePushModule);
      return this;
    }
  }

  /**
   * Inner class, not static: its injectors reach the outer component's CommonCoreModule through
   * DaggerWrapperWhitelabelComponent.this, so each instance is tied to the one component that
   * created it and shares its modules.
   */
  private final class CommonCoreComponentImpl implements CommonCoreComponent {
    private ActivityLifecycleServiceImpl injectActivityLifecycleServiceImpl(
        ActivityLifecycleServiceImpl instance) {
      // Every dependency here is fetched through a provide call on the module at injection time;
      // nothing is cached in this class, so whether two injections share an Application depends
      // entirely on what the module's provide method returns.
      ActivityLifecycleServiceImpl_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Only the shared preferences are set; any other field the downloader has is left as
     * constructed.
     */
    private AppDownloaderImpl injectAppDownloaderImpl(AppDownloaderImpl instance) {
      AppDownloaderImpl_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Four fields are set, all from the same CommonCoreModule; a provider that throws leaves the
     * instance partly injected, with earlier fields set and later ones untouched.
     */
    private AppInformationFactoryImpl injectAppInformationFactoryImpl(
        AppInformationFactoryImpl instance) {
      AppInformationFactoryImpl_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AppInformationFactoryImpl_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AppInformationFactoryImpl_MembersInjector.injectParserProvider(instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AppInformationFactoryImpl_MembersInjector.injectNetworkFactory(instance, CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Order of the five calls follows the members injector's setters only; no call reads a field
     * set by an earlier one, so reordering them changes nothing as long as every setter is still
     * called before the bootstrap uses its fields.
     */
    private CommonCoreBootstrap injectCommonCoreBootstrap(CommonCoreBootstrap instance) {
      CommonCoreBootstrap_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      CommonCoreBootstrap_MembersInjector.injectAppInformationFactory(instance, CommonCoreModule_ProvideAppInformationFactoryFactory.provideAppInformationFactory(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      CommonCoreBootstrap_MembersInjector.injectGlobalState(instance, CommonCoreModule_ProvideGlobalStateFactory.provideGlobalState(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      CommonCoreBootstrap_MembersInjector.injectCommonState(instance, CommonCoreModule_ProvideCommonStateFactory.provideCommonState(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      CommonCoreBootstrap_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

  }

}
