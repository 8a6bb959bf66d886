package obg.whitelabel.wrapper.ioc;

import obg.authentication.ioc.AuthenticationModule_ProvideAuthenticationServiceFactory;
import obg.authentication.ioc.AuthenticationModule_ProvideAuthenticationServiceStateFactory;
import obg.authentication.ioc.AuthenticationModule_ProvidePINServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideActivityLifecycleServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideApplicationFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideConfigurationServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideGlobalStateFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideLanguageServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideNetworkFactoryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideParserProviderFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideSharedPreferencesFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideTrackingBrokerFactory;
import obg.common.ui.ioc.CommonUiModule_ProvideDialogFactoryFactory;
import obg.common.ui.ioc.CommonUiModule_ProvideNavigationControllerFactory;
import obg.content.ioc.ContentComponent;
import obg.content.service.impl.ContentServiceImpl;
import obg.customer.login.ui.feature.BiometricAuthManager;
import obg.customer.login.ui.feature.BiometricAuthManager_MembersInjector;
import obg.customer.login.ui.fragment.ChangePasswordFragment;
import obg.customer.login.ui.fragment.ChangePasswordFragment_MembersInjector;
import obg.customer.login.ui.fragment.ChangePasswordWithTokenFragment;
import obg.customer.login.ui.fragment.ChangePasswordWithTokenFragment_MembersInjector;
import obg.customer.login.ui.ioc.CustomerLoginUiComponent;
import obg.customers.ioc.CustomersComponent;
import obg.customers.service.impl.CustomersServiceImpl;
import obg.customers.service.impl.CustomersServiceImpl_MembersInjector;
import obg.i18n.bootstrapping.I18nBootstrap;
import obg.i18n.bootstrapping.I18nBootstrap_MembersInjector;
import obg.i18n.ioc.I18nComponent;
import obg.i18n.ioc.I18nModule_ProvideI18nServiceFactory;
import obg.i18n.ioc.I18nModule_ProvideI18nServiceStateFactory;
import obg.i18n.service.impl.I18nServiceImpl;
import obg.i18n.service.impl.I18nServiceImpl_MembersInjector;
import obg.i18n.state.I18nState;
import obg.i18n.state.I18nState_MembersInjector;
import obg.push.xtremepush.bootstrapping.XtremePushBootstrap;
import obg.push.xtremepush.bootstrapping.XtremePushBootstrap_MembersInjector;
import obg.push.xtremepush.impl.XtremePushServiceImpl;
import obg.push.xtremepush.impl.XtremePushServiceImpl_MembersInjector;
import obg.push.xtremepush.ioc.XtremePushComponent;
import obg.push.xtremepush.ioc.XtremePushModule_ProvideXtremePushServiceFactory;
import obg.tracking.adjust.bootstrapping.TrackingAdjustBootstrap;
import obg.tracking.adjust.bootstrapping.TrackingAdjustBootstrap_MembersInjector;
import obg.tracking.adjust.impl.AdjustServiceImpl;
import obg.tracking.adjust.impl.AdjustServiceImpl_MembersInjector;
import obg.tracking.adjust.ioc.TrackingAdjustComponent;
import obg.tracking.adjust.ioc.TrackingAdjustModule_ProvideAdjustServiceFactory;
import obg.tracking.appsflyer.impl.AppsflyerTrackerImpl;
import obg.tracking.appsflyer.impl.AppsflyerTrackerImpl_MembersInjector;
import obg.tracking.appsflyer.ioc.TrackingAppsflyerComponent;
import obg.tracking.appsflyer.ioc.TrackingAppsflyerModule_ProvideAppsflyerServiceFactory;
import obg.tracking.gtm.bootstrapping.TrackingGtmBootstrap;
import obg.tracking.gtm.bootstrapping.TrackingGtmBootstrap_MembersInjector;
import obg.tracking.gtm.impl.AnalyticsWebInterface;
import obg.tracking.gtm.impl.AnalyticsWebInterface_MembersInjector;
import obg.tracking.gtm.impl.GtmTrackerImpl;
import obg.tracking.gtm.impl.GtmTrackerImpl_MembersInjector;
import obg.tracking.gtm.ioc.TrackingGtmComponent;
import obg.tracking.gtm.ioc.TrackingGtmModule_ProvideGtmTrackerFactory;

/**
 * Root container that fills the fields of objects created elsewhere. Each nested class implements
 * one feature's injector interface and reads the module instances held by this outer object.
 */
public final class DaggerWrapperWhitelabelComponent implements WrapperWhitelabelComponent {

