/*
 * Builds the app's object graph with the Dagger library. A Builder collects fourteen module
 * objects, and build() checks that each one is set before passing them to the private constructor,
 * which keeps them in final fields for the component's lifetime. Each inject method takes an
 * object that already exists and sets its members through a MembersInjector, using a value from a
 * module's static provide factory. Feature-specific inject methods live in inner component
 * classes. A new inner object is created on each accessor call, but it reads the outer component's
 * modules, so every feature draws on the same module instances. No provided value is cached here,
 * so whether two objects share a service depends only on what the modules return.
 */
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
import dagger.internal.Preconditions;
import obg.appconfiguration.ioc.AppConfigurationComponent;
import obg.authentication.ioc.AuthenticationComponent;
import obg.common.core.bootstrap.CommonCoreBootstrap;
import obg.common.core.bootstrap.CommonCoreBootstrap_MembersInjector;
import obg.common.core.device.impl.AppInformationFactoryImpl;
import obg.common.core.device.impl.AppInformationFactoryImpl_MembersInjector;
import obg.common.core.download.impl.AppDownloaderImpl;
import obg.common.core.download.impl.AppDownloaderImpl_MembersInjector;
import obg.common.core.ioc.CommonCoreComponent;
import obg.common.core.ioc.CommonCoreModule_ProvideBootstrapperFactoryFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideCommonStateFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideGlobalStateFactory;
import obg.common.core.lifecycle.impl.ActivityLifecycleServiceImpl;
import obg.common.core.lifecycle.impl.ActivityLifecycleServiceImpl_MembersInjector;
import obg.common.ui.ioc.CommonUiComponent;
import obg.content.ioc.ContentComponent;
import obg.customer.login.ui.ioc.CustomerLoginUiComponent;
import obg.customers.ioc.CustomersComponent;
import obg.games.ioc.GamesComponent;
import obg.i18n.ioc.I18nComponent;
import obg.push.xtremepush.ioc.XtremePushComponent;
import obg.push.xtremepush.ioc.XtremePushModule_ProvideXtremePushServiceFactory;
import obg.tracking.adjust.ioc.TrackingAdjustComponent;
import obg.tracking.appsflyer.ioc.TrackingAppsflyerComponent;
import obg.tracking.gtm.ioc.TrackingGtmComponent;
import obg.whitelabel.wrapper.WrapperWhitelabelApplication;
import obg.whitelabel.wrapper.WrapperWhitelabelApplication_MembersInjector;
import obg.whitelabel.wrapper.push.WrapperMessageResponseListener;
import obg.whitelabel.wrapper.push.WrapperMessageResponseListener_MembersInjector;
import obg.whitelabel.wrapper.web.WrapperWebViewClient;
import obg.whitelabel.wrapper.web.WrapperWebViewClient_MembersInjector;
import obg.common.core.configuration.ConfigurationServiceImpl;
import obg.common.core.configuration.ConfigurationServiceImpl_MembersInjector;
import obg.common.core.download.DownloadCompleteReceiver;
import obg.common.core.download.DownloadCompleteReceiver_MembersInjector;
import obg.common.core.feature.impl.FeatureRegistryImpl;
import obg.common.core.feature.impl.FeatureRegistryImpl_MembersInjector;
import obg.common.core.ioc.CommonCoreModule_ProvideActivityLifecycleServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideSchedulerFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideTrackingBrokerFactory;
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
import obg.common.ui.bootstrapping.CommonUiBootstrap;
import obg.common.ui.bootstrapping.CommonUiBootstrap_MembersInjector;
import obg.common.ui.bootstrapping.ThemeBootstrap;
import obg.common.ui.bootstrapping.ThemeBootstrap_MembersInjector;
import obg.common.ui.dialog.CustomDialogImpl;
import obg.common.ui.dialog.CustomDialogImpl_MembersInjector;
import obg.common.ui.ioc.CommonUiModule_ProvideDrawableFactoryFactory;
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
import obg.appconfiguration.bootstrapping.AppConfigurationBootstrap;
import obg.appconfiguration.bootstrapping.AppConfigurationBootstrap_MembersInjector;
import obg.appconfiguration.service.impl.AppConfigurationServiceImpl;
import obg.appconfiguration.service.impl.AppConfigurationServiceImpl_MembersInjector;
import obg.common.ui.snackbar.themed.ThemedSnackbarImpl;
import obg.common.ui.snackbar.themed.ThemedSnackbarImpl_MembersInjector;
import obg.common.ui.theme.converter.TypographyColorSchemeConverter;
import obg.common.ui.theme.converter.TypographyColorSchemeConverter_MembersInjector;
import obg.common.ui.view.ThemedCollapsingToolbar;
import obg.common.ui.view.ThemedCollapsingToolbar_MembersInjector;
import obg.common.ui.view.ThemedDivider;
import obg.common.ui.view.ThemedDivider_MembersInjector;
import obg.common.ui.view.ThemedEditText;
import obg.common.ui.view.ThemedEditText_MembersInjector;
import obg.common.ui.view.ThemedFrameLayout;
import obg.common.ui.view.ThemedFrameLayout_MembersInjector;
import obg.common.ui.view.ThemedGridLayout;
import obg.common.ui.view.ThemedGridLayout_MembersInjector;
import obg.common.ui.view.ThemedIconifyButton;
import obg.common.ui.view.ThemedIconifyButton_MembersInjector;
import obg.common.ui.view.ThemedIconifyTextView;
import obg.common.ui.view.ThemedIconifyTextView_MembersInjector;
import obg.common.ui.view.ThemedImageButton;
import obg.common.ui.view.ThemedImageButton_MembersInjector;
import obg.common.ui.view.ThemedImageView;
import obg.common.ui.view.ThemedImageView_MembersInjector;
import obg.common.ui.view.ThemedLinearLayout;
import obg.common.ui.view.ThemedLinearLayout_MembersInjector;
import obg.common.ui.view.ThemedListView;
import obg.common.ui.view.ThemedListView_MembersInjector;
import obg.common.ui.view.ThemedLoadingButton;
import obg.common.ui.view.ThemedLoadingButton_MembersInjector;
import obg.common.ui.view.ThemedLoadingScreen;
import obg.common.ui.view.ThemedLoadingScreen_MembersInjector;
import obg.common.ui.view.ThemedNavigationView;
import obg.common.ui.view.ThemedNavigationView_MembersInjector;
import obg.common.ui.view.ThemedProgressbar;
import obg.common.ui.view.ThemedProgressbar_MembersInjector;
import obg.common.ui.view.ThemedRadioButton;
import obg.common.ui.view.ThemedRadioButton_MembersInjector;
import obg.common.ui.view.ThemedRecyclerView;
import obg.common.ui.view.ThemedRecyclerView_MembersInjector;
import obg.common.ui.view.ThemedRelativeLayout;
import obg.common.ui.view.ThemedRelativeLayout_MembersInjector;
import obg.common.ui.view.ThemedSwitch;
import obg.common.ui.view.ThemedSwitch_MembersInjector;
import obg.common.ui.view.ThemedTabLayout;
import obg.common.ui.view.ThemedTabLayout_MembersInjector;
import obg.common.ui.view.ThemedTextInputLayout;
import obg.common.ui.view.ThemedTextInputLayout_MembersInjector;
import obg.common.ui.view.ThemedTextView;
import obg.common.ui.view.ThemedTextView_MembersInjector;
import obg.common.ui.view.ThemedToolbar;
import obg.common.ui.view.ThemedToolbar_MembersInjector;
import obg.appconfiguration.service.fcm.FirebaseRemoteConfigMessagingService;
import obg.appconfiguration.service.fcm.FirebaseRemoteConfigMessagingService_MembersInjector;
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
import obg.authentication.ioc.AuthenticationModule_ProvideLegacyPINServiceFactory;
import obg.authentication.service.impl.AuthenticationServiceImpl;
import obg.authentication.service.impl.AuthenticationServiceImpl_MembersInjector;
import obg.authentication.service.impl.LegacyPINServiceImpl;
import obg.authentication.service.impl.LegacyPINServiceImpl_MembersInjector;
import obg.authentication.service.impl.PINServiceImpl;
import obg.authentication.service.impl.PINServiceImpl_MembersInjector;
import obg.authentication.state.AuthenticationServiceState;
import obg.authentication.state.AuthenticationServiceState_MembersInjector;
import obg.common.core.ioc.CommonCoreModule_ProvideCryptoServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideDefaultSharedPreferencesFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideLegacyPINSharedPreferencesFactory;
import obg.content.service.impl.ContentServiceImpl;
import obg.content.service.impl.ContentServiceImpl_MembersInjector;
import obg.games.helper.impl.GamesHelperImpl;
import obg.games.helper.impl.GamesHelperImpl_MembersInjector;
import obg.games.service.impl.GamesServiceImpl;
import obg.games.service.impl.GamesServiceImpl_MembersInjector;
import obg.customer.login.ui.feature.BiometricAuthManager;
import obg.customer.login.ui.feature.BiometricAuthManager_MembersInjector;
import obg.customer.login.ui.fragment.ChangePasswordFragment;
import obg.customer.login.ui.fragment.ChangePasswordFragment_MembersInjector;
import obg.customer.login.ui.fragment.ChangePasswordWithTokenFragment;
import obg.customer.login.ui.fragment.ChangePasswordWithTokenFragment_MembersInjector;
import obg.customers.service.impl.CustomersServiceImpl;
import obg.customers.service.impl.CustomersServiceImpl_MembersInjector;
import obg.i18n.bootstrapping.I18nBootstrap;
import obg.i18n.bootstrapping.I18nBootstrap_MembersInjector;
import obg.i18n.service.impl.I18nServiceImpl;
import obg.i18n.service.impl.I18nServiceImpl_MembersInjector;
import obg.i18n.state.I18nState;
import obg.i18n.state.I18nState_MembersInjector;
import obg.push.xtremepush.bootstrapping.XtremePushBootstrap;
import obg.push.xtremepush.bootstrapping.XtremePushBootstrap_MembersInjector;
import obg.push.xtremepush.impl.XtremePushServiceImpl;
import obg.push.xtremepush.impl.XtremePushServiceImpl_MembersInjector;
import obg.tracking.adjust.bootstrapping.TrackingAdjustBootstrap;
import obg.tracking.adjust.bootstrapping.TrackingAdjustBootstrap_MembersInjector;
import obg.tracking.adjust.impl.AdjustServiceImpl;
import obg.tracking.adjust.impl.AdjustServiceImpl_MembersInjector;
import obg.tracking.adjust.ioc.TrackingAdjustModule_ProvideAdjustServiceFactory;
import obg.tracking.appsflyer.impl.AppsflyerTrackerImpl;
import obg.tracking.appsflyer.impl.AppsflyerTrackerImpl_MembersInjector;
import obg.tracking.gtm.bootstrapping.TrackingGtmBootstrap;
import obg.tracking.gtm.bootstrapping.TrackingGtmBootstrap_MembersInjector;
import obg.tracking.gtm.impl.AnalyticsWebInterface;
import obg.tracking.gtm.impl.AnalyticsWebInterface_MembersInjector;
import obg.tracking.gtm.impl.GtmTrackerImpl;
import obg.tracking.gtm.impl.GtmTrackerImpl_MembersInjector;
import obg.tracking.gtm.ioc.TrackingGtmModule_ProvideGtmTrackerFactory;
import obg.common.ui.ioc.CommonUiModule_ProvideAnimationFactoryFactory;
import obg.content.ioc.ContentModule_ProvideContentServiceFactory;
import obg.customer.login.ui.bootstrapping.CustomerLoginUiBootstrap;
import obg.customer.login.ui.bootstrapping.CustomerLoginUiBootstrap_MembersInjector;
import obg.customer.login.ui.error.EmulatorErrorFragment;
import obg.customer.login.ui.error.EmulatorErrorFragment_MembersInjector;
import obg.customer.login.ui.error.ErrorFragment;
import obg.customer.login.ui.error.ErrorFragment_MembersInjector;
import obg.customer.login.ui.fragment.CreatePINFragment;
import obg.customer.login.ui.fragment.CreatePINFragment_MembersInjector;
import obg.customer.login.ui.fragment.EnablePINFragment;
import obg.customer.login.ui.fragment.EnablePINFragment_MembersInjector;
import obg.customer.login.ui.fragment.EnterCustomerDataFragment;
import obg.customer.login.ui.fragment.EnterCustomerDataFragment_MembersInjector;
import obg.customer.login.ui.fragment.LegacyTACFragment;
import obg.customer.login.ui.fragment.LegacyTACFragment_MembersInjector;
import obg.customer.login.ui.fragment.LoginBaseFragment;
import obg.customer.login.ui.fragment.LoginBaseFragment_MembersInjector;
import obg.customer.login.ui.fragment.LoginContainerFragment;
import obg.customer.login.ui.fragment.LoginContainerFragment_MembersInjector;
import obg.customer.login.ui.fragment.LoginPINFragment;
import obg.customer.login.ui.fragment.LoginPINFragment_MembersInjector;
import obg.customer.login.ui.fragment.LoginPasswordFragment;
import obg.customer.login.ui.fragment.LoginPasswordFragment_MembersInjector;
import obg.customer.login.ui.ioc.CustomerLoginUiModule_ProvideKeyboardManagerFactory;
import obg.customer.login.ui.viewmodel.ErrorViewModel;
import obg.customer.login.ui.viewmodel.ErrorViewModel_MembersInjector;
import obg.customer.login.ui.fragment.PINCreatedFragment;
import obg.customer.login.ui.fragment.PINCreatedFragment_MembersInjector;
import obg.customer.login.ui.fragment.ResetPasswordEmailSentFragment;
import obg.customer.login.ui.fragment.ResetPasswordEmailSentFragment_MembersInjector;
import obg.customer.login.ui.fragment.ResetPasswordFragment;
import obg.customer.login.ui.fragment.ResetPasswordFragment_MembersInjector;
import obg.customer.login.ui.fragment.TermsAndConditionsFragment;
import obg.customer.login.ui.fragment.TermsAndConditionsFragment_MembersInjector;
import obg.customer.login.ui.fragment.TwoFactorAuthenticationOTPFragment;
import obg.customer.login.ui.fragment.TwoFactorAuthenticationOTPFragment_MembersInjector;
import obg.customer.login.ui.fragment.UpdatePrivacyPolicyFragment;
import obg.customer.login.ui.fragment.UpdatePrivacyPolicyFragment_MembersInjector;
import obg.customer.login.ui.fragment.VerifyAccountFragment;
import obg.customer.login.ui.fragment.VerifyAccountFragment_MembersInjector;
import obg.customer.login.ui.tracking.TrackedLoginListener;
import obg.customer.login.ui.tracking.TrackedLoginListener_MembersInjector;
import obg.customer.login.ui.viewmodel.TermsAndConditionsViewModel;
import obg.customer.login.ui.viewmodel.TermsAndConditionsViewModel_MembersInjector;
import obg.customer.login.ui.viewmodel.VerifyAccountViewModel;
import obg.customer.login.ui.viewmodel.VerifyAccountViewModel_MembersInjector;

