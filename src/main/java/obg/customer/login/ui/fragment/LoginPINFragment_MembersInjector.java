/*
 * Resolves fourteen providers and writes each value into a LoginPINFragment, under Dagger's
 * MembersInjector contract. The providers are captured at construction, and injectMembers calls
 * get() on each in constructor order and assigns the result; static per-field methods allow
 * setting one value alone. Two NavigationController providers are held. The first one's value is
 * written through LoginBaseFragment_MembersInjector, and the second one's through this class's own
 * setter, so both are resolved on every injection.
 */
package obg.customer.login.ui.fragment;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.authentication.service.AuthenticationService;
import obg.authentication.service.PINService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.locale.LocaleService;
import obg.common.core.tracking.TrackingBroker;
import obg.common.ui.anim.AnimationFactory;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.drawable.DrawableFactory;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.theme.ThemeFactory;
import obg.i18n.service.I18nService;

public final class LoginPINFragment_MembersInjector implements MembersInjector<LoginPINFragment> {
  /**
   * Used only for the base injector's navigation-controller setter in injectMembers.
   */
  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<PINService> pinServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<ThemeFactory> themeFactoryProvider;

  private final Provider<DrawableFactory> drawableFactoryProvider;

  /**
   * Feeds this class's own injectNavigationController.
   */
  private final Provider<NavigationController> navigationControllerProvider2;

  private final Provider<AnimationFactory> animationFactoryProvider;

  private final Provider<TrackingBroker> trackingBrokerProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<I18nService> i18nServiceProvider;

  private final Provider<LocaleService> localeServiceProvider;

  /**
   * Parameter order matters: two arguments share the NavigationController type, so swapping them
   * still compiles, and only their position decides which setter receives which value.
   */
  public LoginPINFragment_MembersInjector(Provider<NavigationController> navigationControllerProvider,
      Provider<PINService> pinServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ThemeFactory> themeFactoryProvider,
      Provider<DrawableFactory> drawableFactoryProvider,
      Provider<NavigationController> navigationControllerProvider2,
      Provider<AnimationFactory> animationFactoryProvider,
      Provider<TrackingBroker> trackingBrokerProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider, Provider<I18nService> i18nServiceProvider,
      Provider<LocaleService> localeServiceProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.pinServiceProvider = pinServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.themeFactoryProvider = themeFactoryProvider;
    this.drawableFactoryProvider = drawableFactoryProvider;
    this.navigationControllerProvider2 = navigationControllerProvider2;
    this.animationFactoryProvider = animationFactoryProvider;
    this.trackingBrokerProvider = trackingBrokerProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
    this.i18nServiceProvider = i18nServiceProvider;
    this.localeServiceProvider = localeServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same fourteen providers in the same
   * order.
   */
  public static MembersInjector<LoginPINFragment> create(
      Provider<NavigationController> navigationControllerProvider,
      Provider<PINService> pinServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ThemeFactory> themeFactoryProvider,
      Provider<DrawableFactory> drawableFactoryProvider,
      Provider<NavigationController> navigationControllerProvider2,
      Provider<AnimationFactory> animationFactoryProvider,
      Provider<TrackingBroker> trackingBrokerProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider, Provider<I18nService> i18nServiceProvider,
      Provider<LocaleService> localeServiceProvider) {
    return new LoginPINFragment_MembersInjector(navigationControllerProvider, pinServiceProvider, authenticationServiceProvider, dialogFactoryProvider, themeFactoryProvider, drawableFactoryProvider, navigationControllerProvider2, animationFactoryProvider, trackingBrokerProvider, configurationServiceProvider, sharedPreferencesProvider, applicationProvider, i18nServiceProvider, localeServiceProvider);
  }

  @Override
  public void injectMembers(LoginPINFragment instance) {
    // The base injector's setter runs first, and the later injectNavigationController call writes
    // from the second provider. If both setters touch the same field, the second value is the one
    // that remains.
    LoginBaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // Each get() runs once per injectMembers call. A throw stops the sequence, leaving the earlier
    // assignments in place.
    injectPinService(instance, pinServiceProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectThemeFactory(instance, themeFactoryProvider.get());
    injectDrawableFactory(instance, drawableFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider2.get());
    injectAnimationFactory(instance, animationFactoryProvider.get());
    injectTrackingBroker(instance, trackingBrokerProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectI18nService(instance, i18nServiceProvider.get());
    injectLocaleService(instance, localeServiceProvider.get());
  }

  /**
   * Being public and static, these setters can be called without an injector instance, the way
   * injectMembers calls the base injector's setter. Each assigns the field directly, so the field
   * must be reachable from this package.
   */
  public static void injectPinService(LoginPINFragment instance, PINService pinService) {
    instance.pinService = pinService;
  }

  public static void injectAuthenticationService(LoginPINFragment instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectDialogFactory(LoginPINFragment instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectThemeFactory(LoginPINFragment instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }

  public static void injectDrawableFactory(LoginPINFragment instance,
      DrawableFactory drawableFactory) {
    instance.drawableFactory = drawableFactory;
  }

  /**
   * Targets LoginPINFragment's navigationController and is fed from navigationControllerProvider2
   * in injectMembers.
   */
  public static void injectNavigationController(LoginPINFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectAnimationFactory(LoginPINFragment instance,
      AnimationFactory animationFactory) {
    instance.animationFactory = animationFactory;
  }

  public static void injectTrackingBroker(LoginPINFragment instance,
      TrackingBroker trackingBroker) {
    instance.trackingBroker = trackingBroker;
  }

  public static void injectConfigurationService(LoginPINFragment instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectSharedPreferences(LoginPINFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectApplication(LoginPINFragment instance, Application application) {
    instance.application = application;
  }

  public static void injectI18nService(LoginPINFragment instance, I18nService i18nService) {
    instance.i18nService = i18nService;
  }

  /**
   * Last in the injectMembers order, so it is set only after all thirteen earlier get() calls have
   * succeeded.
   */
  public static void injectLocaleService(LoginPINFragment instance,
      LocaleService localeService) {
    instance.localeService = localeService;
  }
}