  /**
   * Non-static inner class, so every provision goes through DaggerWrapperWhitelabelComponent.this.
   * All features share the module instances this outer object holds.
   */
  private final class CustomersComponentImpl implements CustomersComponent {

    /**
     * Fills the fields of an object that already exists. Nothing here constructs it. The returned
     * reference is dropped, so callers see the change only on the object they passed in.
     */
    @Override
    public void inject(CustomersServiceImpl site) {
      injectCustomersServiceImpl(site);
    }

    /**
     * Returns the same instance it received, so a call can be chained. It never creates or
     * replaces the object.
     */
    private CustomersServiceImpl injectCustomersServiceImpl(CustomersServiceImpl instance) {
      // The provider is called each time this runs. Whether two injected objects share one network
      // factory depends on the module's provide method, not on this class.
      CustomersServiceImpl_MembersInjector.injectNetworkFactory(
          instance,
          CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * Field injection for the content feature. The override hands the object straight to its
   * per-type inject method.
   */
  private final class ContentComponentImpl implements ContentComponent {

    @Override
    public void inject(ContentServiceImpl site) {
      injectContentServiceImpl(site);
    }
  }

  /**
   * Sets the Appsflyer tracker's dependencies. They come from the authentication module and the
   * common core module.
   */
  private final class TrackingAppsflyerComponentImpl implements TrackingAppsflyerComponent {

    @Override
    public void inject(AppsflyerTrackerImpl site) {
      injectAppsflyerTrackerImpl(site);
    }

    /**
     * The four setters are independent of each other. If the tracker reads a field on assignment,
     * it will see only the fields set before that point.
     */
    private AppsflyerTrackerImpl injectAppsflyerTrackerImpl(AppsflyerTrackerImpl instance) {
      // Authentication state comes from the authentication module, not from common core. Moving it
      // there would change which module instance supplies it.
      AppsflyerTrackerImpl_MembersInjector.injectAuthenticationServiceState(
          instance,
          AuthenticationModule_ProvideAuthenticationServiceStateFactory.provideAuthenticationServiceState(
              DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      AppsflyerTrackerImpl_MembersInjector.injectParserProvider(
          instance,
          CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AppsflyerTrackerImpl_MembersInjector.injectTrackingBroker(
          instance,
          CommonCoreModule_ProvideTrackingBrokerFactory.provideTrackingBroker(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AppsflyerTrackerImpl_MembersInjector.injectApplication(
          instance,
          CommonCoreModule_ProvideApplicationFactory.provideApplication(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * Adjust has two entry points. One is the bootstrap, which receives the service; the other is
   * the service itself, which receives core dependencies.
   */
  private final class TrackingAdjustComponentImpl implements TrackingAdjustComponent {

    @Override
    public void inject(TrackingAdjustBootstrap site) {
      injectTrackingAdjustBootstrap(site);
    }

    @Override
    public void inject(AdjustServiceImpl site) {
      injectAdjustServiceImpl(site);
    }

    /**
     * The bootstrap receives only the service provided by the Adjust module. It never receives the
     * object passed to the other inject method, unless the module's provider returns that same
     * object.
     */
    private TrackingAdjustBootstrap injectTrackingAdjustBootstrap(
        TrackingAdjustBootstrap instance) {
      TrackingAdjustBootstrap_MembersInjector.injectAdjustService(
          instance,
          TrackingAdjustModule_ProvideAdjustServiceFactory.provideAdjustService(
              DaggerWrapperWhitelabelComponent.getTrackingAdjustModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Every dependency here comes from the common core module. The Adjust module is not consulted
     * for the service's own fields.
     */
    private AdjustServiceImpl injectAdjustServiceImpl(AdjustServiceImpl instance) {
      AdjustServiceImpl_MembersInjector.injectConfigurationService(
          instance,
          CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AdjustServiceImpl_MembersInjector.injectActivityLifecycleService(
          instance,
          CommonCoreModule_ProvideActivityLifecycleServiceFactory.provideActivityLifecycleService(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AdjustServiceImpl_MembersInjector.injectParserProvider(
          instance,
          CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AdjustServiceImpl_MembersInjector.injectApplication(
          instance,
          CommonCoreModule_ProvideApplicationFactory.provideApplication(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * The GTM feature injects three types. Two of them, the web interface and the tracker, also pull
   * the Appsflyer service, so they depend on the Appsflyer module as well as GTM and core.
   */
  private final class TrackingGtmComponentImpl implements TrackingGtmComponent {

    @Override
    public void inject(TrackingGtmBootstrap site) {
      injectTrackingGtmBootstrap(site);
    }

    @Override
    public void inject(AnalyticsWebInterface site) {
      injectAnalyticsWebInterface(site);
    }

    @Override
    public void inject(GtmTrackerImpl site) {
      injectGtmTrackerImpl(site);
    }

    private TrackingGtmBootstrap injectTrackingGtmBootstrap(TrackingGtmBootstrap instance) {
      TrackingGtmBootstrap_MembersInjector.injectGtmTracker(
          instance,
          TrackingGtmModule_ProvideGtmTrackerFactory.provideGtmTracker(
              DaggerWrapperWhitelabelComponent.getTrackingGtmModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The web interface links GTM to the Appsflyer tracker. That tracker comes from the Appsflyer
     * module's provider, not from TrackingAppsflyerComponentImpl.
     */
    private AnalyticsWebInterface injectAnalyticsWebInterface(AnalyticsWebInterface instance) {
      AnalyticsWebInterface_MembersInjector.injectAppsflyerTracker(
          instance,
          TrackingAppsflyerModule_ProvideAppsflyerServiceFactory.provideAppsflyerService(
              DaggerWrapperWhitelabelComponent.getTrackingAppsflyerModule(DaggerWrapperWhitelabelComponent.this)));
      AnalyticsWebInterface_MembersInjector.injectConfigurationService(
          instance,
          CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Six fields from two modules. The Appsflyer tracker is fetched through the Appsflyer module,
     * which keeps GTM tied to it.
     */
    private GtmTrackerImpl injectGtmTrackerImpl(GtmTrackerImpl instance) {
      GtmTrackerImpl_MembersInjector.injectParserProvider(
          instance,
          CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      GtmTrackerImpl_MembersInjector.injectApplication(
          instance,
          CommonCoreModule_ProvideApplicationFactory.provideApplication(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      GtmTrackerImpl_MembersInjector.injectGlobalState(
          instance,
          CommonCoreModule_ProvideGlobalStateFactory.provideGlobalState(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      GtmTrackerImpl_MembersInjector.injectTrackingBroker(
          instance,
          CommonCoreModule_ProvideTrackingBrokerFactory.provideTrackingBroker(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      // The Appsflyer service is requested through its own module accessor. If that module is
      // absent from the outer component, this step is where the GTM tracker's injection depends on
      // it.
      GtmTrackerImpl_MembersInjector.injectAppsflyerTracker(
          instance,
          TrackingAppsflyerModule_ProvideAppsflyerServiceFactory.provideAppsflyerService(
              DaggerWrapperWhitelabelComponent.getTrackingAppsflyerModule(DaggerWrapperWhitelabelComponent.this)));
      GtmTrackerImpl_MembersInjector.injectConfigurationService(
          instance,
          CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * Push feature. The bootstrap gets the service; the service gets configuration, lifecycle,
   * parser and application from common core.
   */
  private final class XtremePushComponentImpl implements XtremePushComponent {

    @Override
    public void inject(XtremePushBootstrap site) {
      injectXtremePushBootstrap(site);
    }

    @Override
    public void inject(XtremePushServiceImpl site) {
      injectXtremePushServiceImpl(site);
    }

    /**
     * As with the other bootstraps, the service comes from the feature module's provider each time
     * this runs.
     */
    private XtremePushBootstrap injectXtremePushBootstrap(XtremePushBootstrap instance) {
      XtremePushBootstrap_MembersInjector.injectXtremePushService(
          instance,
          XtremePushModule_ProvideXtremePushServiceFactory.provideXtremePushService(
              DaggerWrapperWhitelabelComponent.getXtremePushModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private XtremePushServiceImpl injectXtremePushServiceImpl(XtremePushServiceImpl instance) {
      XtremePushServiceImpl_MembersInjector.injectConfigurationService(
          instance,
          CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      XtremePushServiceImpl_MembersInjector.injectActivityLifecycleService(
          instance,
          CommonCoreModule_ProvideActivityLifecycleServiceFactory.provideActivityLifecycleService(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      XtremePushServiceImpl_MembersInjector.injectParserProvider(
          instance,
          CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      XtremePushServiceImpl_MembersInjector.injectApplication(
          instance,
          CommonCoreModule_ProvideApplicationFactory.provideApplication(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * The i18n feature injects the bootstrap, the service and the state. The service and the state
   * are supplied by the i18n module, while locale and global state come from common core.
   */
  private final class I18nComponentImpl implements I18nComponent {

    @Override
    public void inject(I18nBootstrap site) {
      injectI18nBootstrap(site);
    }

    @Override
    public void inject(I18nServiceImpl site) {
      injectI18nServiceImpl(site);
    }

    @Override
    public void inject(I18nState site) {
      injectI18nState(site);
    }

    /**
     * The bootstrap receives both the i18n service and the i18n state. Each comes from a separate
     * provide method on the same i18n module instance.
     */
    private I18nBootstrap injectI18nBootstrap(I18nBootstrap instance) {
      I18nBootstrap_MembersInjector.injectI18nService(
          instance,
          I18nModule_ProvideI18nServiceFactory.provideI18nService(
              DaggerWrapperWhitelabelComponent.getI18nModule(DaggerWrapperWhitelabelComponent.this)));
      I18nBootstrap_MembersInjector.injectGlobalState(
          instance,
          CommonCoreModule_ProvideGlobalStateFactory.provideGlobalState(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      // The state is obtained through provideI18nServiceState. That is a different provider from
      // the one used for the service above.
      I18nBootstrap_MembersInjector.injectI18nState(
          instance,
          I18nModule_ProvideI18nServiceStateFactory.provideI18nServiceState(
              DaggerWrapperWhitelabelComponent.getI18nModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The locale field is filled by the common core language service provider. The field name and
     * the provider name differ, so search for both when tracing it.
     */
    private I18nServiceImpl injectI18nServiceImpl(I18nServiceImpl instance) {
      I18nServiceImpl_MembersInjector.injectApplication(
          instance,
          CommonCoreModule_ProvideApplicationFactory.provideApplication(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      I18nServiceImpl_MembersInjector.injectConfigurationService(
          instance,
          CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      I18nServiceImpl_MembersInjector.injectNetworkFactory(
          instance,
          CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      I18nServiceImpl_MembersInjector.injectSharedPreferences(
          instance,
          CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      I18nServiceImpl_MembersInjector.injectLocaleService(
          instance,
          CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The state receives the i18n service from the i18n module. The bootstrap's own copy is set
     * separately above, so neither is taken from the other.
     */
    private I18nState injectI18nState(I18nState instance) {
      I18nState_MembersInjector.injectI18nService(
          instance,
          I18nModule_ProvideI18nServiceFactory.provideI18nService(
              DaggerWrapperWhitelabelComponent.getI18nModule(DaggerWrapperWhitelabelComponent.this)));
      // The locale service again comes from the common core language provider, the same source
      // used for I18nServiceImpl.
      I18nState_MembersInjector.injectLocaleService(
          instance,
          CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * Login UI injection. The fragments and the biometric manager get authentication services from
   * the authentication module, and navigation and dialogs from the common UI module.
   */
  private final class CustomerLoginUiComponentImpl implements CustomerLoginUiComponent {

    /**
     * Password change without a token gets navigation and dialogs, but not the configuration
     * service.
     */
    private ChangePasswordFragment injectChangePasswordFragment(
        ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectAuthenticationService(
          instance,
          AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(
              DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      ChangePasswordFragment_MembersInjector.injectNavigationController(
          instance,
          CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(
              DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      ChangePasswordFragment_MembersInjector.injectDialogFactory(
          instance,
          CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(
              DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The token variant gets the configuration service instead of a dialog factory. The two
     * fragments do not receive the same set of fields.
     */
    private ChangePasswordWithTokenFragment injectChangePasswordWithTokenFragment(
        ChangePasswordWithTokenFragment instance) {
      ChangePasswordWithTokenFragment_MembersInjector.injectAuthenticationService(
          instance,
          AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(
              DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      ChangePasswordWithTokenFragment_MembersInjector.injectConfigurationService(
          instance,
          CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      ChangePasswordWithTokenFragment_MembersInjector.injectNavigationController(
          instance,
          CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(
              DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The biometric manager takes the PIN service, not the authentication service. It also needs
     * shared preferences and the application from common core.
     */
    private BiometricAuthManager injectBiometricAuthManager(BiometricAuthManager instance) {
      BiometricAuthManager_MembersInjector.injectPinService(
          instance,
          AuthenticationModule_ProvidePINServiceFactory.providePINService(
              DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      BiometricAuthManager_MembersInjector.injectDialogFactory(
          instance,
          CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(
              DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      BiometricAuthManager_MembersInjector.injectSharedPreferences(
          instance,
          CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      BiometricAuthManager_MembersInjector.injectApplication(
          instance,
          CommonCoreModule_ProvideApplicationFactory.provideApplication(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }
}
