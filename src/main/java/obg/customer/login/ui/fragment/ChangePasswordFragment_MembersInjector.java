/*
 * Implements Dagger's MembersInjector for ChangePasswordFragment. It holds one Provider per
 * dependency, and on each injection it pulls a value from every provider and writes it into the
 * matching package-visible field of the fragment.
 */
package obg.customer.login.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;
import obg.authentication.service.AuthenticationService;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.navigation.NavigationController;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks them again; whether
   * that yields a new object depends on how each one is bound.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;
  private final Provider<NavigationController> navigationControllerProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new ChangePasswordFragment_MembersInjector(authenticationServiceProvider, navigationControllerProvider, dialogFactoryProvider);
    }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Calls the three static setters in a fixed order, with one get() per provider for each
    // fragment injected.
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance; this works only because the
   * fragment field is package-visible and this class shares its package.
   */
  public static void injectAuthenticationService(ChangePasswordFragment instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectNavigationController(ChangePasswordFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectDialogFactory(ChangePasswordFragment instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
