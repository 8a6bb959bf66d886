/*
 * Sets the seven @Inject fields of TermsAndConditionsFragment from Dagger providers. create builds
 * an injector that holds one Provider per service. injectMembers then asks each provider for an
 * instance and assigns it through the matching static inject method. Those static methods write
 * the fragment's package-private fields directly, which works only because this class is in the
 * same package as the fragment.
 */
package obg.customer.login.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import obg.authentication.service.AuthenticationService;
import obg.authentication.service.PINService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.navigation.NavigationController;
import obg.content.service.ContentService;
import obg.customers.service.CustomersService;

/**
 * Implements Dagger's MembersInjector, which fills the fields of an instance that already exists
 * instead of constructing one.
 */
public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  /**
   * Providers are stored, not service instances. get is called on each injectMembers call, so what
   * a fragment receives depends on how each provider is scoped.
   */
  private final Provider<ContentService> contentServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<CustomersService> customersServiceProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<PINService> pinServiceProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<ContentService> contentServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<CustomersService> customersServiceProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<PINService> pinServiceProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.customersServiceProvider = customersServiceProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.pinServiceProvider = pinServiceProvider;
  }

  /**
   * Passes the seven providers straight to the constructor in the same order and returns the
   * injector through its MembersInjector interface.
   */
  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<ContentService> contentServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<CustomersService> customersServiceProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<PINService> pinServiceProvider) {
    return new TermsAndConditionsFragment_MembersInjector(contentServiceProvider, authenticationServiceProvider, customersServiceProvider, navigationControllerProvider, configurationServiceProvider, dialogFactoryProvider, pinServiceProvider);
  }

  /**
   * Each static setter assigns one field directly and can be called without an injector instance.
   * A null argument is stored as it is, with no check.
   */
  public static void injectAuthenticationService(TermsAndConditionsFragment instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectConfigurationService(TermsAndConditionsFragment instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectContentService(TermsAndConditionsFragment instance,
      ContentService contentService) {
    instance.contentService = contentService;
  }

  public static void injectCustomersService(TermsAndConditionsFragment instance,
      CustomersService customersService) {
    instance.customersService = customersService;
  }

  public static void injectDialogFactory(TermsAndConditionsFragment instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectNavigationController(TermsAndConditionsFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectPinService(TermsAndConditionsFragment instance, PINService pinService) {
    instance.pinService = pinService;
  }

  /**
   * Fetches and assigns the services in a fixed order, content service first and PIN service last.
   * Each provider's get is called exactly once per injected fragment, and a later call on the same
   * fragment overwrites all seven fields.
   */
  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    injectContentService(instance, contentServiceProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectCustomersService(instance, customersServiceProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectPinService(instance, pinServiceProvider.get());
  }
}
