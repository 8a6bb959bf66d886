/*
 * Implements Dagger's MembersInjector for ChangePasswordWithTokenFragment. It holds one Provider
 * for each of the three dependencies, and each injectMembers call pulls a value from every
 * provider and stores it in the fragment's package-visible field of the same type.
 */
package obg.customer.login.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;
import obg.authentication.service.AuthenticationService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.ui.navigation.NavigationController;

public final class ChangePasswordWithTokenFragment_MembersInjector implements MembersInjector<ChangePasswordWithTokenFragment> {
  private final Provider<AuthenticationService> authenticationServiceProvider;
  /**
   * Supplies the fragment's configurationService field, assigned along with the other two on every
   * injection.
   */
  private final Provider<ConfigurationService> configurationServiceProvider;
  private final Provider<NavigationController> navigationControllerProvider;

  public ChangePasswordWithTokenFragment_MembersInjector(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<ChangePasswordWithTokenFragment> create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new ChangePasswordWithTokenFragment_MembersInjector(authenticationServiceProvider, configurationServiceProvider, navigationControllerProvider);
    }

  @Override
  public void injectMembers(ChangePasswordWithTokenFragment instance) {
    // The order is fixed: authentication, then configuration, then navigation. Each provider's
    // get() runs once per fragment injected.
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectAuthenticationService(ChangePasswordWithTokenFragment instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  /**
   * Static, so one field can be set without building an injector; this works because the
   * fragment's fields have package visibility and this class is in the same package.
   */
  public static void injectConfigurationService(ChangePasswordWithTokenFragment instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectNavigationController(ChangePasswordWithTokenFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
