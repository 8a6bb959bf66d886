package obg.whitelabel.wrapper.ioc;

import obg.appconfiguration.bootstrapping.AppConfigurationBootstrap;
import obg.appconfiguration.ioc.AppConfigurationComponent;
import obg.appconfiguration.ioc.AppConfigurationModule_ProvideAppConfigurationServiceFactory;
import obg.appconfiguration.service.fcm.FirebaseRemoteConfigMessagingService;
import obg.appconfiguration.service.fcm.FirebaseRemoteConfigMessagingService_MembersInjector;
import obg.appconfiguration.service.impl.AppConfigurationServiceImpl;
import obg.appconfiguration.service.impl.VersionHandler;
import obg.appconfiguration.service.impl.VersionHandler_MembersInjector;
import obg.appconfiguration.service.update.AppUpdateWorker;
import obg.appconfiguration.service.update.AppUpdateWorker_MembersInjector;
import obg.appconfiguration.service.update.BackgroundUpdateService;
import obg.appconfiguration.service.update.BackgroundUpdateService_MembersInjector;
import obg.appconfiguration.service.update.BootCompletedIntentReceiver;
import obg.appconfiguration.service.update.BootCompletedIntentReceiver_MembersInjector;
import obg.appconfiguration.service.update.UpdateScheduledJob;
import obg.appconfiguration.service.update.UpdateScheduledJob_MembersInjector;
import obg.authentication.api.AuthenticationErrorPostProcessor;
import obg.authentication.api.AuthenticationErrorPostProcessor_MembersInjector;
import obg.authentication.api.InvalidLogoutPostProcessor;
import obg.authentication.api.InvalidLogoutPostProcessor_MembersInjector;
import obg.authentication.api.SSOBasePostProcessor;
import obg.authentication.api.SSOBasePostProcessor_MembersInjector;
import obg.authentication.api.SuccessfulLogoutPostProcessor;
import obg.authentication.api.SuccessfulLogoutPostProcessor_MembersInjector;
import obg.authentication.bootstrapping.AuthenticationBootstrap;
import obg.authentication.bootstrapping.AuthenticationBootstrap_MembersInjector;
import obg.authentication.ioc.AuthenticationComponent;
import obg.authentication.ioc.AuthenticationModule_ProvideAuthenticationServiceFactory;
import obg.authentication.ioc.AuthenticationModule_ProvideAuthenticationServiceStateFactory;
import obg.authentication.ioc.AuthenticationModule_ProvideLegacyPINServiceFactory;
import obg.authentication.ioc.AuthenticationModule_ProvidePINServiceFactory;
import obg.authentication.ioc.AuthenticationModule_ProvideSessionFactory;
import obg.authentication.service.impl.AuthenticationServiceImpl;
import obg.authentication.service.impl.AuthenticationServiceImpl_MembersInjector;
import obg.authentication.service.impl.LegacyPINServiceImpl;
import obg.authentication.service.impl.LegacyPINServiceImpl_MembersInjector;
import obg.authentication.service.impl.PINServiceImpl;
import obg.authentication.service.impl.PINServiceImpl_MembersInjector;
import obg.authentication.state.AuthenticationServiceState;
import obg.authentication.state.AuthenticationServiceState_MembersInjector;
import obg.common.core.ioc.CommonCoreModule_ProvideApplicationFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideConfigurationServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideCryptoServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideDefaultSharedPreferencesFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideDownloadUtilFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideFeatureRegistryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideGlobalStateFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideLegacyPINSharedPreferencesFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideNetworkFactoryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideParserProviderFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideSchedulerFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideSharedPreferencesFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideTrackingBrokerFactory;
import obg.content.ioc.ContentComponent;
import obg.content.service.impl.ContentServiceImpl;
import obg.content.service.impl.ContentServiceImpl_MembersInjector;
import obg.games.helper.impl.GamesHelperImpl;
import obg.games.helper.impl.GamesHelperImpl_MembersInjector;
import obg.games.ioc.GamesComponent;
import obg.games.service.impl.GamesServiceImpl;
import obg.games.service.impl.GamesServiceImpl_MembersInjector;

