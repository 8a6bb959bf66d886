/*
 * Copies seven dependencies from Dagger providers into a VerifyAccountFragment's fields.
 * injectMembers calls each provider once per run and writes the values in a fixed order. The first
 * navigation controller goes through LoginBaseFragment_MembersInjector. Then come the PIN service,
 * authentication service, input method manager and dialog factory. The second navigation
 * controller goes through this class's own setter, and the configuration service comes last. The
 * static inject methods each write one field directly, so other generated code can set a single
 * member without building an injector.
 */
package obg.customer.login.ui.fragment;

import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;

import dagger.MembersInjector;

import obg.authentication.service.AuthenticationService;
import obg.authentication.service.PINService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.navigation.NavigationController;

/**
 * Holds only the providers and fetches nothing until injectMembers runs. Each run calls get on
 * every provider again, so whether instances are shared depends on the providers' own scoping.
 */
public final class VerifyAccountFragment_MembersInjector implements MembersInjector<VerifyAccountFragment> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  /**
   * A second provider of the same type, kept separate because its value is written by a different
   * setter than the first one.
   */
  private final Provider<NavigationController> navigationControllerProvider2;

  private final Provider<PINService> pinServiceProvider;

  /**
   * Parameters come in the order injectMembers uses them, not the order the fields are declared,
   * and create takes the same order. The compiler would not catch two same-typed arguments swapped
   * by mistake, such as the two navigation controller providers.
   */
  public VerifyAccountFragment_MembersInjector(Provider<NavigationController> navigationControllerProvider,
      Provider<PINService> pinServiceProvider, Provider<AuthenticationService> authenticationServiceProvider,
      Provider<InputMethodManager> inputMethodManagerProvider, Provider<DialogFactory> dialogFactoryProvider,
      Provider<NavigationController> navigationControllerProvider2,
      Provider<ConfigurationService> configurationServiceProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.pinServiceProvider = pinServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.navigationControllerProvider2 = navigationControllerProvider2;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  public static MembersInjector<VerifyAccountFragment> create(
      Provider<NavigationController> navigationControllerProvider, Provider<PINService> pinServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<InputMethodManager> inputMethodManagerProvider, Provider<DialogFactory> dialogFactoryProvider,
      Provider<NavigationController> navigationControllerProvider2,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new VerifyAccountFragment_MembersInjector(navigationControllerProvider, pinServiceProvider, authenticationServiceProvider, inputMethodManagerProvider, dialogFactoryProvider, navigationControllerProvider2, configurationServiceProvider);
  }

  /**
   * Each of these static setters assigns the field with no null check, so a null argument leaves
   * the field null.
   */
  public static void injectAuthenticationService(VerifyAccountFragment instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectConfigurationService(VerifyAccountFragment instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectDialogFactory(VerifyAccountFragment instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectInputMethodManager(VerifyAccountFragment instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectNavigationController(VerifyAccountFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectPinService(VerifyAccountFragment instance,
      PINService pinService) {
    instance.pinService = pinService;
  }

  @Override
  public void injectMembers(VerifyAccountFragment instance) {
    // Runs first, before any field owned by this class is set.
    LoginBaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    injectPinService(instance, pinServiceProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    // Called after the LoginBaseFragment injector call, so its value is written later than the one
    // from the first navigation controller provider.
    injectNavigationController(instance, navigationControllerProvider2.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
  }
}
