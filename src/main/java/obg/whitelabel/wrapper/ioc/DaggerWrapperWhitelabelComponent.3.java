package obg.whitelabel.wrapper.ioc;

import obg.common.core.bootstrap.CommonCoreBootstrap;
import obg.common.core.configuration.ConfigurationServiceImpl;
import obg.common.core.configuration.ConfigurationServiceImpl_MembersInjector;
import obg.common.core.device.impl.AppInformationFactoryImpl;
import obg.common.core.download.DownloadCompleteReceiver;
import obg.common.core.download.DownloadCompleteReceiver_MembersInjector;
import obg.common.core.download.impl.AppDownloaderImpl;
import obg.common.core.feature.impl.FeatureRegistryImpl;
import obg.common.core.feature.impl.FeatureRegistryImpl_MembersInjector;
import obg.common.core.ioc.CommonCoreComponent;
import obg.common.core.ioc.CommonCoreModule_ProvideActivityLifecycleServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideApplicationFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideBootstrapperFactoryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideConfigurationServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideExpressionCompilerFactoryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideLanguageServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideNetworkFactoryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideParserProviderFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideSchedulerFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideSharedPreferencesFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideTrackingBrokerFactory;
import obg.common.core.lifecycle.impl.ActivityLifecycleServiceImpl;
import obg.common.core.locale.LocaleServiceImpl;
import obg.common.core.locale.LocaleServiceImpl_MembersInjector;
import obg.common.core.networking.OBGValidationPostProcessor;
import obg.common.core.networking.OBGValidationPostProcessor_MembersInjector;
import obg.common.core.networking.impl.MultiModelCallAdapterFactory;
import obg.common.core.networking.impl.MultiModelCallAdapterFactory_ExecutorCallback_MembersInjector;
import obg.common.core.networking.impl.NetworkFactoryImpl;
import obg.common.core.networking.impl.NetworkFactoryImpl_MembersInjector;
import obg.common.core.rules.impl.RulesTrackerImpl;
import obg.common.core.rules.impl.RulesTrackerImpl_MembersInjector;
import obg.common.core.scheduler.ScheduledJobSubscription;
import obg.common.core.scheduler.ScheduledJobSubscription_MembersInjector;
import obg.common.core.scheduler.impl.SchedulerImpl;
import obg.common.core.scheduler.impl.SchedulerImpl_MembersInjector;
import obg.common.core.state.impl.GlobalStateImpl;
import obg.common.core.state.impl.GlobalStateImpl_MembersInjector;
import obg.common.core.tracking.CommonCoreState;
import obg.common.core.tracking.CommonCoreState_MembersInjector;
import obg.common.ui.activity.BaseActivity;
import obg.common.ui.activity.BaseActivity_MembersInjector;
import obg.common.ui.bootstrapping.CommonUiBootstrap;
import obg.common.ui.bootstrapping.CommonUiBootstrap_MembersInjector;
import obg.common.ui.bootstrapping.ThemeBootstrap;
import obg.common.ui.bootstrapping.ThemeBootstrap_MembersInjector;
import obg.common.ui.dialog.CustomDialogImpl;
import obg.common.ui.dialog.CustomDialogImpl_MembersInjector;
import obg.common.ui.ioc.CommonUiComponent;
import obg.common.ui.ioc.CommonUiModule_ProvideDrawableFactoryFactory;
import obg.common.ui.ioc.CommonUiModule_ProvideThemeFactoryFactory;
import obg.common.ui.navigation.impl.NavigationControllerImpl;
import obg.common.ui.navigation.impl.NavigationControllerImpl_MembersInjector;
import obg.common.ui.view.ThemedAutoCompleteTextView;
import obg.common.ui.view.ThemedAutoCompleteTextView_MembersInjector;
import obg.common.ui.view.ThemedBottomBarTab;
import obg.common.ui.view.ThemedBottomBarTab_MembersInjector;
import obg.common.ui.view.ThemedButton;
import obg.common.ui.view.ThemedButton_MembersInjector;
import obg.common.ui.view.ThemedCarouselView;
import obg.common.ui.view.ThemedCarouselView_MembersInjector;
import obg.common.ui.view.ThemedCheckbox;
import obg.common.ui.view.ThemedCheckbox_MembersInjector;
import obg.common.ui.view.ThemedCheckedTextView;
import obg.common.ui.view.ThemedCheckedTextView_MembersInjector;

/**
 * Dagger component for the wrapper app. Each subcomponent below injects members on objects the
 * platform or other code creates, so nothing here constructs those objects; it only fills their
 * fields after creation.
 */
public final class DaggerWrapperWhitelabelComponent implements WrapperWhitelabelComponent {

  /**
   * Inner (non-static) class so every injection can reach the enclosing component's modules
   * through DaggerWrapperWhitelabelComponent.this. Each inject call asks the module for a fresh
   * value; nothing in this class caches a dependency between calls.
   */
  private final class CommonCoreComponentImpl implements CommonCoreComponent {

