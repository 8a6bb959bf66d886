/*
 * Sets the navigationController field of a LoginBaseFragment from a Dagger provider. injectMembers
 * fetches one value and hands it to the static injectNavigationController, which assigns the
 * package-visible field directly.
 */
package obg.customer.login.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.navigation.NavigationController;

public final class LoginBaseFragment_MembersInjector implements MembersInjector<LoginBaseFragment> {
    private final Provider<NavigationController> navigationControllerProvider;

    public LoginBaseFragment_MembersInjector(Provider<NavigationController> navigationControllerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
    }

    public static MembersInjector<LoginBaseFragment> create(Provider<NavigationController> navigationControllerProvider) {
        return new LoginBaseFragment_MembersInjector(navigationControllerProvider);
    }

    public static void injectNavigationController(LoginBaseFragment instance, NavigationController navigationController) {
        instance.navigationController = navigationController;
    }

    /**
     * Asks the provider again on every call and overwrites whatever controller the fragment
     * already held.
     */
    public void injectMembers(LoginBaseFragment instance) {
        injectNavigationController(instance, this.navigationControllerProvider.get());
    }
}
