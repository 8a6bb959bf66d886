/*
 * Fills a LoginPasswordFragment's dependency fields from ten javax.inject providers, implementing
 * Dagger's MembersInjector. The constructor or the static create factory stores the providers, and
 * injectMembers then calls get() on each one in a fixed order. Each result goes to a static setter
 * that writes the fragment's field directly, which works only because those fields are visible
 * within this package. There are two separate NavigationController providers: the first feeds the
 * setter on LoginBaseFragment_MembersInjector and the second feeds this class's own setter, so the
 * two values are chosen independently by however the providers are bound.
 */
package obg.customer.login.ui.fragment;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.authentication.service.AuthenticationService;
import obg.authentication.service.PINService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.ui.anim.AnimationFactory;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.navigation.NavigationController;
import obg.customer.login.ui.feature.KeyboardManager;
import obg.i18n.service.I18nService;

public final class LoginPasswordFragment_MembersInjector implements MembersInjector<LoginPasswordFragment> {
    /**
     * Feeds the navigation controller set through LoginBaseFragment_MembersInjector, not the one
     * set by this class's injectNavigationController.
     */
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<PINService> pinServiceProvider;
    private final Provider<AuthenticationService> authenticationServiceProvider;
    private final Provider<InputMethodManager> inputMethodManagerProvider;
    private final Provider<DialogFactory> dialogFactoryProvider;
    /**
     * Second NavigationController source, passed to this class's injectNavigationController; it
     * may or may not give the same object as navigationControllerProvider, depending on the two
     * bindings.
     */
    private final Provider<NavigationController> navigationControllerProvider2;
    private final Provider<AnimationFactory> animationFactoryProvider;
    private final Provider<ConfigurationService> configurationServiceProvider;
    private final Provider<KeyboardManager> keyboardManagerProvider;
    private final Provider<I18nService> i18nServiceProvider;

    /**
     * Only stores the providers, so nothing is resolved until injectMembers runs. Argument order
     * matters: two parameters share the NavigationController type, so swapping them still compiles
     * but sends each value to the other setter.
     */
    public LoginPasswordFragment_MembersInjector(Provider<NavigationController> navigationControllerProvider,
                                                 Provider<PINService> pinServiceProvider,
                                                 Provider<AuthenticationService> authenticationServiceProvider,
                                                 Provider<InputMethodManager> inputMethodManagerProvider,
                                                 Provider<DialogFactory> dialogFactoryProvider,
                                                 Provider<NavigationController> navigationControllerProvider2,
                                                 Provider<AnimationFactory> animationFactoryProvider,
                                                 Provider<ConfigurationService> configurationServiceProvider,
                                                 Provider<KeyboardManager> keyboardManagerProvider,
                                                 Provider<I18nService> i18nServiceProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
        this.pinServiceProvider = pinServiceProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.inputMethodManagerProvider = inputMethodManagerProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.navigationControllerProvider2 = navigationControllerProvider2;
        this.animationFactoryProvider = animationFactoryProvider;
        this.configurationServiceProvider = configurationServiceProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.i18nServiceProvider = i18nServiceProvider;
    }

    /**
     * Static factory equivalent to the constructor; keep its argument order in step with the
     * constructor's, since the two NavigationController providers cannot be told apart by type.
     */
    public static MembersInjector<LoginPasswordFragment> create(Provider<NavigationController> navigationControllerProvider,
                                                  Provider<PINService> pinServiceProvider,
                                                  Provider<AuthenticationService> authenticationServiceProvider,
                                                  Provider<InputMethodManager> inputMethodManagerProvider,
                                                  Provider<DialogFactory> dialogFactoryProvider,
                                                  Provider<NavigationController> navigationControllerProvider2,
                                                  Provider<AnimationFactory> animationFactoryProvider,
                                                  Provider<ConfigurationService> configurationServiceProvider,
                                                  Provider<KeyboardManager> keyboardManagerProvider,
                                                  Provider<I18nService> i18nServiceProvider) {
        return new LoginPasswordFragment_MembersInjector(navigationControllerProvider, pinServiceProvider, authenticationServiceProvider, inputMethodManagerProvider, dialogFactoryProvider, navigationControllerProvider2, animationFactoryProvider, configurationServiceProvider, keyboardManagerProvider, i18nServiceProvider);
    }

    /**
     * Each static inject method here writes one field and nothing else, with no null check, and a
     * later call overwrites the earlier value; other code can use one to set a single field
     * without building an injector.
     */
    public static void injectAnimationFactory(LoginPasswordFragment instance, AnimationFactory animationFactory) {
        instance.animationFactory = animationFactory;
    }

    public static void injectAuthenticationService(LoginPasswordFragment instance, AuthenticationService authenticationService) {
        instance.authenticationService = authenticationService;
    }

    public static void injectConfigurationService(LoginPasswordFragment instance, ConfigurationService configurationService) {
        instance.configurationService = configurationService;
    }

    public static void injectDialogFactory(LoginPasswordFragment instance, DialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }

    public static void injectI18nService(LoginPasswordFragment instance, I18nService i18nService) {
        instance.i18nService = i18nService;
    }

    public static void injectInputMethodManager(LoginPasswordFragment instance, InputMethodManager inputMethodManager) {
        instance.inputMethodManager = inputMethodManager;
    }

    public static void injectKeyboardManager(LoginPasswordFragment instance, KeyboardManager keyboardManager) {
        instance.keyboardManager = keyboardManager;
    }

    /**
     * If this field name resolves to the same field the base injector's setter writes, the value
     * from navigationControllerProvider2 wins, because injectMembers calls this setter later.
     */
    public static void injectNavigationController(LoginPasswordFragment instance, NavigationController navigationController) {
        instance.navigationController = navigationController;
    }

    public static void injectPinService(LoginPasswordFragment instance, PINService pinService) {
        instance.pinService = pinService;
    }

    @Override
    public void injectMembers(LoginPasswordFragment instance) {
        // The base-fragment setter runs first, so any field written by both paths ends up holding
        // the value set afterwards by this class.
        LoginBaseFragment_MembersInjector.injectNavigationController(instance, this.navigationControllerProvider.get());
        // Each provider's get() is called once per injectMembers call; if one throws, injection
        // stops and every field after it stays unset.
        injectPinService(instance, this.pinServiceProvider.get());
        injectAuthenticationService(instance, this.authenticationServiceProvider.get());
        injectInputMethodManager(instance, this.inputMethodManagerProvider.get());
        injectDialogFactory(instance, this.dialogFactoryProvider.get());
        injectNavigationController(instance, this.navigationControllerProvider2.get());
        injectAnimationFactory(instance, this.animationFactoryProvider.get());
        injectConfigurationService(instance, this.configurationServiceProvider.get());
        injectKeyboardManager(instance, this.keyboardManagerProvider.get());
        injectI18nService(instance, this.i18nServiceProvider.get());
    }
}
