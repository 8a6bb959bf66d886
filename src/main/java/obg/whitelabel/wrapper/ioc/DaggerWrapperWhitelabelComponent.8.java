package obg.whitelabel.wrapper.ioc;
import obg.authentication.ioc.AuthenticationModule_ProvideAuthenticationServiceFactory;
import obg.authentication.ioc.AuthenticationModule_ProvidePINServiceFactory;
import obg.authentication.ioc.AuthenticationModule_ProvideSessionFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideApplicationFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideConfigurationServiceFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideSharedPreferencesFactory;
import obg.common.core.ioc.CommonCoreModule_ProvideTrackingBrokerFactory;
import obg.common.ui.ioc.CommonUiModule_ProvideAnimationFactoryFactory;
import obg.common.ui.ioc.CommonUiModule_ProvideDialogFactoryFactory;
import obg.common.ui.ioc.CommonUiModule_ProvideNavigationControllerFactory;
import obg.common.ui.ioc.CommonUiModule_ProvideThemeFactoryFactory;
import obg.content.ioc.ContentModule_ProvideContentServiceFactory;
import obg.customer.login.ui.bootstrapping.CustomerLoginUiBootstrap;
import obg.customer.login.ui.error.EmulatorErrorFragment;
import obg.customer.login.ui.error.ErrorFragment;
import obg.customer.login.ui.feature.BiometricAuthManager;
import obg.customer.login.ui.fragment.ChangePasswordFragment;
import obg.customer.login.ui.fragment.ChangePasswordWithTokenFragment;
import obg.customer.login.ui.fragment.CreatePINFragment;
import obg.customer.login.ui.fragment.EnablePINFragment;
import obg.customer.login.ui.fragment.EnterCustomerDataFragment;
import obg.customer.login.ui.fragment.LegacyTACFragment;
import obg.customer.login.ui.fragment.LoginBaseFragment;
import obg.customer.login.ui.fragment.LoginBaseFragment_MembersInjector;
import obg.customer.login.ui.fragment.LoginContainerFragment;
import obg.customer.login.ui.fragment.LoginPINFragment;
import obg.customer.login.ui.fragment.LoginPasswordFragment;
import obg.customer.login.ui.fragment.PINCreatedFragment;
import obg.customer.login.ui.fragment.PINCreatedFragment_MembersInjector;
import obg.customer.login.ui.fragment.ResetPasswordEmailSentFragment;
import obg.customer.login.ui.fragment.ResetPasswordEmailSentFragment_MembersInjector;
import obg.customer.login.ui.fragment.ResetPasswordFragment;
import obg.customer.login.ui.fragment.ResetPasswordFragment_MembersInjector;
import obg.customer.login.ui.fragment.TermsAndConditionsFragment;
import obg.customer.login.ui.fragment.TermsAndConditionsFragment_MembersInjector;
import obg.customer.login.ui.fragment.TwoFactorAuthenticationOTPFragment;
import obg.customer.login.ui.fragment.TwoFactorAuthenticationOTPFragment_MembersInjector;
import obg.customer.login.ui.fragment.UpdatePrivacyPolicyFragment;
import obg.customer.login.ui.fragment.UpdatePrivacyPolicyFragment_MembersInjector;
import obg.customer.login.ui.fragment.VerifyAccountFragment;
import obg.customer.login.ui.fragment.VerifyAccountFragment_MembersInjector;
import obg.customer.login.ui.ioc.CustomerLoginUiComponent;
import obg.customer.login.ui.tracking.TrackedLoginListener;
import obg.customer.login.ui.tracking.TrackedLoginListener_MembersInjector;
import obg.customer.login.ui.viewmodel.ErrorViewModel;
import obg.customer.login.ui.viewmodel.TermsAndConditionsViewModel;
import obg.customer.login.ui.viewmodel.TermsAndConditionsViewModel_MembersInjector;
import obg.customer.login.ui.viewmodel.VerifyAccountViewModel;
import obg.customer.login.ui.viewmodel.VerifyAccountViewModel_MembersInjector;
import obg.customers.ioc.CustomersModule_ProvideCustomersServiceFactory;

