/*
 * Fills the seven service fields of an UpdatePrivacyPolicyFragment from providers stored at
 * construction. The constructor or create keeps the providers; injectMembers then calls get on
 * each one and hands the result to the matching static inject method, which writes the fragment
 * field directly. The static methods can also be called alone to set one field. Because the fields
 * are written by plain assignment, the fragment's fields must stay reachable from this package;
 * making one private breaks compilation here.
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
 * Dagger members injector for UpdatePrivacyPolicyFragment; it sets the content, authentication, customers,
 * navigation, configuration, dialog and PIN fields from their providers.
 */
public final class UpdatePrivacyPolicyFragment_MembersInjector implements MembersInjector<UpdatePrivacyPolicyFragment> {
    /**
     * Providers are only stored here and read at injection time, so each injectMembers call asks
     * them again for a value rather than reusing one from an earlier fragment.
     */
    private final Provider<ContentService> contentServiceProvider;
    private final Provider<AuthenticationService> authenticationServiceProvider;
    private final Provider<CustomersService> customersServiceProvider;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<ConfigurationService> configurationServiceProvider;
    private final Provider<DialogFactory> dialogFactoryProvider;
    private final Provider<PINService> pinServiceProvider;

    /**
     * No argument is checked for null; a null provider only fails, with a NullPointerException,
     * once injectMembers calls get on it.
     */
    public UpdatePrivacyPolicyFragment_MembersInjector(
            Provider<ContentService> contentServiceProvider,
            Provider<AuthenticationService> authenticationServiceProvider,
            Provider<CustomersService> customersServiceProvider,
            Provider<NavigationController> navigationControllerProvider,
            Provider<ConfigurationService> configurationServiceProvider,
            Provider<DialogFactory> dialogFactoryProvider,
            Provider<PINService> pinServiceProvider) {
        this.contentServiceProvider = contentServiceProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.customersServiceProvider = customersServiceProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.configurationServiceProvider = configurationServiceProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.pinServiceProvider = pinServiceProvider;
    }

    /**
     * Same parameter order as the constructor, and all seven argument types differ, so swapping
     * two providers fails to compile.
     */
    public static MembersInjector<UpdatePrivacyPolicyFragment> create(
            Provider<ContentService> contentServiceProvider,
            Provider<AuthenticationService> authenticationServiceProvider,
            Provider<CustomersService> customersServiceProvider,
            Provider<NavigationController> navigationControllerProvider,
            Provider<ConfigurationService> configurationServiceProvider,
            Provider<DialogFactory> dialogFactoryProvider,
            Provider<PINService> pinServiceProvider) {
        return new UpdatePrivacyPolicyFragment_MembersInjector(contentServiceProvider, authenticationServiceProvider, customersServiceProvider, navigationControllerProvider, configurationServiceProvider, dialogFactoryProvider, pinServiceProvider);
    }

    /**
     * Assigns without a check, so passing null clears the field; the other inject methods behave
     * the same way.
     */
    public static void injectContentService(UpdatePrivacyPolicyFragment instance, ContentService contentService) {
        instance.contentService = contentService;
    }

    public static void injectAuthenticationService(UpdatePrivacyPolicyFragment instance, AuthenticationService authenticationService) {
        instance.authenticationService = authenticationService;
    }

    public static void injectCustomersService(UpdatePrivacyPolicyFragment instance, CustomersService customersService) {
        instance.customersService = customersService;
    }

    public static void injectNavigationController(UpdatePrivacyPolicyFragment instance, NavigationController navigationController) {
        instance.navigationController = navigationController;
    }

    public static void injectConfigurationService(UpdatePrivacyPolicyFragment instance, ConfigurationService configurationService) {
        instance.configurationService = configurationService;
    }

    public static void injectDialogFactory(UpdatePrivacyPolicyFragment instance, DialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }

    /**
     * Written last by injectMembers, so code that reads pinService only after injection also finds
     * every other field already set.
     */
    public static void injectPinService(UpdatePrivacyPolicyFragment instance, PINService pinService) {
        instance.pinService = pinService;
    }

    /**
     * Sets the fields in a fixed order, content first and PIN last; if a provider's get throws,
     * the fields before it are already set and those after it keep their earlier values.
     */
    @Override
    public void injectMembers(UpdatePrivacyPolicyFragment instance) {
        injectContentService(instance, this.contentServiceProvider.get());
        injectAuthenticationService(instance, this.authenticationServiceProvider.get());
        injectCustomersService(instance, this.customersServiceProvider.get());
        injectNavigationController(instance, this.navigationControllerProvider.get());
        injectConfigurationService(instance, this.configurationServiceProvider.get());
        injectDialogFactory(instance, this.dialogFactoryProvider.get());
        injectPinService(instance, this.pinServiceProvider.get());
    }
}
