/*
 * Fills a ResetPasswordFragment's authentication service, navigation controller and tracking
 * broker from three javax.inject providers, implementing Dagger's MembersInjector. The providers
 * are kept from construction. Each injectMembers call resolves them in that order and writes the
 * results through static setters that assign the fragment's fields directly.
 */
package obg.customer.login.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.authentication.service.AuthenticationService;
import obg.common.core.tracking.TrackingBroker;
import obg.common.ui.navigation.NavigationController;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
    private final Provider<AuthenticationService> authenticationServiceProvider;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<TrackingBroker> trackingBrokerProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public ResetPasswordFragment_MembersInjector(Provider<AuthenticationService> authenticationServiceProvider,
                                                 Provider<NavigationController> navigationControllerProvider,
                                                 Provider<TrackingBroker> trackingBrokerProvider) {
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.trackingBrokerProvider = trackingBrokerProvider;
    }

    /**
     * Static factory equivalent to the constructor, with the same argument order.
     */
    public static MembersInjector<ResetPasswordFragment> create(Provider<AuthenticationService> authenticationServiceProvider,
                                                  Provider<NavigationController> navigationControllerProvider,
                                                  Provider<TrackingBroker> trackingBrokerProvider) {
        return new ResetPasswordFragment_MembersInjector(authenticationServiceProvider, navigationControllerProvider, trackingBrokerProvider);
    }

    /**
     * Each setter writes one field without checks and can be used on its own; a repeated call
     * overwrites the value.
     */
    public static void injectAuthenticationService(ResetPasswordFragment instance, AuthenticationService authenticationService) {
        instance.authenticationService = authenticationService;
    }

    public static void injectNavigationController(ResetPasswordFragment instance, NavigationController navigationController) {
        instance.navigationController = navigationController;
    }

    public static void injectTrackingBroker(ResetPasswordFragment instance, TrackingBroker trackingBroker) {
        instance.trackingBroker = trackingBroker;
    }

    @Override
    public void injectMembers(ResetPasswordFragment instance) {
        // If a provider throws, injection stops and the fields after it stay unset.
        injectAuthenticationService(instance, this.authenticationServiceProvider.get());
        injectNavigationController(instance, this.navigationControllerProvider.get());
        injectTrackingBroker(instance, this.trackingBrokerProvider.get());
    }
}
