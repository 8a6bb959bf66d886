/*
 * Fills the eight dependency fields of an EnterCustomerDataFragment from Dagger providers. The
 * constructor, reached through create, stores one Provider per dependency. injectMembers then
 * calls get on each provider and passes the result to the matching static inject method, which
 * assigns the field directly on the given instance. The static inject methods can also be called
 * alone to set a single field. Because the fields are written by direct assignment from this
 * class, they must stay visible to this package.
 */
package obg.customer.login.ui.fragment;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.authentication.service.AuthenticationService;
import obg.authentication.service.PINService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.tracking.TrackingBroker;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.navigation.NavigationController;
import obg.i18n.service.I18nService;

public final class EnterCustomerDataFragment_MembersInjector implements MembersInjector<EnterCustomerDataFragment> {
    /**
     * The fields are declared in alphabetical order, but the constructor and create take the
     * providers in a different order: authentication, navigation, tracking, configuration, dialog,
     * i18n, PIN, input method. Callers follow the constructor's order.
     */
    private final Provider<AuthenticationService> authenticationServiceProvider;
    private final Provider<ConfigurationService> configurationServiceProvider;
    private final Provider<DialogFactory> dialogFactoryProvider;
    private final Provider<I18nService> i18nServiceProvider;
    private final Provider<InputMethodManager> inputMethodManagerProvider;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<PINService> pinServiceProvider;
    private final Provider<TrackingBroker> trackingBrokerProvider;

    /**
     * Only stores the providers. Nothing is fetched until injectMembers runs, so building the
     * injector creates none of the dependencies.
     */
    public EnterCustomerDataFragment_MembersInjector(Provider<AuthenticationService> authenticationServiceProvider, Provider<NavigationController> navigationControllerProvider, Provider<TrackingBroker> trackingBrokerProvider, Provider<ConfigurationService> configurationServiceProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<I18nService> i18nServiceProvider, Provider<PINService> pinServiceProvider, Provider<InputMethodManager> inputMethodManagerProvider) {
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.trackingBrokerProvider = trackingBrokerProvider;
        this.configurationServiceProvider = configurationServiceProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.i18nServiceProvider = i18nServiceProvider;
        this.pinServiceProvider = pinServiceProvider;
        this.inputMethodManagerProvider = inputMethodManagerProvider;
    }

    /**
     * Factory entry used in place of the constructor; it forwards its arguments unchanged and in
     * the same order.
     */
    public static MembersInjector<EnterCustomerDataFragment> create(Provider<AuthenticationService> authenticationServiceProvider, Provider<NavigationController> navigationControllerProvider, Provider<TrackingBroker> trackingBrokerProvider, Provider<ConfigurationService> configurationServiceProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<I18nService> i18nServiceProvider, Provider<PINService> pinServiceProvider, Provider<InputMethodManager> inputMethodManagerProvider) {
        return new EnterCustomerDataFragment_MembersInjector(authenticationServiceProvider, navigationControllerProvider, trackingBrokerProvider, configurationServiceProvider, dialogFactoryProvider, i18nServiceProvider, pinServiceProvider, inputMethodManagerProvider);
    }

    /**
     * Each static inject method writes one field with no null check, so a null argument leaves
     * that field null.
     */
    public static void injectAuthenticationService(EnterCustomerDataFragment instance, AuthenticationService authenticationService) {
        instance.authenticationService = authenticationService;
    }

    public static void injectConfigurationService(EnterCustomerDataFragment instance, ConfigurationService configurationService) {
        instance.configurationService = configurationService;
    }

    public static void injectDialogFactory(EnterCustomerDataFragment instance, DialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }

    public static void injectI18nService(EnterCustomerDataFragment instance, I18nService i18nService) {
        instance.i18nService = i18nService;
    }

    public static void injectInputMethodManager(EnterCustomerDataFragment instance, InputMethodManager inputMethodManager) {
        instance.inputMethodManager = inputMethodManager;
    }

    public static void injectNavigationController(EnterCustomerDataFragment instance, NavigationController navigationController) {
        instance.navigationController = navigationController;
    }

    public static void injectPinService(EnterCustomerDataFragment instance, PINService pinService) {
        instance.pinService = pinService;
    }

    public static void injectTrackingBroker(EnterCustomerDataFragment instance, TrackingBroker trackingBroker) {
        instance.trackingBroker = trackingBroker;
    }

    /**
     * Fetches a value from every provider on each call, in the constructor's argument order, and
     * overwrites any field values already set. Calling it twice fetches all eight again.
     */
    public void injectMembers(EnterCustomerDataFragment instance) {
        injectAuthenticationService(instance, this.authenticationServiceProvider.get());
        injectNavigationController(instance, this.navigationControllerProvider.get());
        injectTrackingBroker(instance, this.trackingBrokerProvider.get());
        injectConfigurationService(instance, this.configurationServiceProvider.get());
        injectDialogFactory(instance, this.dialogFactoryProvider.get());
        injectI18nService(instance, this.i18nServiceProvider.get());
        injectPinService(instance, this.pinServiceProvider.get());
        injectInputMethodManager(instance, this.inputMethodManagerProvider.get());
    }
}
