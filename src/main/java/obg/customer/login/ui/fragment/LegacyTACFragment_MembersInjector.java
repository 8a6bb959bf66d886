/*
 * Fills the four service fields of a LegacyTACFragment from Dagger providers. create and the
 * constructor take the providers in the order content, authentication, navigation, dialog.
 * injectMembers fetches each one and assigns it through the matching static inject method, which
 * writes the fragment's package-visible field directly.
 */
package obg.customer.login.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.authentication.service.AuthenticationService;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.navigation.NavigationController;
import obg.content.service.ContentService;

public final class LegacyTACFragment_MembersInjector implements MembersInjector<LegacyTACFragment> {
    private final Provider<AuthenticationService> authenticationServiceProvider;
    private final Provider<ContentService> contentServiceProvider;
    private final Provider<DialogFactory> dialogFactoryProvider;
    private final Provider<NavigationController> navigationControllerProvider;

    /**
     * Only keeps references; the providers are not queried until injectMembers runs.
     */
    public LegacyTACFragment_MembersInjector(Provider<ContentService> contentServiceProvider, Provider<AuthenticationService> authenticationServiceProvider, Provider<NavigationController> navigationControllerProvider, Provider<DialogFactory> dialogFactoryProvider) {
        this.contentServiceProvider = contentServiceProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    public static MembersInjector<LegacyTACFragment> create(Provider<ContentService> contentServiceProvider, Provider<AuthenticationService> authenticationServiceProvider, Provider<NavigationController> navigationControllerProvider, Provider<DialogFactory> dialogFactoryProvider) {
        return new LegacyTACFragment_MembersInjector(contentServiceProvider, authenticationServiceProvider, navigationControllerProvider, dialogFactoryProvider);
    }

    /**
     * Each inject method assigns without any check, so a null value leaves the corresponding
     * fragment field null.
     */
    public static void injectAuthenticationService(LegacyTACFragment instance, AuthenticationService authenticationService) {
        instance.authenticationService = authenticationService;
    }

    public static void injectContentService(LegacyTACFragment instance, ContentService contentService) {
        instance.contentService = contentService;
    }

    public static void injectDialogFactory(LegacyTACFragment instance, DialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }

    public static void injectNavigationController(LegacyTACFragment instance, NavigationController navigationController) {
        instance.navigationController = navigationController;
    }

    /**
     * Every call asks each provider again and overwrites the four fields, in the same order as the
     * constructor's parameters.
     */
    public void injectMembers(LegacyTACFragment instance) {
        injectContentService(instance, this.contentServiceProvider.get());
        injectAuthenticationService(instance, this.authenticationServiceProvider.get());
        injectNavigationController(instance, this.navigationControllerProvider.get());
        injectDialogFactory(instance, this.dialogFactoryProvider.get());
    }
}