/**
 * Fills the members of objects that already exist and never constructs them. Each public inject
 * overload forwards to a private helper that calls the MembersInjector setters in a fixed order.
 * Callers must create the instance first and inject it before reading any injected field.
 */
public final class DaggerWrapperWhitelabelComponent implements WrapperWhitelabelComponent {
  /**
   * Holds the core module, the one read both by the outer inject methods and by every inner
   * component. It supplies the configuration, locale, parser, preferences, network, scheduler and
   * Application values that most objects in the graph receive.
   */
  private final CommonCoreModule commonCoreModule;

  /**
   * Supplies the cookie manager, input method manager, file upload, location detection and
   * push-listener objects. The outer helpers read it directly, and the login fragments in
   * CustomerLoginUiComponentImpl reach it through getWrapperWhitelabelModule.
   */
  private final WrapperWhitelabelModule wrapperWhitelabelModule;

  /**
   * Supplies the session, the authentication service, its state object, and the PIN and legacy PIN
   * services. Web view, deep link, widget, tracking and login injections all draw on it.
   */
  private final AuthenticationModule authenticationModule;

  /**
   * Only the customers service comes from this module. The web view screens, the tracked login
   * listener, and the terms and privacy fragments receive it.
   */
  private final CustomersModule customersModule;

  /**
   * Supplies the games service and games helper, which go to the last-played widget provider and
   * the push message response listener.
   */
  private final GamesModule gamesModule;

  /**
   * Supplies the push service, which is injected into both the application object and the push
   * bootstrap, so both receive whatever this module's provide method returns.
   */
  private final XtremePushModule xtremePushModule;

  /**
   * Supplies the theme, dialog, navigation, drawable and animation factories. Most themed views
   * need nothing but the theme factory from this module.
   */
  private final CommonUiModule commonUiModule;

  /**
   * Supplies the app configuration service to the splash and web view activities, the push message
   * listener, the update worker and the scheduled update job.
   */
  private final AppConfigurationModule appConfigurationModule;

  /**
   * Supplies the i18n service and the i18n state. The splash screen, several login fragments and
   * the i18n classes themselves receive them.
   */
  private final I18nModule i18nModule;

  /**
   * Supplies the Appsflyer tracker to the splash activity, the GTM tracker and the analytics web
   * interface. It is exposed to the inner classes through getTrackingAppsflyerModule.
   */
  private final TrackingAppsflyerModule trackingAppsflyerModule;

  /**
   * Read only when injecting the Adjust bootstrap, which receives the Adjust service from it.
   */
  private final TrackingAdjustModule trackingAdjustModule;

  /**
   * Read only when injecting the GTM bootstrap, which receives the GTM tracker from it.
   */
  private final TrackingGtmModule trackingGtmModule;

  /**
   * Supplies the content service to the legacy terms fragment, the terms and conditions fragment
   * and the privacy policy fragment.
   */
  private final ContentModule contentModule;

  /**
   * Read only by the password login fragment, which takes its keyboard manager from it.
   */
  private final CustomerLoginUiModule customerLoginUiModule;