/**
 * Dagger-style component for the whitelabel wrapper. It wires dependencies from the common core,
 * common UI, authentication, content, customers and wrapper modules into the objects that ask for
 * them. Each module instance is reached through a static getter that takes the outer component, so
 * every injection in one component draws on the same module objects.
 */
public final class DaggerWrapperWhitelabelComponent implements WrapperWhitelabelComponent {

    /**
     * Subcomponent for the customer-login UI. It is an inner, non-static class, so it can only
     * exist inside an outer component instance. Every binding it hands out is resolved through
     * that outer instance's modules.
     */
    private final class CustomerLoginUiComponentImpl implements CustomerLoginUiComponent {

        /**
         * Fills the fields of a PINCreatedFragment in place and returns the same object. Each line
         * calls the module's provide method directly, with no provider caching in this class.
         * Whether two fields get the same instance is decided by the module method, not here.
         */
        private PINCreatedFragment injectPINCreatedFragment(PINCreatedFragment pinCreatedFragment) {
            PINCreatedFragment_MembersInjector.injectConfigurationService(pinCreatedFragment, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            PINCreatedFragment_MembersInjector.injectThemeFactory(pinCreatedFragment, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            PINCreatedFragment_MembersInjector.injectNavigationController(pinCreatedFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            PINCreatedFragment_MembersInjector.injectSharedPreferences(pinCreatedFragment, CommonCoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            PINCreatedFragment_MembersInjector.injectApplication(pinCreatedFragment, CommonCoreModule_ProvideApplicationFactory.provideApplication(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            return pinCreatedFragment;
        }

        /**
         * Only the navigation controller is set here. Any other field this fragment declares stays
         * unset by this component.
         */
        private ResetPasswordEmailSentFragment injectResetPasswordEmailSentFragment(ResetPasswordEmailSentFragment resetPasswordEmailSentFragment) {
            ResetPasswordEmailSentFragment_MembersInjector.injectNavigationController(resetPasswordEmailSentFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            return resetPasswordEmailSentFragment;
        }

        /**
         * Authentication service, navigation and tracking come from three different modules. If
         * any module getter yields a module whose provide method throws, injection stops partway
         * and the remaining fields keep their defaults.
         */
        private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
            ResetPasswordFragment_MembersInjector.injectAuthenticationService(resetPasswordFragment, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            ResetPasswordFragment_MembersInjector.injectNavigationController(resetPasswordFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            ResetPasswordFragment_MembersInjector.injectTrackingBroker(resetPasswordFragment, CommonCoreModule_ProvideTrackingBrokerFactory.provideTrackingBroker(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            return resetPasswordFragment;
        }

        /**
         * The order of these calls follows the order the injector declares. None of them reads a
         * field set by an earlier one, so reordering changes only which provide method runs first.
         */
        private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment termsAndConditionsFragment) {
            TermsAndConditionsFragment_MembersInjector.injectContentService(termsAndConditionsFragment, ContentModule_ProvideContentServiceFactory.provideContentService(DaggerWrapperWhitelabelComponent.getContentModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsFragment_MembersInjector.injectAuthenticationService(termsAndConditionsFragment, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsFragment_MembersInjector.injectCustomersService(termsAndConditionsFragment, CustomersModule_ProvideCustomersServiceFactory.provideCustomersService(DaggerWrapperWhitelabelComponent.getCustomersModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsFragment_MembersInjector.injectNavigationController(termsAndConditionsFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsFragment_MembersInjector.injectConfigurationService(termsAndConditionsFragment, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsFragment_MembersInjector.injectDialogFactory(termsAndConditionsFragment, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsFragment_MembersInjector.injectPinService(termsAndConditionsFragment, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            return termsAndConditionsFragment;
        }

        /**
         * View models are injected here too, not only fragments. The caller must create the view
         * model and pass it in before its configuration or theme is used.
         */
        private TermsAndConditionsViewModel injectTermsAndConditionsViewModel(TermsAndConditionsViewModel termsAndConditionsViewModel) {
            TermsAndConditionsViewModel_MembersInjector.injectConfigurationService(termsAndConditionsViewModel, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            TermsAndConditionsViewModel_MembersInjector.injectThemeFactory(termsAndConditionsViewModel, CommonUiModule_ProvideThemeFactoryFactory.provideThemeFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            return termsAndConditionsViewModel;
        }

        /**
         * The listener gets the session from the authentication module, alongside tracking,
         * customers and configuration. It therefore depends on that module being usable at the
         * time of injection.
         */
        private TrackedLoginListener injectTrackedLoginListener(TrackedLoginListener trackedLoginListener) {
            TrackedLoginListener_MembersInjector.injectTrackingBroker(trackedLoginListener, CommonCoreModule_ProvideTrackingBrokerFactory.provideTrackingBroker(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            TrackedLoginListener_MembersInjector.injectCustomersService(trackedLoginListener, CustomersModule_ProvideCustomersServiceFactory.provideCustomersService(DaggerWrapperWhitelabelComponent.getCustomersModule(DaggerWrapperWhitelabelComponent.this)));
            TrackedLoginListener_MembersInjector.injectConfigurationService(trackedLoginListener, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            TrackedLoginListener_MembersInjector.injectSession(trackedLoginListener, AuthenticationModule_ProvideSessionFactory.provideSession(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            return trackedLoginListener;
        }

        /**
         * The fields declared on LoginBaseFragment are set first, through its own injector, before
         * the subclass fields. This mirrors how superclass members are injected ahead of subclass
         * members, so keep the base-class call first when adding fields.
         */
        private TwoFactorAuthenticationOTPFragment injectTwoFactorAuthenticationOTPFragment(TwoFactorAuthenticationOTPFragment twoFactorAuthenticationOTPFragment) {
            LoginBaseFragment_MembersInjector.injectNavigationController(twoFactorAuthenticationOTPFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            TwoFactorAuthenticationOTPFragment_MembersInjector.injectAuthenticationService(twoFactorAuthenticationOTPFragment, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            TwoFactorAuthenticationOTPFragment_MembersInjector.injectConfigurationService(twoFactorAuthenticationOTPFragment, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            // The input method manager is the only binding here from the wrapper module rather
            // than from a shared library module.
            TwoFactorAuthenticationOTPFragment_MembersInjector.injectInputMethodManager(twoFactorAuthenticationOTPFragment, WrapperWhitelabelModule_ProvideInputMethodManagerFactory.provideInputMethodManager(DaggerWrapperWhitelabelComponent.getWrapperWhitelabelModule(DaggerWrapperWhitelabelComponent.this)));
            TwoFactorAuthenticationOTPFragment_MembersInjector.injectPinService(twoFactorAuthenticationOTPFragment, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            TwoFactorAuthenticationOTPFragment_MembersInjector.injectAnimationFactory(twoFactorAuthenticationOTPFragment, CommonUiModule_ProvideAnimationFactoryFactory.provideAnimationFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            TwoFactorAuthenticationOTPFragment_MembersInjector.injectDialogFactory(twoFactorAuthenticationOTPFragment, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            return twoFactorAuthenticationOTPFragment;
        }

        /**
         * This runs the same sequence of services as the terms-and-conditions fragment: content,
         * authentication, customers, navigation, configuration, dialogs and PIN.
         */
        private UpdatePrivacyPolicyFragment injectUpdatePrivacyPolicyFragment(UpdatePrivacyPolicyFragment updatePrivacyPolicyFragment) {
            UpdatePrivacyPolicyFragment_MembersInjector.injectContentService(updatePrivacyPolicyFragment, ContentModule_ProvideContentServiceFactory.provideContentService(DaggerWrapperWhitelabelComponent.getContentModule(DaggerWrapperWhitelabelComponent.this)));
            UpdatePrivacyPolicyFragment_MembersInjector.injectAuthenticationService(updatePrivacyPolicyFragment, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            UpdatePrivacyPolicyFragment_MembersInjector.injectCustomersService(updatePrivacyPolicyFragment, CustomersModule_ProvideCustomersServiceFactory.provideCustomersService(DaggerWrapperWhitelabelComponent.getCustomersModule(DaggerWrapperWhitelabelComponent.this)));
            UpdatePrivacyPolicyFragment_MembersInjector.injectNavigationController(updatePrivacyPolicyFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            UpdatePrivacyPolicyFragment_MembersInjector.injectConfigurationService(updatePrivacyPolicyFragment, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            UpdatePrivacyPolicyFragment_MembersInjector.injectDialogFactory(updatePrivacyPolicyFragment, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            UpdatePrivacyPolicyFragment_MembersInjector.injectPinService(updatePrivacyPolicyFragment, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            return updatePrivacyPolicyFragment;
        }

        /**
         * The LoginBaseFragment fields are injected first, then the VerifyAccountFragment fields.
         */
        private VerifyAccountFragment injectVerifyAccountFragment(VerifyAccountFragment verifyAccountFragment) {
            // The navigation controller is provided both through the base-class injector here and
            // again through the subclass injector below. That means the provide method runs twice
            // for this fragment.
            LoginBaseFragment_MembersInjector.injectNavigationController(verifyAccountFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountFragment_MembersInjector.injectPinService(verifyAccountFragment, AuthenticationModule_ProvidePINServiceFactory.providePINService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountFragment_MembersInjector.injectAuthenticationService(verifyAccountFragment, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountFragment_MembersInjector.injectInputMethodManager(verifyAccountFragment, WrapperWhitelabelModule_ProvideInputMethodManagerFactory.provideInputMethodManager(DaggerWrapperWhitelabelComponent.getWrapperWhitelabelModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountFragment_MembersInjector.injectDialogFactory(verifyAccountFragment, CommonUiModule_ProvideDialogFactoryFactory.provideDialogFactory(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountFragment_MembersInjector.injectNavigationController(verifyAccountFragment, CommonUiModule_ProvideNavigationControllerFactory.provideNavigationController(DaggerWrapperWhitelabelComponent.getCommonUiModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountFragment_MembersInjector.injectConfigurationService(verifyAccountFragment, CommonCoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(DaggerWrapperWhitelabelComponent.getCommonCoreModule(DaggerWrapperWhitelabelComponent.this)));
            return verifyAccountFragment;
        }

        /**
         * Only the authentication service and session are set. The view model must be passed in
         * already constructed.
         */
        private VerifyAccountViewModel injectVerifyAccountViewModel(VerifyAccountViewModel verifyAccountViewModel) {
            VerifyAccountViewModel_MembersInjector.injectAuthenticationService(verifyAccountViewModel, AuthenticationModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            VerifyAccountViewModel_MembersInjector.injectSession(verifyAccountViewModel, AuthenticationModule_ProvideSessionFactory.provideSession(DaggerWrapperWhitelabelComponent.getAuthenticationModule(DaggerWrapperWhitelabelComponent.this)));
            return verifyAccountViewModel;
        }

        /**
         * Each public inject overload delegates to a private helper for that exact static type.
         * The overload is chosen at compile time by the declared type of the argument, not its
         * runtime class.
         */
        @Override
        public void inject(CustomerLoginUiBootstrap customerLoginUiBootstrap) {
            injectCustomerLoginUiBootstrap(customerLoginUiBootstrap);
        }

        @Override
        public void inject(EmulatorErrorFragment emulatorErrorFragment) {
            injectEmulatorErrorFragment(emulatorErrorFragment);
        }

        @Override
        public void inject(ErrorFragment errorFragment) {
            injectErrorFragment(errorFragment);
        }

        @Override
        public void inject(BiometricAuthManager biometricAuthManager) {
            injectBiometricAuthManager(biometricAuthManager);
        }

        @Override
        public void inject(ChangePasswordFragment changePasswordFragment) {
            injectChangePasswordFragment(changePasswordFragment);
        }

        @Override
        public void inject(ChangePasswordWithTokenFragment changePasswordWithTokenFragment) {
            injectChangePasswordWithTokenFragment(changePasswordWithTokenFragment);
        }

        @Override
        public void inject(CreatePINFragment createPINFragment) {
            injectCreatePINFragment(createPINFragment);
        }

        @Override
        public void inject(EnablePINFragment enablePINFragment) {
            injectEnablePINFragment(enablePINFragment);
        }

        @Override
        public void inject(EnterCustomerDataFragment enterCustomerDataFragment) {
            injectEnterCustomerDataFragment(enterCustomerDataFragment);
        }

        @Override
        public void inject(LegacyTACFragment legacyTACFragment) {
            injectLegacyTACFragment(legacyTACFragment);
        }

        /**
         * Passing a subclass instance typed as LoginBaseFragment lands in this overload. In that
         * case only the base-class fields get set, not the subclass ones.
         */
        @Override
        public void inject(LoginBaseFragment loginBaseFragment) {
            injectLoginBaseFragment(loginBaseFragment);
        }

        @Override
        public void inject(LoginContainerFragment loginContainerFragment) {
            injectLoginContainerFragment(loginContainerFragment);
        }

        @Override
        public void inject(LoginPINFragment loginPINFragment) {
            injectLoginPINFragment(loginPINFragment);
        }

        @Override
        public void inject(LoginPasswordFragment loginPasswordFragment) {
            injectLoginPasswordFragment(loginPasswordFragment);
        }

        /**
         * The helper's return value is dropped here. The object is filled in place, so the caller
         * keeps using the instance it passed.
         */
        @Override
        public void inject(PINCreatedFragment pinCreatedFragment) {
            injectPINCreatedFragment(pinCreatedFragment);
        }

        @Override
        public void inject(ResetPasswordEmailSentFragment resetPasswordEmailSentFragment) {
            injectResetPasswordEmailSentFragment(resetPasswordEmailSentFragment);
        }

        @Override
        public void inject(ResetPasswordFragment resetPasswordFragment) {
            injectResetPasswordFragment(resetPasswordFragment);
        }

        @Override
        public void inject(TermsAndConditionsFragment termsAndConditionsFragment) {
            injectTermsAndConditionsFragment(termsAndConditionsFragment);
        }

        @Override
        public void inject(TwoFactorAuthenticationOTPFragment twoFactorAuthenticationOTPFragment) {
            injectTwoFactorAuthenticationOTPFragment(twoFactorAuthenticationOTPFragment);
        }

        @Override
        public void inject(UpdatePrivacyPolicyFragment updatePrivacyPolicyFragment) {
            injectUpdatePrivacyPolicyFragment(updatePrivacyPolicyFragment);
        }

        @Override
        public void inject(VerifyAccountFragment verifyAccountFragment) {
            injectVerifyAccountFragment(verifyAccountFragment);
        }

        /**
         * A listener rather than a UI class, but it is injected through the same component. Its
         * tracking and session bindings come from the outer modules.
         */
        @Override
        public void inject(TrackedLoginListener trackedLoginListener) {
            injectTrackedLoginListener(trackedLoginListener);
        }

        @Override
        public void inject(ErrorViewModel errorViewModel) {
            injectErrorViewModel(errorViewModel);
        }

        @Override
        public void inject(TermsAndConditionsViewModel termsAndConditionsViewModel) {
            injectTermsAndConditionsViewModel(termsAndConditionsViewModel);
        }

        /**
         * The view model must already exist. This call only fills its fields and creates no new
         * instance.
         */
        @Override
        public void inject(VerifyAccountViewModel verifyAccountViewModel) {
            injectVerifyAccountViewModel(verifyAccountViewModel);
        }

    }

}