    /**
     * Fills only the locale service. Calling it twice on the same instance just overwrites the
     * field with a second provided value.
     */
    private CommonCoreState injectCommonCoreState(CommonCoreState instance) {
      CommonCoreState_MembersInjector.injectLocaleService(
          instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Order of the three injections does not matter here: each injector only assigns a field, and
     * none reads another during injection.
     */
    private ConfigurationServiceImpl injectConfigurationServiceImpl(ConfigurationServiceImpl instance) {
      ConfigurationServiceImpl_MembersInjector.injectApplication(
          instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      ConfigurationServiceImpl_MembersInjector.injectParserProvider(
          instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      ConfigurationServiceImpl_MembersInjector.injectSharedPreferences(
          instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Needs the configuration service as well as preferences and the application, so the
     * configuration service must be obtainable from the core module before any broadcast reaches
     * this receiver.
     */
    private DownloadCompleteReceiver injectDownloadCompleteReceiver(DownloadCompleteReceiver instance) {
      DownloadCompleteReceiver_MembersInjector.injectSharedPreferences(
          instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      DownloadCompleteReceiver_MembersInjector.injectConfigurationService(
          instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      DownloadCompleteReceiver_MembersInjector.injectApplication(
          instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * ExecutorCallback is a nested type of MultiModelCallAdapterFactory, so it has its own
     * generated injector; it receives only the parser provider.
     */
    private MultiModelCallAdapterFactory.ExecutorCallback injectExecutorCallback(MultiModelCallAdapterFactory.ExecutorCallback instance) {
      MultiModelCallAdapterFactory_ExecutorCallback_MembersInjector.injectParserProvider(
          instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private FeatureRegistryImpl injectFeatureRegistryImpl(FeatureRegistryImpl instance) {
      FeatureRegistryImpl_MembersInjector.injectApplication(
          instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      FeatureRegistryImpl_MembersInjector.injectParserProvider(
          instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The expression compiler factory is handed to the field named expressionFactory; the names
     * differ but the module method is the one used here.
     */
    private GlobalStateImpl injectGlobalStateImpl(GlobalStateImpl instance) {
      GlobalStateImpl_MembersInjector.injectExpressionFactory(
          instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Locale service depends on both the configuration service and the network factory, and the
     * network factory itself is injected with the configuration service, so all three come from
     * the same core module.
     */
    private LocaleServiceImpl injectLocaleServiceImpl(LocaleServiceImpl instance) {
      LocaleServiceImpl_MembersInjector.injectConfigurationService(
          instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      LocaleServiceImpl_MembersInjector.injectApplication(
          instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      LocaleServiceImpl_MembersInjector.injectSharedPreferences(
          instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      LocaleServiceImpl_MembersInjector.injectNetworkFactory(
          instance, CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Receives configuration and parser only; it never gets the application or preferences from
     * this component.
     */
    private NetworkFactoryImpl injectNetworkFactoryImpl(NetworkFactoryImpl instance) {
      NetworkFactoryImpl_MembersInjector.injectConfigurationService(
          instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      NetworkFactoryImpl_MembersInjector.injectParserProvider(
          instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private OBGValidationPostProcessor injectOBGValidationPostProcessor(OBGValidationPostProcessor instance) {
      OBGValidationPostProcessor_MembersInjector.injectParserProvider(
          instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Tracking broker, parser and application are assigned in that order, but the injectors only
     * set fields so the order carries no dependency.
     */
    private RulesTrackerImpl injectRulesTrackerImpl(RulesTrackerImpl instance) {
      RulesTrackerImpl_MembersInjector.injectTrackingBroker(
          instance, CommonCoreModule_ProvideTrackingBrokerFactory.provideTrackingBroker(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      RulesTrackerImpl_MembersInjector.injectParserProvider(
          instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      RulesTrackerImpl_MembersInjector.injectApplication(
          instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The scheduler comes from the module, not from a SchedulerImpl passed through
     * inject(SchedulerImpl); the two are linked only if the module returns that same object.
     */
    private ScheduledJobSubscription injectScheduledJobSubscription(ScheduledJobSubscription instance) {
      ScheduledJobSubscription_MembersInjector.injectScheduler(
          instance, CommonCoreModule_ProvideSchedulerFactory.provideScheduler(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Scheduler needs the activity lifecycle service, so that service must be providable before
     * the scheduler starts running jobs.
     */
    private SchedulerImpl injectSchedulerImpl(SchedulerImpl instance) {
      SchedulerImpl_MembersInjector.injectApplication(
          instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      SchedulerImpl_MembersInjector.injectActivityLifecycleService(
          instance, CommonCoreModule_ProvideActivityLifecycleServiceFactory.provideActivityLifecycleService(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The public inject overloads just delegate to the private helpers and discard the returned
     * instance; callers rely on field mutation of the object they pass in.
     */
    @Override
    public void inject(CommonCoreBootstrap instance) {
      injectCommonCoreBootstrap(instance);
    }

    @Override
    public void inject(ConfigurationServiceImpl instance) {
      injectConfigurationServiceImpl(instance);
    }

    /**
     * No AppInformationFactoryImpl members are filled by any helper above; delegation goes to
     * injectAppInformationFactoryImpl.
     */
    @Override
    public void inject(AppInformationFactoryImpl instance) {
      injectAppInformationFactoryImpl(instance);
    }

    @Override
    public void inject(DownloadCompleteReceiver instance) {
      injectDownloadCompleteReceiver(instance);
    }

    @Override
    public void inject(AppDownloaderImpl instance) {
      injectAppDownloaderImpl(instance);
    }

    @Override
    public void inject(FeatureRegistryImpl instance) {
      injectFeatureRegistryImpl(instance);
    }

    @Override
    public void inject(ActivityLifecycleServiceImpl instance) {
      injectActivityLifecycleServiceImpl(instance);
    }

    @Override
    public void inject(LocaleServiceImpl instance) {
      injectLocaleServiceImpl(instance);
    }

    @Override
    public void inject(OBGValidationPostProcessor instance) {
      injectOBGValidationPostProcessor(instance);
    }

    @Override
    public void inject(MultiModelCallAdapterFactory.ExecutorCallback instance) {
      injectExecutorCallback(instance);
    }

    @Override
    public void inject(NetworkFactoryImpl instance) {
      injectNetworkFactoryImpl(instance);
    }

    @Override
    public void inject(RulesTrackerImpl instance) {
      injectRulesTrackerImpl(instance);
    }

    @Override
    public void inject(ScheduledJobSubscription instance) {
      injectScheduledJobSubscription(instance);
    }

    @Override
    public void inject(SchedulerImpl instance) {
      injectSchedulerImpl(instance);
    }

    @Override
    public void inject(GlobalStateImpl instance) {
      injectGlobalStateImpl(instance);
    }

    @Override
    public void inject(CommonCoreState instance) {
      injectCommonCoreState(instance);
    }
  }

  /**
   * UI-side subcomponent. Besides its own UI module it also reads the core module, so UI objects
   * share preferences, configuration, parser and application with core objects.
   */
  private final class CommonUiComponentImpl implements CommonUiComponent {

    /**
     * Base activity gets the theme factory and shared preferences; every activity extending it
     * must call inject before using either.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      BaseActivity_MembersInjector.injectSharedPreferences(
          instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The bootstrapper factory comes from the core module even though this bootstrap lives in the
     * UI layer.
     */
    private CommonUiBootstrap injectCommonUiBootstrap(CommonUiBootstrap instance) {
      CommonUiBootstrap_MembersInjector.injectBootstrapperFactory(
          instance, CommonCoreModule_ProvideBootstrapperFactoryFactory.provideBootstrapperFactory(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private CustomDialogImpl injectCustomDialogImpl(CustomDialogImpl instance) {
      CustomDialogImpl_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Navigation uses only the activity lifecycle service from the core module.
     */
    private NavigationControllerImpl injectNavigationControllerImpl(NavigationControllerImpl instance) {
      NavigationControllerImpl_MembersInjector.injectActivityLifecycleService(
          instance, CommonCoreModule_ProvideActivityLifecycleServiceFactory.provideActivityLifecycleService(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Theme bootstrap needs the application and parser as well as the theme factory.
     */
    private ThemeBootstrap injectThemeBootstrap(ThemeBootstrap instance) {
      ThemeBootstrap_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      ThemeBootstrap_MembersInjector.injectApplication(
          instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      ThemeBootstrap_MembersInjector.injectParserProvider(
          instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedAutoCompleteTextView injectThemedAutoCompleteTextView(ThemedAutoCompleteTextView instance) {
      ThemedAutoCompleteTextView_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Bottom bar tabs and buttons are the only themed views here that also receive a drawable
     * factory; the button additionally gets the configuration service.
     */
    private ThemedBottomBarTab injectThemedBottomBarTab(ThemedBottomBarTab instance) {
      ThemedBottomBarTab_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      ThemedBottomBarTab_MembersInjector.injectDrawableFactory(
          instance, CommonUiModule_ProvideDrawableFactoryFactory.provideDrawableFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedButton injectThemedButton(ThemedButton instance) {
      ThemedButton_MembersInjector.injectConfigurationService(
          instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      ThemedButton_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      ThemedButton_MembersInjector.injectDrawableFactory(
          instance, CommonUiModule_ProvideDrawableFactoryFactory.provideDrawableFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Themed views are injected after the view exists; until inject runs, their theme factory
     * field is still unset.
     */
    private ThemedCarouselView injectThemedCarouselView(ThemedCarouselView instance) {
      ThemedCarouselView_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedCheckbox injectThemedCheckbox(ThemedCheckbox instance) {
      ThemedCheckbox_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedCheckedTextView injectThemedCheckedTextView(ThemedCheckedTextView instance) {
      ThemedCheckedTextView_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }
}
