/*
 * Fills the dependency fields of a TwoFactorAuthenticationOTPFragment from seven javax.inject
 * providers, following Dagger's MembersInjector contract. The providers are fixed at construction,
 * either directly or through create, and each injectMembers call asks every provider for a value
 * and writes it into the fragment. The navigation controller is set through
 * LoginBaseFragment_MembersInjector, while the other six fields are assigned by this class's
 * static inject methods, which can also be called on their own to set a single field.
 */
package obg.customer.login.ui.fragment;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;
import javax.inject.Provider;

import obg.authentication.service.AuthenticationService;
import obg.authentication.service.PINService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.ui.anim.AnimationFactory;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.navigation.NavigationController;

public final class TwoFactorAuthenticationOTPFragment_MembersInjector
    implements MembersInjector<TwoFactorAuthenticationOTPFragment> {
  /**
   * Supplies the value handed to the base fragment's injector; the other six provider fields each
   * back one of the static inject methods below.
   */
  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<PINService> pinServiceProvider;

  private final Provider<AnimationFactory> animationFactoryProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public TwoFactorAuthenticationOTPFragment_MembersInjector(
      Provider<NavigationController> navigationControllerProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<PINService> pinServiceProvider,
      Provider<AnimationFactory> animationFactoryProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.pinServiceProvider = pinServiceProvider;
    this.animationFactoryProvider = animationFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  /**
   * Static entry point that builds the same injector as the constructor but returns it typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<TwoFactorAuthenticationOTPFragment> create(
      Provider<NavigationController> navigationControllerProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<PINService> pinServiceProvider,
      Provider<AnimationFactory> animationFactoryProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new TwoFactorAuthenticationOTPFragment_MembersInjector(
        navigationControllerProvider,
        authenticationServiceProvider,
        configurationServiceProvider,
        inputMethodManagerProvider,
        pinServiceProvider,
        animationFactoryProvider,
        dialogFactoryProvider);
  }

  /**
   * Calls get on each provider exactly once per invocation, in a fixed order beginning with the
   * base-class field; whether repeated calls yield the same object depends on how each provider is
   * scoped.
   */
  @Override
  public void injectMembers(TwoFactorAuthenticationOTPFragment instance) {
    // Delegates to the base fragment's injector so the superclass field is set by the code that
    // declares it rather than assigned here.
    LoginBaseFragment_MembersInjector.injectNavigationController(
        instance, navigationControllerProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectPinService(instance, pinServiceProvider.get());
    injectAnimationFactory(instance, animationFactoryProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be accessible from this package; the same holds
   * for each inject method below.
   */
  public static void injectAuthenticationService(
      TwoFactorAuthenticationOTPFragment instance, AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectConfigurationService(
      TwoFactorAuthenticationOTPFragment instance, ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectInputMethodManager(
      TwoFactorAuthenticationOTPFragment instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectPinService(
      TwoFactorAuthenticationOTPFragment instance, PINService pinService) {
    instance.pinService = pinService;
  }

  public static void injectAnimationFactory(
      TwoFactorAuthenticationOTPFragment instance, AnimationFactory animationFactory) {
    instance.animationFactory = animationFactory;
  }

  /**
   * Writes whatever value is passed, null included, with no check, and overwrites any value set by
   * an earlier injection.
   */
  public static void injectDialogFactory(
      TwoFactorAuthenticationOTPFragment instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