/**
 * Dagger component for the whitelabel wrapper. Each nested class implements one feature module's
 * component interface and fills the fields of objects that Android or the feature code creates
 * itself, so those objects cannot take their dependencies through a constructor. Every dependency
 * is taken from the module instance held by this outer object, which means all feature components
 * share the same common core, authentication and app configuration modules.
 */
public final class DaggerWrapperWhitelabelComponent implements WrapperWhitelabelComponent {

  /**
   * Games feature component. It fills only field-injected games classes and shares the outer
   * component's common core module.
   */
  private final class GamesComponentImpl implements GamesComponent {
    @Override
    public void inject(GamesHelperImpl target) {
      injectGamesHelperImpl(target);
    }

    @Override
    public void inject(GamesServiceImpl target) {
      injectGamesServiceImpl(target);
    }

    /**
     * Sets the preferences and configuration service fields. The instance is returned for
     * chaining, but the interface method discards it because the caller already holds the target.
     */
    private GamesHelperImpl injectGamesHelperImpl(GamesHelperImpl instance) {
      // Each provider call below goes through the module's factory method every time an object is
      // injected. This class keeps no cache, so whether two targets end up with the same
      // preferences or configuration instance depends on the module's own provide method.
      GamesHelperImpl_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      GamesHelperImpl_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The games service receives only the network factory. Any other field it declares stays unset
     * unless it is filled elsewhere.
     */
    private GamesServiceImpl injectGamesServiceImpl(GamesServiceImpl instance) {
      GamesServiceImpl_MembersInjector.injectNetworkFactory(instance, CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * Authentication feature component. Its providers come from two modules: the authentication
   * module for the session, PIN and authentication service objects, and the common core module for
   * platform and shared services.
   */
  private final class AuthenticationComponentImpl implements AuthenticationComponent {
    @Override
    public void inject(AuthenticationErrorPostProcessor target) {
      injectAuthenticationErrorPostProcessor(target);
    }

    @Override
    public void inject(InvalidLogoutPostProcessor target) {
      injectInvalidLogoutPostProcessor(target);
    }

    @Override
    public void inject(SSOBasePostProcessor target) {
      injectSSOBasePostProcessor(target);
    }

    @Override
    public void inject(SuccessfulLogoutPostProcessor target) {
      injectSuccessfulLogoutPostProcessor(target);
    }

    @Override
    public void inject(AuthenticationBootstrap target) {
      injectAuthenticationBootstrap(target);
    }

    @Override
    public void inject(AuthenticationServiceImpl target) {
      injectAuthenticationServiceImpl(target);
    }

    @Override
    public void inject(LegacyPINServiceImpl target) {
      injectLegacyPINServiceImpl(target);
    }

    @Override
    public void inject(PINServiceImpl target) {
      injectPINServiceImpl(target);
    }

    @Override
    public void inject(AuthenticationServiceState target) {
      injectAuthenticationServiceState(target);
    }

    /**
     * The bootstrap receives both the authentication service and the authentication service state
     * from the authentication module. It also gets the feature registry, global state,
     * configuration and application from common core. Field order here does not matter, because
     * all fields are set before control returns to the caller.
     */
    private AuthenticationBootstrap injectAuthenticationBootstrap(AuthenticationBootstrap instance) {
      AuthenticationBootstrap_MembersInjector.injectAuthenticationService(instance, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationBootstrap_MembersInjector.injectFeatureRegistry(instance, CommonCoreModule_ProvideFeatureRegistryFactory.provideFeatureRegistry(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationBootstrap_MembersInjector.injectGlobalState(instance, CommonCoreModule_ProvideGlobalStateFactory.provideGlobalState(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationBootstrap_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationBootstrap_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationBootstrap_MembersInjector.injectAuthenticationServiceState(instance, AuthenticationModule_ProvideAuthenticationServiceStateFactory.provideAuthenticationServiceState(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The error post-processor needs both the parser and the configuration service. The two logout
     * post-processors below need only the parser.
     */
    private AuthenticationErrorPostProcessor injectAuthenticationErrorPostProcessor(AuthenticationErrorPostProcessor instance) {
      AuthenticationErrorPostProcessor_MembersInjector.injectParserProvider(instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationErrorPostProcessor_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The PIN service comes from the authentication module's provider, not from the inject method
     * below. The provider decides how it is built and whether it is reused.
     */
    private AuthenticationServiceImpl injectAuthenticationServiceImpl(AuthenticationServiceImpl instance) {
      AuthenticationServiceImpl_MembersInjector.injectFeatureRegistry(instance, CommonCoreModule_ProvideFeatureRegistryFactory.provideFeatureRegistry(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationServiceImpl_MembersInjector.injectSession(instance, AuthenticationModule_ProvideSessionFactory.provideSession(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationServiceImpl_MembersInjector.injectNetworkFactory(instance, CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationServiceImpl_MembersInjector.injectTrackingBroker(instance, CommonCoreModule_ProvideTrackingBrokerFactory.provideTrackingBroker(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      // An instance injected through inject(PINServiceImpl) is filled in place. It is not
      // automatically the one handed to this field.
      AuthenticationServiceImpl_MembersInjector.injectPinService(instance, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationServiceImpl_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationServiceImpl_MembersInjector.injectDefaultSharedPreferences(instance, CommonCoreModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The state object holds the authentication service from the module provider. The bootstrap
     * above also receives a state from the same module, so how the two relate depends on that
     * provider.
     */
    private AuthenticationServiceState injectAuthenticationServiceState(AuthenticationServiceState instance) {
      AuthenticationServiceState_MembersInjector.injectAuthenticationService(instance, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private InvalidLogoutPostProcessor injectInvalidLogoutPostProcessor(InvalidLogoutPostProcessor instance) {
      InvalidLogoutPostProcessor_MembersInjector.injectParserProvider(instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The legacy PIN service reads its own preferences provider, which is separate from the shared
     * preferences given to PINServiceImpl.
     */
    private LegacyPINServiceImpl injectLegacyPINServiceImpl(LegacyPINServiceImpl instance) {
      LegacyPINServiceImpl_MembersInjector.injectLegacyPINSharedPreferences(instance, CommonCoreModule_ProvideLegacyPINSharedPreferencesFactory.provideLegacyPINSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The PIN service depends on the legacy PIN service through the authentication module. This
     * lets it reach data the legacy service stores in the legacy PIN preferences.
     */
    private PINServiceImpl injectPINServiceImpl(PINServiceImpl instance) {
      PINServiceImpl_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      PINServiceImpl_MembersInjector.injectCryptoService(instance, CommonCoreModule_ProvideCryptoServiceFactory.provideCryptoService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      PINServiceImpl_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      PINServiceImpl_MembersInjector.injectLegacyPinService(instance, AuthenticationModule_ProvideLegacyPINServiceFactory.provideLegacyPINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The SSO base post-processor receives only the configuration service.
     */
    private SSOBasePostProcessor injectSSOBasePostProcessor(SSOBasePostProcessor instance) {
      SSOBasePostProcessor_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private SuccessfulLogoutPostProcessor injectSuccessfulLogoutPostProcessor(SuccessfulLogoutPostProcessor instance) {
      SuccessfulLogoutPostProcessor_MembersInjector.injectParserProvider(instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * Content feature component. It declares no public inject methods, so the helper below is never
   * called from within this class.
   */
  private final class ContentComponentImpl implements ContentComponent {
    private ContentServiceImpl injectContentServiceImpl(ContentServiceImpl instance) {
      ContentServiceImpl_MembersInjector.injectNetworkFactory(instance, CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      ContentServiceImpl_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * App configuration component. It fills Android entry points such as the boot receiver,
   * background service, worker, scheduled job and messaging service, because the system creates
   * those objects.
   */
  private final class AppConfigurationComponentImpl implements AppConfigurationComponent {
    @Override
    public void inject(AppConfigurationBootstrap target) {
      injectAppConfigurationBootstrap(target);
    }

    @Override
    public void inject(FirebaseRemoteConfigMessagingService target) {
      injectFirebaseRemoteConfigMessagingService(target);
    }

    @Override
    public void inject(AppConfigurationServiceImpl target) {
      injectAppConfigurationServiceImpl(target);
    }

    @Override
    public void inject(VersionHandler target) {
      injectVersionHandler(target);
    }

    @Override
    public void inject(AppUpdateWorker target) {
      injectAppUpdateWorker(target);
    }

    @Override
    public void inject(BackgroundUpdateService target) {
      injectBackgroundUpdateService(target);
    }

    @Override
    public void inject(BootCompletedIntentReceiver target) {
      injectBootCompletedIntentReceiver(target);
    }

    @Override
    public void inject(UpdateScheduledJob target) {
      injectUpdateScheduledJob(target);
    }

    /**
     * The worker and the scheduled job below receive the same four fields from the same providers:
     * application, configuration, app configuration service and download util. Keep the two
     * methods in step when either gains a field.
     */
    private AppUpdateWorker injectAppUpdateWorker(AppUpdateWorker instance) {
      AppUpdateWorker_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AppUpdateWorker_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      // The app configuration service comes from the app configuration module. Every other field
      // here comes from common core.
      AppUpdateWorker_MembersInjector.injectAppConfigurationService(instance, AppConfigurationModule_ProvideAppConfigurationServiceFactory.provideAppConfigurationService(DaggerWrapperWhitelabelComponent.getAppConfigurationModule(DaggerWrapperWhitelabelComponent.this)));
      AppUpdateWorker_MembersInjector.injectAppDownloader(instance, CommonCoreModule_ProvideDownloadUtilFactory.provideDownloadUtil(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The background update service receives only the scheduler.
     */
    private BackgroundUpdateService injectBackgroundUpdateService(BackgroundUpdateService instance) {
      BackgroundUpdateService_MembersInjector.injectScheduler(instance, CommonCoreModule_ProvideSchedulerFactory.provideScheduler(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The boot receiver receives only the configuration service. Anything else it needs at boot
     * has to be obtained from there.
     */
    private BootCompletedIntentReceiver injectBootCompletedIntentReceiver(BootCompletedIntentReceiver instance) {
      BootCompletedIntentReceiver_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The messaging service gets the same shared preferences provider that the games helper and
     * PIN service use.
     */
    private FirebaseRemoteConfigMessagingService injectFirebaseRemoteConfigMessagingService(FirebaseRemoteConfigMessagingService instance) {
      FirebaseRemoteConfigMessagingService_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private UpdateScheduledJob injectUpdateScheduledJob(UpdateScheduledJob instance) {
      UpdateScheduledJob_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      UpdateScheduledJob_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      UpdateScheduledJob_MembersInjector.injectAppConfigurationService(instance, AppConfigurationModule_ProvideAppConfigurationServiceFactory.provideAppConfigurationService(DaggerWrapperWhitelabelComponent.getAppConfigurationModule(DaggerWrapperWhitelabelComponent.this)));
      UpdateScheduledJob_MembersInjector.injectAppDownloader(instance, CommonCoreModule_ProvideDownloadUtilFactory.provideDownloadUtil(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The version handler receives only the application.
     */
    private VersionHandler injectVersionHandler(VersionHandler instance) {
      VersionHandler_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }
}