  /**
   * Private so that the only way in is Builder.build(), which has already checked every module for
   * null. The parameter order follows build()'s call and not the field order, so a new module must
   * be added to both in matching positions, or two modules of assignable types could land in the
   * wrong fields.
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
    // Assignments only, with no further checks. The fields are final, so a module can never be
    // replaced after construction, and every later injection sees the modules chosen at build
    // time.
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
   * Returns a fresh, empty Builder on each call. Separate builders share nothing, so two
   * components built from them may hold entirely different module objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets twelve members of the web view fragment. The cookie manager and the upload and location
   * services come from the wrapper module, and the session, authentication service and its state
   * come from the authentication module. The customers service comes from its own module, and the
   * configuration, locale, parser, expression and app-information services come from the core
   * module.
   */
  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    // Each argument is computed at call time by the module's static provide method. The component
    // keeps no copy, so injecting the same fragment again asks the modules anew and may store
    // different objects if a module returns new ones.
    WebViewFragment_MembersInjector.injectCookieManager(instance, WrapperWhitelabelModule_ProvideCookieManagerFactory.provideCookieManager(wrapperWhitelabelModule));
    WebViewFragment_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonCoreModule));
    WebViewFragment_MembersInjector.injectSession(instance, AuthenticationModule_ProvideSessionFactory.provideSession(authenticationModule));
    WebViewFragment_MembersInjector.injectAppInformationFactory(instance, CommonCoreModule_ProvideAppInformationFactoryFactory.provideAppInformationFactory(commonCoreModule));
    WebViewFragment_MembersInjector.injectParserProvider(instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(commonCoreModule));
    WebViewFragment_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(commonCoreModule));
    // The authentication state and the authentication service both come from the authentication
    // module but from separate provide methods. The fragment receives both objects and not one
    // derived from the other.
    WebViewFragment_MembersInjector.injectAuthenticationServiceState(instance, AuthenticationModule_ProvideAuthenticationServiceStateFactory.provideAuthenticationServiceState(authenticationModule));
    WebViewFragment_MembersInjector.injectExpressionFactory(instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(commonCoreModule));
    WebViewFragment_MembersInjector.injectAuthenticationService(instance, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(authenticationModule));
    // The upload and location services come from the wrapper module. Their own Application member
    // is set only if they are passed to inject(WebFileUploadServiceImpl) or
    // inject(WebLocationDetectionServiceImpl).
    WebViewFragment_MembersInjector.injectWebFileUploadService(instance, WrapperWhitelabelModule_ProvideWebFileUploadServiceFactory.provideWebFileUploadService(wrapperWhitelabelModule));
    WebViewFragment_MembersInjector.injectWebLocationDetectionService(instance, WrapperWhitelabelModule_ProvideWebLocationDetectionServiceFactory.provideWebLocationDetectionService(wrapperWhitelabelModule));
    WebViewFragment_MembersInjector.injectCustomersService(instance, CustomersModule_ProvideCustomersServiceFactory.provideCustomersService(customersModule));
    // The helper returns the same instance it received. The public inject overloads ignore the
    // result because all the work happens in place on the passed object.
    return instance;
  }

  /**
   * Sets the two BaseActivity members first and then the activity's own ones, superclass before
   * subclass. Code in the subclass setters can therefore already rely on the theme factory and
   * preferences.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(commonUiModule));
    // Preferences are set here by the BaseActivity injector and again near the end by
    // WebViewActivity's injector. Both calls use the same provide method, so the two members are
    // filled from one source.
    BaseActivity_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    WebViewActivity_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonCoreModule));
    WebViewActivity_MembersInjector.injectFeatureRegistry(instance, CommonCoreModule_ProvideFeatureRegistryFactory.provideFeatureRegistry(commonCoreModule));
    // Unlike the fragment it hosts, the activity receives the PIN service, the feature registry,
    // the i18n state and the app configuration service, but neither the session nor the cookie
    // manager.
    WebViewActivity_MembersInjector.injectPinService(instance, AuthenticationModule_ProvidePINServiceFactory.providePINService(authenticationModule));
    WebViewActivity_MembersInjector.injectI18nState(instance, I18nModule_ProvideI18nServiceStateFactory.provideI18nServiceState(i18nModule));
    WebViewActivity_MembersInjector.injectCustomersService(instance, CustomersModule_ProvideCustomersServiceFactory.provideCustomersService(customersModule));
    WebViewActivity_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(commonCoreModule));
    // The app configuration service is the only value this helper takes from its own module. Every
    // other call here uses the core, UI, authentication, i18n or customers modules.
    WebViewActivity_MembersInjector.injectAppConfigurationService(instance, AppConfigurationModule_ProvideAppConfigurationServiceFactory.provideAppConfigurationService(appConfigurationModule));
    WebViewActivity_MembersInjector.injectExpressionFactory(instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(commonCoreModule));
    WebViewActivity_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    WebViewActivity_MembersInjector.injectAuthenticationServiceState(instance, AuthenticationModule_ProvideAuthenticationServiceStateFactory.provideAuthenticationServiceState(authenticationModule));
    return instance;
  }

  /**
   * The wrapper bootstrap needs only the Application object from the core module. Any other
   * services it uses must be obtained some other way at run time.
   */
  private WhitelabelWrapperBootstrap injectWhitelabelWrapperBootstrap(
      WhitelabelWrapperBootstrap instance) {
    WhitelabelWrapperBootstrap_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(commonCoreModule));
    return instance;
  }

  /**
   * BaseActivity members come first again. The splash activity then gets the downloader, dialog
   * factory, network factory, Appsflyer tracker and i18n service in addition to the configuration,
   * locale and expression services shared with the other activities.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(commonUiModule));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    SplashActivity_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonCoreModule));
    SplashActivity_MembersInjector.injectAppConfigurationService(instance, AppConfigurationModule_ProvideAppConfigurationServiceFactory.provideAppConfigurationService(appConfigurationModule));
    // The member named appDownloader is filled from the core module's provideDownloadUtil. The
    // update worker and scheduled update job in AppConfigurationComponentImpl use the same provide
    // method for their downloader.
    SplashActivity_MembersInjector.injectAppDownloader(instance, CommonCoreModule_ProvideDownloadUtilFactory.provideDownloadUtil(commonCoreModule));
    SplashActivity_MembersInjector.injectDialogFactory(instance, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(commonUiModule));
    SplashActivity_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(commonCoreModule));
    SplashActivity_MembersInjector.injectExpressionFactory(instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(commonCoreModule));
    SplashActivity_MembersInjector.injectNetworkFactory(instance, CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(commonCoreModule));
    // Among the activities injected in this class, only the splash screen receives a tracking
    // service. Its Appsflyer tracker comes from the Appsflyer module and not from the core
    // tracking broker.
    SplashActivity_MembersInjector.injectAppsflyerTracker(instance, TrackingAppsflyerModule_ProvideAppsflyerServiceFactory.provideAppsflyerService(trackingAppsflyerModule));
    SplashActivity_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    // The i18n service, not the i18n state that WebViewActivity gets, is injected here. The two
    // come from different provide methods of the i18n module.
    SplashActivity_MembersInjector.injectI18nService(instance, I18nModule_ProvideI18nServiceFactory.provideI18nService(i18nModule));
    return instance;
  }

  /**
   * The widget provider is not an activity here, so no BaseActivity members are set. It receives
   * the session, the games service and helper, preferences, and the locale, expression and
   * configuration services.
   */
  private LastPlayedGameWidgetProvider injectLastPlayedGameWidgetProvider(
      LastPlayedGameWidgetProvider instance) {
    // The session comes from the authentication module, the same source used by the web view
    // fragment and the tracked login listener. What the widget sees depends on what that provide
    // method returns at injection time.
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
   * The remote views factory for the game grid receives only shared preferences. Any game data it
   * shows has to be reached through those preferences or created by the class itself.
   */
  private GameGridRemoteViewsFactory injectGameGridRemoteViewsFactory(
      GameGridRemoteViewsFactory instance) {
    GameGridRemoteViewsFactory_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    return instance;
  }

  /**
   * The file upload service receives only the Application object. The web view fragment obtains
   * this kind of service from the wrapper module, and this helper is reached only through
   * inject(WebFileUploadServiceImpl).
   */
  private WebFileUploadServiceImpl injectWebFileUploadServiceImpl(
      WebFileUploadServiceImpl instance) {
    WebFileUploadServiceImpl_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(commonCoreModule));
    return instance;
  }

  /**
   * Mirrors the upload helper: the location detection service gets just the Application from the
   * core module and nothing from the wrapper module.
   */
  private WebLocationDetectionServiceImpl injectWebLocationDetectionServiceImpl(
      WebLocationDetectionServiceImpl instance) {
    WebLocationDetectionServiceImpl_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(commonCoreModule));
    return instance;
  }

  /**
   * The deep link activity gets the BaseActivity members and then the authentication service with
   * the configuration, locale and expression services. It receives no session or navigation
   * controller.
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
   * Besides the two BaseActivity members, the login activity receives only the navigation
   * controller from the UI module. The login fragments it hosts are injected separately through
   * CustomerLoginUiComponentImpl.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(commonUiModule));
    BaseActivity_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    LoginActivity_MembersInjector.injectNavigationController(instance, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(commonUiModule));
    return instance;
  }

  /**
   * Sets nine members on the push message listener: the configuration, expression, locale and
   * Application values, the games service and helper, the app configuration service, the
   * authentication state and preferences. It reads the core, games, app configuration and
   * authentication modules.
   */
  private WrapperMessageResponseListener injectWrapperMessageResponseListener(
      WrapperMessageResponseListener instance) {
    WrapperMessageResponseListener_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonCoreModule));
    WrapperMessageResponseListener_MembersInjector.injectExpressionFactory(instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(commonCoreModule));
    WrapperMessageResponseListener_MembersInjector.injectGamesService(instance, GamesModule_ProvideGamesServiceFactory.provideGamesService(gamesModule));
    WrapperMessageResponseListener_MembersInjector.injectGamesHelper(instance, GamesModule_ProvideGamesHelperFactory.provideGamesHelper(gamesModule));
    WrapperMessageResponseListener_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(commonCoreModule));
    // The Application object is injected here alongside the other services, unlike the activities,
    // which get no Application member from these helpers.
    WrapperMessageResponseListener_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(commonCoreModule));
    WrapperMessageResponseListener_MembersInjector.injectAppConfigurationService(instance, AppConfigurationModule_ProvideAppConfigurationServiceFactory.provideAppConfigurationService(appConfigurationModule));
    WrapperMessageResponseListener_MembersInjector.injectAuthenticationServiceState(instance, AuthenticationModule_ProvideAuthenticationServiceStateFactory.provideAuthenticationServiceState(authenticationModule));
    WrapperMessageResponseListener_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(commonCoreModule));
    return instance;
  }

  /**
   * The web view client gets the input method manager from the wrapper module and the
   * configuration, locale and expression services from the core module.
   */
  private WrapperWebViewClient injectWrapperWebViewClient(WrapperWebViewClient instance) {
    WrapperWebViewClient_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonCoreModule));
    WrapperWebViewClient_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(commonCoreModule));
    WrapperWebViewClient_MembersInjector.injectExpressionFactory(instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(commonCoreModule));
    // The same input method manager provider is used by the password, container, customer data,
    // PIN, two-factor and verify-account login fragments.
    WrapperWebViewClient_MembersInjector.injectInputMethodManager(instance, WrapperWhitelabelModule_ProvideInputMethodManagerFactory.provideInputMethodManager(wrapperWhitelabelModule));
    return instance;
  }

  /**
   * The application receives the bootstrapper factory, the push service and a message response
   * listener. The listener is whatever the wrapper module returns, and this helper does not set
   * the listener's own members, which happens only through inject(WrapperMessageResponseListener).
   */
  private WrapperWhitelabelApplication injectWrapperWhitelabelApplication(
      WrapperWhitelabelApplication instance) {
    WrapperWhitelabelApplication_MembersInjector.injectBootstrapperFactory(instance, CommonCoreModule_ProvideBootstrapperFactoryFactory.provideBootstrapperFactory(commonCoreModule));
    WrapperWhitelabelApplication_MembersInjector.injectXtremePushService(instance, XtremePushModule_ProvideXtremePushServiceFactory.provideXtremePushService(xtremePushModule));
    WrapperWhitelabelApplication_MembersInjector.injectWrapperMessageResponseListener(instance, WrapperWhitelabelModule_ProvideWrapperMessageResponseListenerFactory.provideWrapperMessageResponseListener(wrapperWhitelabelModule));
    return instance;
  }

  /**
   * Static accessor that lets the inner components read the outer component's Appsflyer module. It
   * returns the stored field as is, so the GTM tracker, the web analytics bridge and the splash
   * activity all read the same module object.
   */
  static TrackingAppsflyerModule getTrackingAppsflyerModule(DaggerWrapperWhitelabelComponent component) {
    return component.trackingAppsflyerModule;
  }

  /**
   * Static accessor for the GTM module, read only by injectTrackingGtmBootstrap in the GTM inner
   * component.
   */
  static TrackingGtmModule getTrackingGtmModule(DaggerWrapperWhitelabelComponent component) {
    return component.trackingGtmModule;
  }

  /**
   * Static accessor for the wrapper module. The login fragments use it to obtain the input method
   * manager and the outer helpers read the field directly, so both paths reach the same module.
   */
  static WrapperWhitelabelModule getWrapperWhitelabelModule(DaggerWrapperWhitelabelComponent component) {
    return component.wrapperWhitelabelModule;
  }

  /**
   * Static accessor for the push module, read by the push bootstrap helper. The application object
   * reads the field directly instead.
   */
  static XtremePushModule getXtremePushModule(DaggerWrapperWhitelabelComponent component) {
    return component.xtremePushModule;
  }

  /**
   * Returns a new inner component each call. The inner classes hold no fields of their own and
   * read all their modules through the enclosing instance, so keeping one or asking again gives
   * the same behaviour.
   */
  @Override
  public AppConfigurationComponent appConfigurationComponent() {
    return new AppConfigurationComponentImpl();
  }

  /**
   * A fresh AuthenticationComponentImpl bound to this component. Its injections therefore share
   * this component's authentication and core modules.
   */
  @Override
  public AuthenticationComponent authenticationComponent() {
    return new AuthenticationComponentImpl();
  }

  /**
   * Returns a new core inner component. Every member it sets comes from the core module held by
   * this outer instance.
   */
  @Override
  public CommonCoreComponent commonCoreComponent() {
    return new CommonCoreComponentImpl();
  }

  /**
   * Returns a new UI inner component that injects themed views, bootstraps, dialogs and the
   * navigation controller with this component's UI and core modules.
   */
  @Override
  public CommonUiComponent commonUiComponent() {
    return new CommonUiComponentImpl();
  }

  @Override
  public ContentComponent contentComponent() {
    // Returns a new content inner component, whose only job is to set the network factory and
    // configuration service on ContentServiceImpl.
    return new ContentComponentImpl();
  }

  @Override
  public CustomerLoginUiComponent customerLoginUiComponent() {
    // Returns a new login UI inner component. It reaches the most modules of any inner class here:
    // core, UI, authentication, i18n, content, customers, login UI and wrapper.
    return new CustomerLoginUiComponentImpl();
  }

  @Override
  public CustomersComponent customersComponent() {
    // Returns a new customers inner component, which gives CustomersServiceImpl only the core
    // module's network factory.
    return new CustomersComponentImpl();
  }

  @Override
  public GamesComponent gamesComponent() {
    // Returns a new games inner component for the games helper and service implementations.
    return new GamesComponentImpl();
  }

  @Override
  public I18nComponent i18nComponent() {
    // Returns a new i18n inner component for the i18n bootstrap, service and state.
    return new I18nComponentImpl();
  }

  /**
   * Overload resolution uses the argument's static type at compile time. A
   * WrapperWhitelabelApplication held under a supertype would not reach this method, and its three
   * members would stay unset.
   */
  @Override
  public void inject(WrapperWhitelabelApplication whitelabelApplication) {
    injectWrapperWhitelabelApplication(whitelabelApplication);
  }

  /**
   * Injects only the Application into the bootstrap; the call must happen before the bootstrap
   * reads that member.
   */
  @Override
  public void inject(WhitelabelWrapperBootstrap bootstrap) {
    injectWhitelabelWrapperBootstrap(bootstrap);
  }

  /**
   * Forwards to the helper that sets BaseActivity members before the deep link activity's own.
   */
  @Override
  public void inject(ParseDeepLinkActivity activity) {
    injectParseDeepLinkActivity(activity);
  }

  /**
   * Forwards to the login activity helper; the BaseActivity members are set first.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Forwards to the splash helper, which sets fourteen members in total, two through the
   * BaseActivity injector and twelve through the splash injector.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  /**
   * Forwards to the fragment helper. The fragment's own activity is injected by a separate call
   * and is not touched here.
   */
  @Override
  public void inject(WebViewFragment webViewFragment) {
    injectWebViewFragment(webViewFragment);
  }

  /**
   * Sets the listener's nine members. The application helper only stores a reference to a listener
   * and does not go through this method.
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

  /**
   * Forwards to the remote views helper, which sets preferences and nothing else.
   */
  @Override
  public void inject(GameGridRemoteViewsFactory gameGridRemoteViewsFactory) {
    injectGameGridRemoteViewsFactory(gameGridRemoteViewsFactory);
  }

  /**
   * Forwards to the widget provider helper that sets seven members from the authentication, games
   * and core modules.
   */
  @Override
  public void inject(LastPlayedGameWidgetProvider lastPlayedGameWidgetProvider) {
    injectLastPlayedGameWidgetProvider(lastPlayedGameWidgetProvider);
  }

  @Override
  public TrackingAdjustComponent trackingAdjustComponent() {
    // Returns a new Adjust inner component, which reads the Adjust module for the bootstrap and
    // the core module for the service.
    return new TrackingAdjustComponentImpl();
  }

  @Override
  public TrackingAppsflyerComponent trackingAppsflyerComponent() {
    // Returns a new Appsflyer inner component, which injects the tracker implementation from the
    // authentication and core modules.
    return new TrackingAppsflyerComponentImpl();
  }

  @Override
  public TrackingGtmComponent trackingGtmComponent() {
    // Returns a new GTM inner component that wires the bootstrap, the web analytics bridge and the
    // GTM tracker.
    return new TrackingGtmComponentImpl();
  }

  @Override
  public XtremePushComponent xtremePushComponent() {
    // Returns a new push inner component for the push bootstrap and push service implementation.
    return new XtremePushComponentImpl();
  }

  /**
   * Collects the fourteen modules. Every field starts null, and build() refuses to proceed while
   * any one of them is still null, so every setter is mandatory despite the fluent style.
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
     * Private so that builders come only from DaggerWrapperWhitelabelComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull's NullPointerException, so a null module fails
     * here rather than at build time. Calling a setter again simply replaces the earlier module.
     */
    public Builder appConfigurationModule(AppConfigurationModule appConfigurationModule) {
      this.appConfigurationModule = Preconditions.checkNotNull(appConfigurationModule);
      return this;
    }

    /**
     * The authentication module set here feeds every session, authentication service, state and
     * PIN service injection in the graph.
     */
    public Builder authenticationModule(AuthenticationModule authenticationModule) {
      this.authenticationModule = Preconditions.checkNotNull(authenticationModule);
      return this;
    }

    /**
     * Checks each module in constructor-parameter order and throws IllegalStateException naming
     * the first one still unset. For example, with every module set except i18nModule, seven
     * checks pass and the eighth, for I18nModule, throws.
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
      // Builder fields are not cleared, so calling build() a second time yields another component
      // that holds the very same module objects.
      return new DaggerWrapperWhitelabelComponent(commonCoreModule, commonUiModule, appConfigurationModule, gamesModule, authenticationModule, contentModule, customersModule, i18nModule, trackingAdjustModule, trackingAppsflyerModule, trackingGtmModule, xtremePushModule, customerLoginUiModule, wrapperWhitelabelModule);
    }

    /**
     * The core module is read by almost every injection, so a test double passed here changes
     * behaviour across the whole graph.
     */
    public Builder commonCoreModule(CommonCoreModule commonCoreModule) {
      this.commonCoreModule = Preconditions.checkNotNull(commonCoreModule);
      return this;
    }

    /**
     * The UI module supplies the theme factory that every themed view and several login fragments
     * receive.
     */
    public Builder commonUiModule(CommonUiModule commonUiModule) {
      this.commonUiModule = Preconditions.checkNotNull(commonUiModule);
      return this;
    }

    /**
     * Needed even though only three login fragments read it, because build() checks it like any
     * other module.
     */
    public Builder contentModule(ContentModule contentModule) {
      this.contentModule = Preconditions.checkNotNull(contentModule);
      return this;
    }

    /**
     * Required by build(), although only the password login fragment takes anything from this
     * module.
     */
    public Builder customerLoginUiModule(CustomerLoginUiModule customerLoginUiModule) {
      this.customerLoginUiModule = Preconditions.checkNotNull(customerLoginUiModule);
      return this;
    }

    /**
     * Sets the module that supplies the customers service to the web view screens and the login
     * flow.
     */
    public Builder customersModule(CustomersModule customersModule) {
      this.customersModule = Preconditions.checkNotNull(customersModule);
      return this;
    }

    /**
     * Sets the module behind the games service and helper used by the widget and the push
     * listener.
     */
    public Builder gamesModule(GamesModule gamesModule) {
      this.gamesModule = Preconditions.checkNotNull(gamesModule);
      return this;
    }

    /**
     * Sets the i18n module; without it build() stops at the eighth requirement check.
     */
    public Builder i18nModule(I18nModule i18nModule) {
      this.i18nModule = Preconditions.checkNotNull(i18nModule);
      return this;
    }

    /**
     * Sets the Adjust module, which only the Adjust bootstrap injection reads.
     */
    public Builder trackingAdjustModule(TrackingAdjustModule trackingAdjustModule) {
      this.trackingAdjustModule = Preconditions.checkNotNull(trackingAdjustModule);
      return this;
    }

    /**
     * Sets the Appsflyer module, read for the splash activity, the GTM tracker and the analytics
     * web interface.
     */
    public Builder trackingAppsflyerModule(TrackingAppsflyerModule trackingAppsflyerModule) {
      this.trackingAppsflyerModule = Preconditions.checkNotNull(trackingAppsflyerModule);
      return this;
    }

    /**
     * Sets the GTM module, read only by the GTM bootstrap injection.
     */
    public Builder trackingGtmModule(TrackingGtmModule trackingGtmModule) {
      this.trackingGtmModule = Preconditions.checkNotNull(trackingGtmModule);
      return this;
    }

    /**
     * Sets the wrapper module, which provides the cookie manager, the input method manager and the
     * web upload, location and push-listener objects.
     */
    public Builder wrapperWhitelabelModule(WrapperWhitelabelModule wrapperWhitelabelModule) {
      this.wrapperWhitelabelModule = Preconditions.checkNotNull(wrapperWhitelabelModule);
      return this;
    }

    /**
     * Sets the push module, whose service goes to both the application object and the push
     * bootstrap.
     */
    public Builder xtremePushModule(XtremePushModule xtremePushModule) {
      this.xtremePushModule = Preconditions.checkNotNull(xtremePushModule);
      return this;
    }
  }

  /**
   * Injects the core service implementations. Every member set here comes from the core module of
   * the enclosing component, so these services are all wired from one module object.
   */
  private final class CommonCoreComponentImpl implements CommonCoreComponent {
    /**
     * The lifecycle service needs only the Application. The scheduler, navigation controller,
     * Adjust service and push service in turn receive a lifecycle service from the same core
     * module.
     */
    private ActivityLifecycleServiceImpl injectActivityLifecycleServiceImpl(
        ActivityLifecycleServiceImpl instance) {
      ActivityLifecycleServiceImpl_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The downloader gets only shared preferences from the core module.
     */
    private AppDownloaderImpl injectAppDownloaderImpl(AppDownloaderImpl instance) {
      AppDownloaderImpl_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Receives the configuration service, Application, parser provider and network factory, four
     * members from the core module in that order.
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
     * The core bootstrap gets the locale service, the app-information factory, the global and
     * common state objects, and preferences. It is the only core object here that takes both state
     * providers.
     */
    private CommonCoreBootstrap injectCommonCoreBootstrap(CommonCoreBootstrap instance) {
      CommonCoreBootstrap_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      CommonCoreBootstrap_MembersInjector.injectAppInformationFactory(instance, CommonCoreModule_ProvideAppInformationFactoryFactory.provideAppInformationFactory(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      CommonCoreBootstrap_MembersInjector.injectGlobalState(instance, CommonCoreModule_ProvideGlobalStateFactory.provideGlobalState(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      CommonCoreBootstrap_MembersInjector.injectCommonState(instance, CommonCoreModule_ProvideCommonStateFactory.provideCommonState(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      CommonCoreBootstrap_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * CommonCoreState receives only the locale service.
     */
    private CommonCoreState injectCommonCoreState(CommonCoreState instance) {
      CommonCoreState_MembersInjector.injectLocaleService(
          instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The configuration service implementation gets the Application, parser provider and
     * preferences. No configuration service is passed to it, unlike most other classes in the
     * graph.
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
     * The download receiver gets preferences, the configuration service and the Application.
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
     * ExecutorCallback is a nested class of MultiModelCallAdapterFactory and receives only the
     * parser provider. Its inject overload takes the nested type, so it must be passed with that
     * type.
     */
    private MultiModelCallAdapterFactory.ExecutorCallback injectExecutorCallback(MultiModelCallAdapterFactory.ExecutorCallback instance) {
      MultiModelCallAdapterFactory_ExecutorCallback_MembersInjector.injectParserProvider(
          instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The feature registry gets the Application and the parser provider. The bootstraps, the login
     * container fragment and the web view activity receive a registry from provideFeatureRegistry.
     */
    private FeatureRegistryImpl injectFeatureRegistryImpl(FeatureRegistryImpl instance) {
      FeatureRegistryImpl_MembersInjector.injectApplication(
          instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      FeatureRegistryImpl_MembersInjector.injectParserProvider(
          instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The global state implementation receives only the expression compiler factory.
     */
    private GlobalStateImpl injectGlobalStateImpl(GlobalStateImpl instance) {
      GlobalStateImpl_MembersInjector.injectExpressionFactory(
          instance, CommonCoreModule_ProvideExpressionCompilerFactoryFactory.provideExpressionCompilerFactory(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The locale service receives the configuration service, Application, preferences and network
     * factory.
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
     * The network factory implementation receives the configuration service and the parser
     * provider. Many services obtain a network factory through provideNetworkFactory.
     */
    private NetworkFactoryImpl injectNetworkFactoryImpl(NetworkFactoryImpl instance) {
      NetworkFactoryImpl_MembersInjector.injectConfigurationService(
          instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      NetworkFactoryImpl_MembersInjector.injectParserProvider(
          instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The validation post-processor receives only the parser provider.
     */
    private OBGValidationPostProcessor injectOBGValidationPostProcessor(OBGValidationPostProcessor instance) {
      OBGValidationPostProcessor_MembersInjector.injectParserProvider(
          instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The rules tracker receives the tracking broker, the parser provider and the Application.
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
     * The job subscription receives only the scheduler from provideScheduler. The background
     * update service elsewhere receives its scheduler from the same provide method.
     */
    private ScheduledJobSubscription injectScheduledJobSubscription(ScheduledJobSubscription instance) {
      ScheduledJobSubscription_MembersInjector.injectScheduler(
          instance, CommonCoreModule_ProvideSchedulerFactory.provideScheduler(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The scheduler receives the Application and the activity lifecycle service.
     */
    private SchedulerImpl injectSchedulerImpl(SchedulerImpl instance) {
      SchedulerImpl_MembersInjector.injectApplication(
          instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      SchedulerImpl_MembersInjector.injectActivityLifecycleService(
          instance, CommonCoreModule_ProvideActivityLifecycleServiceFactory.provideActivityLifecycleService(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The public overloads here forward to the private helpers. The helpers are declared before
     * the overloads, but declaration order within a class does not matter in Java.
     */
    @Override
    public void inject(CommonCoreBootstrap instance) {
      injectCommonCoreBootstrap(instance);
    }

    @Override
    public void inject(ConfigurationServiceImpl instance) {
      injectConfigurationServiceImpl(instance);
    }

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

    /**
     * Forwards to the lifecycle helper, which sets only the Application.
     */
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

    /**
     * The parameter is the nested ExecutorCallback type, so this overload is chosen only when the
     * argument's static type is exactly that nested class.
     */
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
   * Injects UI classes. Most are themed views that need only the UI module's theme factory, while
   * BaseActivity, both bootstraps, the navigation controller and ThemedButton also reach into the
   * core module.
   */
  private final class CommonUiComponentImpl implements CommonUiComponent {

    /**
     * Sets the same two members that the outer activity helpers set through
     * BaseActivity_MembersInjector. An activity passed here with static type BaseActivity gets
     * only these two, and none of its subclass members.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      BaseActivity_MembersInjector.injectSharedPreferences(
          instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The UI bootstrap receives the bootstrapper factory from the core module, the same provide
     * method used for the application object.
     */
    private CommonUiBootstrap injectCommonUiBootstrap(CommonUiBootstrap instance) {
      CommonUiBootstrap_MembersInjector.injectBootstrapperFactory(
          instance, CommonCoreModule_ProvideBootstrapperFactoryFactory.provideBootstrapperFactory(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The custom dialog receives only the theme factory.
     */
    private CustomDialogImpl injectCustomDialogImpl(CustomDialogImpl instance) {
      CustomDialogImpl_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The navigation controller receives the activity lifecycle service from the core module.
     */
    private NavigationControllerImpl injectNavigationControllerImpl(NavigationControllerImpl instance) {
      NavigationControllerImpl_MembersInjector.injectActivityLifecycleService(
          instance, CommonCoreModule_ProvideActivityLifecycleServiceFactory.provideActivityLifecycleService(getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The theme bootstrap receives the theme factory from the UI module and the Application and
     * parser provider from the core module.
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

    /**
     * Theme factory only.
     */
    private ThemedAutoCompleteTextView injectThemedAutoCompleteTextView(ThemedAutoCompleteTextView instance) {
      ThemedAutoCompleteTextView_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The bottom bar tab also receives the drawable factory, one of the few themed views that
     * does.
     */
    private ThemedBottomBarTab injectThemedBottomBarTab(ThemedBottomBarTab instance) {
      ThemedBottomBarTab_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      ThemedBottomBarTab_MembersInjector.injectDrawableFactory(
          instance, CommonUiModule_ProvideDrawableFactoryFactory.provideDrawableFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * ThemedButton is the only themed view here that receives the configuration service; it also
     * gets the theme and drawable factories.
     */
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
     * The carousel view gets only the theme factory.
     */
    private ThemedCarouselView injectThemedCarouselView(ThemedCarouselView instance) {
      ThemedCarouselView_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Theme factory only, like the other basic themed widgets.
     */
    private ThemedCheckbox injectThemedCheckbox(ThemedCheckbox instance) {
      ThemedCheckbox_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The checked text view gets only the theme factory.
     */
    private ThemedCheckedTextView injectThemedCheckedTextView(ThemedCheckedTextView instance) {
      ThemedCheckedTextView_MembersInjector.injectThemeFactory(
          instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Called with a BaseActivity static type, this sets only the base members. Activities that
     * need their own members must be passed to the outer component's typed overloads.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(CommonUiBootstrap bootstrap) {
      injectCommonUiBootstrap(bootstrap);
    }

    @Override
    public void inject(ThemeBootstrap bootstrap) {
      injectThemeBootstrap(bootstrap);
    }

    @Override
    public void inject(CustomDialogImpl customDialog) {
      injectCustomDialogImpl(customDialog);
    }

    @Override
    public void inject(NavigationControllerImpl navigationController) {
      injectNavigationControllerImpl(navigationController);
    }

    /**
     * Forwards to a helper declared further down in this class, which sets only the theme factory.
     */
    @Override
    public void inject(ThemedSnackbarImpl themedSnackbar) {
      injectThemedSnackbarImpl(themedSnackbar);
    }

    /**
     * The converter is not a view but still receives just the theme factory.
     */
    @Override
    public void inject(TypographyColorSchemeConverter typographyColorSchemeConverter) {
      injectTypographyColorSchemeConverter(typographyColorSchemeConverter);
    }

    /**
     * Every overload from here on takes a distinct themed view type, and each helper sets the
     * theme factory. The bottom bar tab and ThemedButton also get a drawable factory, and
     * ThemedButton a configuration service as well.
     */
    @Override
    public void inject(ThemedAutoCompleteTextView themeAwareView) {
      injectThemedAutoCompleteTextView(themeAwareView);
    }

    @Override
    public void inject(ThemedBottomBarTab themeAwareView) {
      injectThemedBottomBarTab(themeAwareView);
    }

    /**
     * The button helper sets three members, configuration service first, then theme and drawable
     * factories.
     */
    @Override
    public void inject(ThemedButton themeAwareView) {
      injectThemedButton(themeAwareView);
    }

    @Override
    public void inject(ThemedCarouselView themedCarouselView) {
      injectThemedCarouselView(themedCarouselView);
    }

    @Override
    public void inject(ThemedCheckbox themeAwareView) {
      injectThemedCheckbox(themeAwareView);
    }

    @Override
    public void inject(ThemedCheckedTextView themeAwareView) {
      injectThemedCheckedTextView(themeAwareView);
    }

    /**
     * The collapsing toolbar helper, like the other helpers declared below, sets only the theme
     * factory.
     */
    @Override
    public void inject(ThemedCollapsingToolbar themeAwareView) {
      injectThemedCollapsingToolbar(themeAwareView);
    }

    @Override
    public void inject(ThemedDivider themeAwareView) {
      injectThemedDivider(themeAwareView);
    }

    @Override
    public void inject(ThemedEditText themeAwareView) {
      injectThemedEditText(themeAwareView);
    }

    @Override
    public void inject(ThemedFrameLayout themeAwareView) {
      injectThemedFrameLayout(themeAwareView);
    }

    @Override
    public void inject(ThemedGridLayout themeAwareView) {
      injectThemedGridLayout(themeAwareView);
    }

    @Override
    public void inject(ThemedIconifyButton themeAwareView) {
      injectThemedIconifyButton(themeAwareView);
    }

    @Override
    public void inject(ThemedIconifyTextView themeAwareView) {
      injectThemedIconifyTextView(themeAwareView);
    }

    @Override
    public void inject(ThemedImageButton themeAwareView) {
      injectThemedImageButton(themeAwareView);
    }

    @Override
    public void inject(ThemedImageView themeAwareView) {
      injectThemedImageView(themeAwareView);
    }

    @Override
    public void inject(ThemedLinearLayout themeAwareView) {
      injectThemedLinearLayout(themeAwareView);
    }

    @Override
    public void inject(ThemedListView themeAwareView) {
      injectThemedListView(themeAwareView);
    }

    @Override
    public void inject(ThemedLoadingButton themeAwareView) {
      injectThemedLoadingButton(themeAwareView);
    }

    @Override
    public void inject(ThemedLoadingScreen themeAwareView) {
      injectThemedLoadingScreen(themeAwareView);
    }

    @Override
    public void inject(ThemedNavigationView themeAwareView) {
      injectThemedNavigationView(themeAwareView);
    }

    @Override
    public void inject(ThemedProgressbar themeAwareView) {
      injectThemedProgressbar(themeAwareView);
    }

    @Override
    public void inject(ThemedRadioButton themeAwareView) {
      injectThemedRadioButton(themeAwareView);
    }

    @Override
    public void inject(ThemedRecyclerView themeAwareView) {
      injectThemedRecyclerView(themeAwareView);
    }

    @Override
    public void inject(ThemedRelativeLayout themeAwareView) {
      injectThemedRelativeLayout(themeAwareView);
    }

    @Override
    public void inject(ThemedSwitch themeAwareView) {
      injectThemedSwitch(themeAwareView);
    }

    @Override
    public void inject(ThemedTabLayout themeAwareView) {
      injectThemedTabLayout(themeAwareView);
    }

    @Override
    public void inject(ThemedTextInputLayout themeAwareView) {
      injectThemedTextInputLayout(themeAwareView);
    }

    @Override
    public void inject(ThemedTextView themeAwareView) {
      injectThemedTextView(themeAwareView);
    }

    @Override
    public void inject(ThemedToolbar themeAwareView) {
      injectThemedToolbar(themeAwareView);
    }

    /**
     * The snackbar receives only the theme factory. It reaches the UI module through the static
     * getter with the enclosing instance, which resolves to the same field as the unqualified
     * calls above.
     */
    private ThemedSnackbarImpl injectThemedSnackbarImpl(ThemedSnackbarImpl instance) {
      ThemedSnackbarImpl_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The typography color-scheme converter gets only the theme factory.
     */
    private TypographyColorSchemeConverter injectTypographyColorSchemeConverter(
        TypographyColorSchemeConverter instance) {
      TypographyColorSchemeConverter_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The collapsing toolbar gets only the theme factory.
     */
    private ThemedCollapsingToolbar injectThemedCollapsingToolbar(
        ThemedCollapsingToolbar instance) {
      ThemedCollapsingToolbar_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Theme factory only.
     */
    private ThemedDivider injectThemedDivider(ThemedDivider instance) {
      ThemedDivider_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The edit text gets only the theme factory, unlike the login fragments that also receive an
     * input method manager.
     */
    private ThemedEditText injectThemedEditText(ThemedEditText instance) {
      ThemedEditText_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedFrameLayout injectThemedFrameLayout(ThemedFrameLayout instance) {
      ThemedFrameLayout_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedGridLayout injectThemedGridLayout(ThemedGridLayout instance) {
      ThemedGridLayout_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The iconify button and text view below each get only the theme factory.
     */
    private ThemedIconifyButton injectThemedIconifyButton(ThemedIconifyButton instance) {
      ThemedIconifyButton_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedIconifyTextView injectThemedIconifyTextView(ThemedIconifyTextView instance) {
      ThemedIconifyTextView_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedImageButton injectThemedImageButton(ThemedImageButton instance) {
      ThemedImageButton_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedImageView injectThemedImageView(ThemedImageView instance) {
      ThemedImageView_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedLinearLayout injectThemedLinearLayout(ThemedLinearLayout instance) {
      ThemedLinearLayout_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The list view gets only the theme factory.
     */
    private ThemedListView injectThemedListView(ThemedListView instance) {
      ThemedListView_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The loading button gets only the theme factory.
     */
    private ThemedLoadingButton injectThemedLoadingButton(ThemedLoadingButton instance) {
      ThemedLoadingButton_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedLoadingScreen injectThemedLoadingScreen(ThemedLoadingScreen instance) {
      ThemedLoadingScreen_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The navigation view gets the theme factory but, unlike the navigation controller, no
     * lifecycle service.
     */
    private ThemedNavigationView injectThemedNavigationView(ThemedNavigationView instance) {
      ThemedNavigationView_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedProgressbar injectThemedProgressbar(ThemedProgressbar instance) {
      ThemedProgressbar_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedRadioButton injectThemedRadioButton(ThemedRadioButton instance) {
      ThemedRadioButton_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedRecyclerView injectThemedRecyclerView(ThemedRecyclerView instance) {
      ThemedRecyclerView_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedRelativeLayout injectThemedRelativeLayout(ThemedRelativeLayout instance) {
      ThemedRelativeLayout_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The switch gets only the theme factory.
     */
    private ThemedSwitch injectThemedSwitch(ThemedSwitch instance) {
      ThemedSwitch_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedTabLayout injectThemedTabLayout(ThemedTabLayout instance) {
      ThemedTabLayout_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedTextInputLayout injectThemedTextInputLayout(ThemedTextInputLayout instance) {
      ThemedTextInputLayout_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    private ThemedTextView injectThemedTextView(ThemedTextView instance) {
      ThemedTextView_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Last themed helper; like most above, it sets only the theme factory.
     */
    private ThemedToolbar injectThemedToolbar(ThemedToolbar instance) {
      ThemedToolbar_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * Injects the app configuration bootstrap, service and update classes. All of them read the core
   * module, and the update worker and scheduled job also take the app configuration service from
   * its own module.
   */
  private final class AppConfigurationComponentImpl implements AppConfigurationComponent {

    /**
     * Forwards to the bootstrap helper declared just below.
     */
    @Override
    public void inject(AppConfigurationBootstrap bootstrap) {
      injectAppConfigurationBootstrap(bootstrap);
    }

    @Override
    public void inject(AppConfigurationServiceImpl appConfigurationService) {
      injectAppConfigurationServiceImpl(appConfigurationService);
    }

    /**
     * The configuration bootstrap receives the Application and the configuration service.
     */
    private AppConfigurationBootstrap injectAppConfigurationBootstrap(
        AppConfigurationBootstrap instance) {
      AppConfigurationBootstrap_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AppConfigurationBootstrap_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The app configuration service implementation receives the network factory, Application and
     * configuration service, but no app configuration service.
     */
    private AppConfigurationServiceImpl injectAppConfigurationServiceImpl(
        AppConfigurationServiceImpl instance) {
      AppConfigurationServiceImpl_MembersInjector.injectNetworkFactory(instance, CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AppConfigurationServiceImpl_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AppConfigurationServiceImpl_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Forwards to the messaging service helper, which sets only preferences.
     */
    @Override
    public void inject(FirebaseRemoteConfigMessagingService target) {
      injectFirebaseRemoteConfigMessagingService(target);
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
     * Sets the same four members as UpdateScheduledJob, in the same order: Application,
     * configuration service, app configuration service and the downloader from
     * provideDownloadUtil.
     */
    private AppUpdateWorker injectAppUpdateWorker(AppUpdateWorker instance) {
      AppUpdateWorker_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AppUpdateWorker_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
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
     * The boot receiver receives only the configuration service.
     */
    private BootCompletedIntentReceiver injectBootCompletedIntentReceiver(BootCompletedIntentReceiver instance) {
      BootCompletedIntentReceiver_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The remote config messaging service receives only preferences from the core module.
     */
    private FirebaseRemoteConfigMessagingService injectFirebaseRemoteConfigMessagingService(FirebaseRemoteConfigMessagingService instance) {
      FirebaseRemoteConfigMessagingService_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Matches the update worker's four members. A change to one helper usually means checking the
     * other.
     */
    private UpdateScheduledJob injectUpdateScheduledJob(UpdateScheduledJob instance) {
      UpdateScheduledJob_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      UpdateScheduledJob_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      UpdateScheduledJob_MembersInjector.injectAppConfigurationService(instance, AppConfigurationModule_ProvideAppConfigurationServiceFactory.provideAppConfigurationService(DaggerWrapperWhitelabelComponent.getAppConfigurationModule(DaggerWrapperWhitelabelComponent.this)));
      UpdateScheduledJob_MembersInjector.injectAppDownloader(instance, CommonCoreModule_ProvideDownloadUtilFactory.provideDownloadUtil(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The version handler receives only the Application.
     */
    private VersionHandler injectVersionHandler(VersionHandler instance) {
      VersionHandler_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * Injects the games implementations: the helper gets preferences and the configuration service,
   * and the service gets the network factory.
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
     * Preferences and configuration come from the core module, so the games helper sees the same
     * preferences source as the widget provider.
     */
    private GamesHelperImpl injectGamesHelperImpl(GamesHelperImpl instance) {
      GamesHelperImpl_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      GamesHelperImpl_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The games service implementation receives only the network factory.
     */
    private GamesServiceImpl injectGamesServiceImpl(GamesServiceImpl instance) {
      GamesServiceImpl_MembersInjector.injectNetworkFactory(instance, CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * Injects the authentication post-processors, bootstrap, services and state. Some read the
   * authentication module and others read only the core module.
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
     * The authentication bootstrap receives six members: the authentication service, feature
     * registry, global state, configuration service, Application and authentication state.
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
     * The authentication error post-processor receives the parser provider and the configuration
     * service.
     */
    private AuthenticationErrorPostProcessor injectAuthenticationErrorPostProcessor(AuthenticationErrorPostProcessor instance) {
      AuthenticationErrorPostProcessor_MembersInjector.injectParserProvider(instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationErrorPostProcessor_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The authentication service implementation receives seven members. Its preferences come from
     * provideDefaultSharedPreferences, a separate provide method from the provideSharedPreferences
     * used by almost every other class.
     */
    private AuthenticationServiceImpl injectAuthenticationServiceImpl(AuthenticationServiceImpl instance) {
      AuthenticationServiceImpl_MembersInjector.injectFeatureRegistry(instance, CommonCoreModule_ProvideFeatureRegistryFactory.provideFeatureRegistry(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationServiceImpl_MembersInjector.injectSession(instance, AuthenticationModule_ProvideSessionFactory.provideSession(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationServiceImpl_MembersInjector.injectNetworkFactory(instance, CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationServiceImpl_MembersInjector.injectTrackingBroker(instance, CommonCoreModule_ProvideTrackingBrokerFactory.provideTrackingBroker(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      // The PIN service is injected into the authentication service here, so PIN behaviour seen by
      // the authentication service follows the authentication module's providePINService.
      AuthenticationServiceImpl_MembersInjector.injectPinService(instance, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationServiceImpl_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      AuthenticationServiceImpl_MembersInjector.injectDefaultSharedPreferences(instance, CommonCoreModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The state object receives only the authentication service.
     */
    private AuthenticationServiceState injectAuthenticationServiceState(AuthenticationServiceState instance) {
      AuthenticationServiceState_MembersInjector.injectAuthenticationService(instance, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The invalid logout post-processor receives only the parser provider.
     */
    private InvalidLogoutPostProcessor injectInvalidLogoutPostProcessor(InvalidLogoutPostProcessor instance) {
      InvalidLogoutPostProcessor_MembersInjector.injectParserProvider(instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The legacy PIN service gets its preferences from provideLegacyPINSharedPreferences, a third
     * preferences provider distinct from the default and general ones.
     */
    private LegacyPINServiceImpl injectLegacyPINServiceImpl(LegacyPINServiceImpl instance) {
      LegacyPINServiceImpl_MembersInjector.injectLegacyPINSharedPreferences(instance, CommonCoreModule_ProvideLegacyPINSharedPreferencesFactory.provideLegacyPINSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The PIN service receives the Application, the crypto service, general preferences and the
     * legacy PIN service. The legacy service comes from the authentication module, and its own
     * preferences come from the core module.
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

    /**
     * The successful logout post-processor receives only the parser provider, as the invalid
     * logout one does.
     */
    private SuccessfulLogoutPostProcessor injectSuccessfulLogoutPostProcessor(SuccessfulLogoutPostProcessor instance) {
      SuccessfulLogoutPostProcessor_MembersInjector.injectParserProvider(instance, CommonCoreModule_ProvideParserProviderFactory.provideParserProvider(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * Content feature component.
   */
  private final class ContentComponentImpl implements ContentComponent {
    /**
     * The content service receives the network factory and the configuration service from the core
     * module.
     */
    private ContentServiceImpl injectContentServiceImpl(ContentServiceImpl instance) {
      ContentServiceImpl_MembersInjector.injectNetworkFactory(instance, CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      ContentServiceImpl_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The sole injection target of this inner component.
     */
    @Override
    public void inject(ContentServiceImpl site) {
      injectContentServiceImpl(site);
    }
  }

  /**
   * Injects only the customers service implementation.
   */
  private final class CustomersComponentImpl implements CustomersComponent {

    @Override
    public void inject(CustomersServiceImpl site) {
      injectCustomersServiceImpl(site);
    }

    /**
     * The network factory is the only member set, so the customers service reads configuration, if
     * it needs any, through the network factory or some other route.
     */
    private CustomersServiceImpl injectCustomersServiceImpl(CustomersServiceImpl instance) {
      CustomersServiceImpl_MembersInjector.injectNetworkFactory(
          instance,
          CommonCoreModule_ProvideNetworkFactoryFactory.provideNetworkFactory(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * Injects the Appsflyer tracker implementation.
   */
  private final class TrackingAppsflyerComponentImpl implements TrackingAppsflyerComponent {

    @Override
    public void inject(AppsflyerTrackerImpl site) {
      injectAppsflyerTrackerImpl(site);
    }

    /**
     * Receives the authentication state from the authentication module and the parser provider,
     * tracking broker and Application from the core module.
     */
    private AppsflyerTrackerImpl injectAppsflyerTrackerImpl(AppsflyerTrackerImpl instance) {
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
   * Injects the Adjust bootstrap and the Adjust service implementation.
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
     * The bootstrap receives the Adjust service from the Adjust module, the only read of that
     * module in the graph.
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
     * The Adjust service receives the configuration service, activity lifecycle service, parser
     * provider and Application, all from the core module.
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
   * Injects the GTM bootstrap, the analytics web interface and the GTM tracker implementation.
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

    /**
     * The bootstrap receives the GTM tracker from the GTM module, the only read of that module.
     */
    private TrackingGtmBootstrap injectTrackingGtmBootstrap(TrackingGtmBootstrap instance) {
      TrackingGtmBootstrap_MembersInjector.injectGtmTracker(
          instance,
          TrackingGtmModule_ProvideGtmTrackerFactory.provideGtmTracker(
              DaggerWrapperWhitelabelComponent.getTrackingGtmModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The web analytics bridge receives the Appsflyer tracker from its own module and the
     * configuration service from the core module.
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
     * The GTM tracker receives six members. Five come from the core module (parser, Application,
     * global state, tracking broker, configuration), and the Appsflyer tracker comes from its own
     * module.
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
   * Injects the push bootstrap and the push service implementation.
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
     * The push bootstrap receives the push service from the push module, the same provide method
     * the application object uses.
     */
    private XtremePushBootstrap injectXtremePushBootstrap(XtremePushBootstrap instance) {
      XtremePushBootstrap_MembersInjector.injectXtremePushService(
          instance,
          XtremePushModule_ProvideXtremePushServiceFactory.provideXtremePushService(
              DaggerWrapperWhitelabelComponent.getXtremePushModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The push service implementation receives the configuration service, activity lifecycle
     * service, parser provider and Application from the core module.
     */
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
   * Injects the i18n bootstrap, service and state.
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
     * The i18n bootstrap receives the i18n service, the global state and the i18n state, in that
     * order.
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
      I18nBootstrap_MembersInjector.injectI18nState(
          instance,
          I18nModule_ProvideI18nServiceStateFactory.provideI18nServiceState(
              DaggerWrapperWhitelabelComponent.getI18nModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The i18n service implementation receives five members from the core module: Application,
     * configuration, network factory, preferences and locale service.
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
     * The i18n state receives the i18n service and the locale service. The state given to the web
     * view activity comes from the i18n module's provideI18nServiceState.
     */
    private I18nState injectI18nState(I18nState instance) {
      I18nState_MembersInjector.injectI18nService(
          instance,
          I18nModule_ProvideI18nServiceFactory.provideI18nService(
              DaggerWrapperWhitelabelComponent.getI18nModule(DaggerWrapperWhitelabelComponent.this)));
      I18nState_MembersInjector.injectLocaleService(
          instance,
          CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(
              DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }
  }

  /**
   * Injects the login flow's fragments, view models, listener, biometric manager and bootstrap. It
   * draws on more modules than any other inner class.
   */
  private final class CustomerLoginUiComponentImpl implements CustomerLoginUiComponent {

    /**
     * The change-password fragment receives the authentication service, the navigation controller
     * and the dialog factory.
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
     * Unlike the plain change-password fragment, the token variant receives the configuration
     * service and no dialog factory.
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
     * The biometric manager receives the PIN service, dialog factory, preferences and Application.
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

    /**
     * Sets only the navigation controller. Several concrete login fragments below call this same
     * injector first and then their own.
     */
    private LoginBaseFragment injectLoginBaseFragment(LoginBaseFragment instance) {
      LoginBaseFragment_MembersInjector.injectNavigationController(instance, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Sets ten members. The LoginBaseFragment injector sets its navigation controller first, and
     * then the password fragment's own injector sets nine more, among them a second navigation
     * controller, the keyboard manager and the i18n service.
     */
    private LoginPasswordFragment injectLoginPasswordFragment(LoginPasswordFragment instance) {
      LoginBaseFragment_MembersInjector.injectNavigationController(instance, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPasswordFragment_MembersInjector.injectPinService(instance, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPasswordFragment_MembersInjector.injectAuthenticationService(instance, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      // The input method manager comes from the wrapper module through its static getter, the only
      // wrapper value the login component uses.
      LoginPasswordFragment_MembersInjector.injectInputMethodManager(instance, WrapperWhitelabelModule_ProvideInputMethodManagerFactory.provideInputMethodManager(DaggerWrapperWhitelabelComponent.getWrapperWhitelabelModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPasswordFragment_MembersInjector.injectDialogFactory(instance, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPasswordFragment_MembersInjector.injectNavigationController(instance, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPasswordFragment_MembersInjector.injectAnimationFactory(instance, CommonUiModule_ProvideAnimationFactoryFactory.provideAnimationFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPasswordFragment_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      // The keyboard manager is the only value in the graph drawn from the login UI module.
      LoginPasswordFragment_MembersInjector.injectKeyboardManager(instance, CustomerLoginUiModule_ProvideKeyboardManagerFactory.provideKeyboardManager(DaggerWrapperWhitelabelComponent.getCustomerLoginUiModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPasswordFragment_MembersInjector.injectI18nService(instance, I18nModule_ProvideI18nServiceFactory.provideI18nService(DaggerWrapperWhitelabelComponent.getI18nModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * Sets fourteen members, the most of any helper here. After the base navigation controller, it
     * sets the PIN and authentication services, dialog, theme, drawable and animation factories,
     * tracking broker, configuration, preferences, Application, i18n and locale services.
     */
    private LoginPINFragment injectLoginPINFragment(LoginPINFragment instance) {
      LoginBaseFragment_MembersInjector.injectNavigationController(instance, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPINFragment_MembersInjector.injectPinService(instance, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPINFragment_MembersInjector.injectAuthenticationService(instance, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPINFragment_MembersInjector.injectDialogFactory(instance, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPINFragment_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPINFragment_MembersInjector.injectDrawableFactory(instance, CommonUiModule_ProvideDrawableFactoryFactory.provideDrawableFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      // The base injector already set a navigation controller, and this call sets the PIN
      // fragment's own one from the same provide method.
      LoginPINFragment_MembersInjector.injectNavigationController(instance, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPINFragment_MembersInjector.injectAnimationFactory(instance, CommonUiModule_ProvideAnimationFactoryFactory.provideAnimationFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPINFragment_MembersInjector.injectTrackingBroker(instance, CommonCoreModule_ProvideTrackingBrokerFactory.provideTrackingBroker(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPINFragment_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPINFragment_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPINFragment_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPINFragment_MembersInjector.injectI18nService(instance, I18nModule_ProvideI18nServiceFactory.provideI18nService(DaggerWrapperWhitelabelComponent.getI18nModule(DaggerWrapperWhitelabelComponent.this)));
      LoginPINFragment_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The container fragment receives the configuration service, PIN service, input method
     * manager, feature registry, navigation controller and tracking broker. It does not go through
     * the LoginBaseFragment injector.
     */
    private LoginContainerFragment injectLoginContainerFragment(LoginContainerFragment instance) {
      LoginContainerFragment_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      LoginContainerFragment_MembersInjector.injectPinService(instance, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      LoginContainerFragment_MembersInjector.injectInputMethodManager(instance, WrapperWhitelabelModule_ProvideInputMethodManagerFactory.provideInputMethodManager(DaggerWrapperWhitelabelComponent.getWrapperWhitelabelModule(DaggerWrapperWhitelabelComponent.this)));
      LoginContainerFragment_MembersInjector.injectFeatureRegistry(instance, CommonCoreModule_ProvideFeatureRegistryFactory.provideFeatureRegistry(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      LoginContainerFragment_MembersInjector.injectNavigationController(instance, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      LoginContainerFragment_MembersInjector.injectTrackingBroker(instance, CommonCoreModule_ProvideTrackingBrokerFactory.provideTrackingBroker(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The emulator error fragment receives only the configuration service.
     */
    private EmulatorErrorFragment injectEmulatorErrorFragment(EmulatorErrorFragment instance) {
      EmulatorErrorFragment_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The generic error fragment receives only the configuration service.
     */
    private ErrorFragment injectErrorFragment(ErrorFragment instance) {
      ErrorFragment_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The customer data fragment receives eight members from the authentication, UI, core, i18n
     * and wrapper modules, including both the authentication and PIN services.
     */
    private EnterCustomerDataFragment injectEnterCustomerDataFragment(
        EnterCustomerDataFragment instance) {
      EnterCustomerDataFragment_MembersInjector.injectAuthenticationService(instance, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      EnterCustomerDataFragment_MembersInjector.injectNavigationController(instance, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      EnterCustomerDataFragment_MembersInjector.injectTrackingBroker(instance, CommonCoreModule_ProvideTrackingBrokerFactory.provideTrackingBroker(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      EnterCustomerDataFragment_MembersInjector.injectConfigurationService(instance, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      EnterCustomerDataFragment_MembersInjector.injectDialogFactory(instance, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      EnterCustomerDataFragment_MembersInjector.injectI18nService(instance, I18nModule_ProvideI18nServiceFactory.provideI18nService(DaggerWrapperWhitelabelComponent.getI18nModule(DaggerWrapperWhitelabelComponent.this)));
      EnterCustomerDataFragment_MembersInjector.injectPinService(instance, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      EnterCustomerDataFragment_MembersInjector.injectInputMethodManager(instance, WrapperWhitelabelModule_ProvideInputMethodManagerFactory.provideInputMethodManager(DaggerWrapperWhitelabelComponent.getWrapperWhitelabelModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The error view model receives only the Application.
     */
    private ErrorViewModel injectErrorViewModel(ErrorViewModel instance) {
      ErrorViewModel_MembersInjector.injectApplication(instance, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The legacy terms fragment receives the content service, the authentication service, the
     * navigation controller and the dialog factory.
     */
    private LegacyTACFragment injectLegacyTACFragment(LegacyTACFragment instance) {
      LegacyTACFragment_MembersInjector.injectContentService(instance, ContentModule_ProvideContentServiceFactory.provideContentService(DaggerWrapperWhitelabelComponent.getContentModule(DaggerWrapperWhitelabelComponent.this)));
      LegacyTACFragment_MembersInjector.injectAuthenticationService(instance, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      LegacyTACFragment_MembersInjector.injectNavigationController(instance, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      LegacyTACFragment_MembersInjector.injectDialogFactory(instance, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The create-PIN fragment receives seven members: the PIN service, input method manager, theme
     * and drawable factories, navigation controller, preferences and locale service.
     */
    private CreatePINFragment injectCreatePINFragment(CreatePINFragment instance) {
      CreatePINFragment_MembersInjector.injectPinService(instance, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      CreatePINFragment_MembersInjector.injectInputMethodManager(instance, WrapperWhitelabelModule_ProvideInputMethodManagerFactory.provideInputMethodManager(DaggerWrapperWhitelabelComponent.getWrapperWhitelabelModule(DaggerWrapperWhitelabelComponent.this)));
      CreatePINFragment_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      CreatePINFragment_MembersInjector.injectDrawableFactory(instance, CommonUiModule_ProvideDrawableFactoryFactory.provideDrawableFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      CreatePINFragment_MembersInjector.injectNavigationController(instance, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      CreatePINFragment_MembersInjector.injectSharedPreferences(instance, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      CreatePINFragment_MembersInjector.injectLocaleService(instance, CommonCoreModule_ProvideLanguageServiceFactory.provideLanguageService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The enable-PIN fragment receives the PIN service, theme factory and navigation controller.
     */
    private EnablePINFragment injectEnablePINFragment(EnablePINFragment instance) {
      EnablePINFragment_MembersInjector.injectPinService(instance, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
      EnablePINFragment_MembersInjector.injectThemeFactory(instance, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      EnablePINFragment_MembersInjector.injectNavigationController(instance, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

    /**
     * The login UI bootstrap receives only the feature registry from the core module.
     */
    private CustomerLoginUiBootstrap injectCustomerLoginUiBootstrap(
        CustomerLoginUiBootstrap instance) {
      CustomerLoginUiBootstrap_MembersInjector.injectFeatureRegistry(instance, CommonCoreModule_ProvideFeatureRegistryFactory.provideFeatureRegistry(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
      return instance;
    }

        /**
         * The PIN-created fragment receives the configuration service, theme factory, navigation
         * controller, preferences and Application.
         */
        private PINCreatedFragment injectPINCreatedFragment(PINCreatedFragment pinCreatedFragment) {
            PINCreatedFragment_MembersInjector.injectConfigurationService(pinCreatedFragment, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            PINCreatedFragment_MembersInjector.injectThemeFactory(pinCreatedFragment, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            PINCreatedFragment_MembersInjector.injectNavigationController(pinCreatedFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            PINCreatedFragment_MembersInjector.injectSharedPreferences(pinCreatedFragment, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            PINCreatedFragment_MembersInjector.injectApplication(pinCreatedFragment, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            return pinCreatedFragment;
        }

        /**
         * Only the navigation controller is set on the email-sent fragment.
         */
        private ResetPasswordEmailSentFragment injectResetPasswordEmailSentFragment(ResetPasswordEmailSentFragment resetPasswordEmailSentFragment) {
            ResetPasswordEmailSentFragment_MembersInjector.injectNavigationController(resetPasswordEmailSentFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            return resetPasswordEmailSentFragment;
        }

        /**
         * The reset-password fragment receives the authentication service, navigation controller
         * and tracking broker.
         */
        private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
            ResetPasswordFragment_MembersInjector.injectAuthenticationService(resetPasswordFragment, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            ResetPasswordFragment_MembersInjector.injectNavigationController(resetPasswordFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            ResetPasswordFragment_MembersInjector.injectTrackingBroker(resetPasswordFragment, CommonCoreModule_ProvideTrackingBrokerFactory.provideTrackingBroker(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            return resetPasswordFragment;
        }

        /**
         * The terms fragment receives seven members. They match the privacy policy fragment's
         * seven in type and order: content, authentication and customers services, navigation
         * controller, configuration, dialog factory and PIN service.
         */
        private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment termsAndConditionsFragment) {
            TermsAndConditionsFragment_MembersInjector.injectContentService(termsAndConditionsFragment, ContentModule_ProvideContentServiceFactory.provideContentService(DaggerWrapperWhitelabelComponent.getContentModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsFragment_MembersInjector.injectAuthenticationService(termsAndConditionsFragment, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsFragment_MembersInjector.injectCustomersService(termsAndConditionsFragment, CustomersModule_ProvideCustomersServiceFactory.provideCustomersService(DaggerWrapperWhitelabelComponent.getCustomersModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsFragment_MembersInjector.injectNavigationController(termsAndConditionsFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsFragment_MembersInjector.injectConfigurationService(termsAndConditionsFragment, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsFragment_MembersInjector.injectDialogFactory(termsAndConditionsFragment, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsFragment_MembersInjector.injectPinService(termsAndConditionsFragment, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            return termsAndConditionsFragment;
        }

        /**
         * The terms view model receives the configuration service and the theme factory.
         */
        private TermsAndConditionsViewModel injectTermsAndConditionsViewModel(TermsAndConditionsViewModel termsAndConditionsViewModel) {
            TermsAndConditionsViewModel_MembersInjector.injectConfigurationService(termsAndConditionsViewModel, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsViewModel_MembersInjector.injectThemeFactory(termsAndConditionsViewModel, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            return termsAndConditionsViewModel;
        }

        /**
         * The tracked login listener receives the tracking broker, customers service,
         * configuration service and session.
         */
        private TrackedLoginListener injectTrackedLoginListener(TrackedLoginListener trackedLoginListener) {
            TrackedLoginListener_MembersInjector.injectTrackingBroker(trackedLoginListener, CommonCoreModule_ProvideTrackingBrokerFactory.provideTrackingBroker(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            TrackedLoginListener_MembersInjector.injectCustomersService(trackedLoginListener, CustomersModule_ProvideCustomersServiceFactory.provideCustomersService(DaggerWrapperWhitelabelComponent.getCustomersModule(DaggerWrapperWhitelabelComponent.this)));
            TrackedLoginListener_MembersInjector.injectConfigurationService(trackedLoginListener, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            TrackedLoginListener_MembersInjector.injectSession(trackedLoginListener, AuthenticationModule_ProvideSessionFactory.provideSession(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            return trackedLoginListener;
        }

        /**
         * The LoginBaseFragment injector sets the navigation controller first. The two-factor
         * fragment's own injector then sets the authentication service, configuration, input
         * method manager, PIN service, animation factory and dialog factory.
         */
        private TwoFactorAuthenticationOTPFragment injectTwoFactorAuthenticationOTPFragment(TwoFactorAuthenticationOTPFragment twoFactorAuthenticationOTPFragment) {
            LoginBaseFragment_MembersInjector.injectNavigationController(twoFactorAuthenticationOTPFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            TwoFactorAuthenticationOTPFragment_MembersInjector.injectAuthenticationService(twoFactorAuthenticationOTPFragment, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            TwoFactorAuthenticationOTPFragment_MembersInjector.injectConfigurationService(twoFactorAuthenticationOTPFragment, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            TwoFactorAuthenticationOTPFragment_MembersInjector.injectInputMethodManager(twoFactorAuthenticationOTPFragment, WrapperWhitelabelModule_ProvideInputMethodManagerFactory.provideInputMethodManager(DaggerWrapperWhitelabelComponent.getWrapperWhitelabelModule(DaggerWrapperWhitelabelComponent.this)));
            TwoFactorAuthenticationOTPFragment_MembersInjector.injectPinService(twoFactorAuthenticationOTPFragment, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            TwoFactorAuthenticationOTPFragment_MembersInjector.injectAnimationFactory(twoFactorAuthenticationOTPFragment, CommonUiModule_ProvideAnimationFactoryFactory.provideAnimationFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            TwoFactorAuthenticationOTPFragment_MembersInjector.injectDialogFactory(twoFactorAuthenticationOTPFragment, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            return twoFactorAuthenticationOTPFragment;
        }

        /**
         * Same seven members and order as the terms fragment. A change to one list usually needs
         * the same change in the other.
         */
        private UpdatePrivacyPolicyFragment injectUpdatePrivacyPolicyFragment(UpdatePrivacyPolicyFragment updatePrivacyPolicyFragment) {
            UpdatePrivacyPolicyFragment_MembersInjector.injectContentService(updatePrivacyPolicyFragment, ContentModule_ProvideContentServiceFactory.provideContentService(DaggerWrapperWhitelabelComponent.getContentModule(DaggerWrapperWhitelabelComponent.this)));
            UpdatePrivacyPolicyFragment_MembersInjector.injectAuthenticationService(updatePrivacyPolicyFragment, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            UpdatePrivacyPolicyFragment_MembersInjector.injectCustomersService(updatePrivacyPolicyFragment, CustomersModule_ProvideCustomersServiceFactory.provideCustomersService(DaggerWrapperWhitelabelComponent.getCustomersModule(DaggerWrapperWhitelabelComponent.this)));
            UpdatePrivacyPolicyFragment_MembersInjector.injectNavigationController(updatePrivacyPolicyFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            UpdatePrivacyPolicyFragment_MembersInjector.injectConfigurationService(updatePrivacyPolicyFragment, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            UpdatePrivacyPolicyFragment_MembersInjector.injectDialogFactory(updatePrivacyPolicyFragment, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            UpdatePrivacyPolicyFragment_MembersInjector.injectPinService(updatePrivacyPolicyFragment, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            return updatePrivacyPolicyFragment;
        }

        /**
         * After the base navigation controller, the verify-account fragment's own injector sets
         * the PIN and authentication services, input method manager, dialog factory, its own
         * navigation controller and the configuration service.
         */
        private VerifyAccountFragment injectVerifyAccountFragment(VerifyAccountFragment verifyAccountFragment) {
            LoginBaseFragment_MembersInjector.injectNavigationController(verifyAccountFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountFragment_MembersInjector.injectPinService(verifyAccountFragment, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountFragment_MembersInjector.injectAuthenticationService(verifyAccountFragment, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountFragment_MembersInjector.injectInputMethodManager(verifyAccountFragment, WrapperWhitelabelModule_ProvideInputMethodManagerFactory.provideInputMethodManager(DaggerWrapperWhitelabelComponent.getWrapperWhitelabelModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountFragment_MembersInjector.injectDialogFactory(verifyAccountFragment, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountFragment_MembersInjector.injectNavigationController(verifyAccountFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountFragment_MembersInjector.injectConfigurationService(verifyAccountFragment, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            return verifyAccountFragment;
        }

        /**
         * The verify-account view model receives the authentication service and the session, both
         * from the authentication module.
         */
        private VerifyAccountViewModel injectVerifyAccountViewModel(VerifyAccountViewModel verifyAccountViewModel) {
            VerifyAccountViewModel_MembersInjector.injectAuthenticationService(verifyAccountViewModel, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountViewModel_MembersInjector.injectSession(verifyAccountViewModel, AuthenticationModule_ProvideSessionFactory.provideSession(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            return verifyAccountViewModel;
        }

        /**
         * Each overload below takes a distinct concrete type and forwards to its helper. The
         * static type of the argument picks the overload.
         */
        @Override
        public void inject(CustomerLoginUiBootstrap customerLoginUiBootstrap) {
            injectCustomerLoginUiBootstrap(customerLoginUiBootstrap);
        }

        @Override
        public void inject(EmulatorErrorFragment emulatorErrorFragment) {
            injectEmulatorErrorFragment(emulatorErrorFragment);
        }

        @Override
        public void inject(ErrorFragment errorFragment) {
            injectErrorFragment(errorFragment);
        }

        @Override
        public void inject(BiometricAuthManager biometricAuthManager) {
            injectBiometricAuthManager(biometricAuthManager);
        }

        @Override
        public void inject(ChangePasswordFragment changePasswordFragment) {
            injectChangePasswordFragment(changePasswordFragment);
        }

        @Override
        public void inject(ChangePasswordWithTokenFragment changePasswordWithTokenFragment) {
            injectChangePasswordWithTokenFragment(changePasswordWithTokenFragment);
        }

        @Override
        public void inject(CreatePINFragment createPINFragment) {
            injectCreatePINFragment(createPINFragment);
        }

        @Override
        public void inject(EnablePINFragment enablePINFragment) {
            injectEnablePINFragment(enablePINFragment);
        }

        @Override
        public void inject(EnterCustomerDataFragment enterCustomerDataFragment) {
            injectEnterCustomerDataFragment(enterCustomerDataFragment);
        }

        @Override
        public void inject(LegacyTACFragment legacyTACFragment) {
            injectLegacyTACFragment(legacyTACFragment);
        }

        /**
         * A login fragment passed here with static type LoginBaseFragment gets only the navigation
         * controller. It must be passed with its concrete type to reach its fuller helper.
         */
        @Override
        public void inject(LoginBaseFragment loginBaseFragment) {
            injectLoginBaseFragment(loginBaseFragment);
        }

        @Override
        public void inject(LoginContainerFragment loginContainerFragment) {
            injectLoginContainerFragment(loginContainerFragment);
        }

        /**
         * Forwards to the fourteen-member PIN login helper.
         */
        @Override
        public void inject(LoginPINFragment loginPINFragment) {
            injectLoginPINFragment(loginPINFragment);
        }

        @Override
        public void inject(LoginPasswordFragment loginPasswordFragment) {
            injectLoginPasswordFragment(loginPasswordFragment);
        }

        @Override
        public void inject(PINCreatedFragment pinCreatedFragment) {
            injectPINCreatedFragment(pinCreatedFragment);
        }

        @Override
        public void inject(ResetPasswordEmailSentFragment resetPasswordEmailSentFragment) {
            injectResetPasswordEmailSentFragment(resetPasswordEmailSentFragment);
        }

        @Override
        public void inject(ResetPasswordFragment resetPasswordFragment) {
            injectResetPasswordFragment(resetPasswordFragment);
        }

        @Override
        public void inject(TermsAndConditionsFragment termsAndConditionsFragment) {
            injectTermsAndConditionsFragment(termsAndConditionsFragment);
        }

        @Override
        public void inject(TwoFactorAuthenticationOTPFragment twoFactorAuthenticationOTPFragment) {
            injectTwoFactorAuthenticationOTPFragment(twoFactorAuthenticationOTPFragment);
        }

        @Override
        public void inject(UpdatePrivacyPolicyFragment updatePrivacyPolicyFragment) {
            injectUpdatePrivacyPolicyFragment(updatePrivacyPolicyFragment);
        }

        @Override
        public void inject(VerifyAccountFragment verifyAccountFragment) {
            injectVerifyAccountFragment(verifyAccountFragment);
        }

        /**
         * The tracked login listener is not a fragment but is injected through this same login
         * component.
         */
        @Override
        public void inject(TrackedLoginListener trackedLoginListener) {
            injectTrackedLoginListener(trackedLoginListener);
        }

        @Override
        public void inject(ErrorViewModel errorViewModel) {
            injectErrorViewModel(errorViewModel);
        }

        @Override
        public void inject(TermsAndConditionsViewModel termsAndConditionsViewModel) {
            injectTermsAndConditionsViewModel(termsAndConditionsViewModel);
        }

        @Override
        public void inject(VerifyAccountViewModel verifyAccountViewModel) {
            // Last overload; the view model gets the authentication service and the session.
            injectVerifyAccountViewModel(verifyAccountViewModel);
        }
  }
}
