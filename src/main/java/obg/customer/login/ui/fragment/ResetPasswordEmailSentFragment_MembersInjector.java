/*
 * Supplies a ResetPasswordEmailSentFragment with its NavigationController by implementing Dagger's
 * MembersInjector: the provider is stored at construction, and its get() is called again on every
 * injectMembers call.
 */
package obg.customer.login.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.navigation.NavigationController;

public final class ResetPasswordEmailSentFragment_MembersInjector implements MembersInjector<ResetPasswordEmailSentFragment> {
    private final Provider<NavigationController> navigationControllerProvider;

    public ResetPasswordEmailSentFragment_MembersInjector(Provider<NavigationController> navigationControllerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<ResetPasswordEmailSentFragment> create(Provider<NavigationController> navigationControllerProvider) {
        return new ResetPasswordEmailSentFragment_MembersInjector(navigationControllerProvider);
    }

    /**
     * Assigns the package-visible field directly with no check; a second call replaces the value.
     */
    public static void injectNavigationController(ResetPasswordEmailSentFragment instance, NavigationController navigationController) {
        instance.navigationController = navigationController;
    }

    @Override
    public void injectMembers(ResetPasswordEmailSentFragment instance) {
        // Must run before onCreateView, which calls the controller without a null check; the
        // fragment ensures this by injecting in its constructor.
        injectNavigationController(instance, this.navigationControllerProvider.get());
    }
}
