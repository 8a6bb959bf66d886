/*
 * Test implementation of AuthenticationComponent that fills each injectable class by calling its
 * _MembersInjector helpers with objects from one CommonCoreModule and one AuthenticationModule.
 * install resets shared static state, builds the component and publishes it through
 * AuthenticationDependencyProvider, so classes that look up their dependencies there during a test
 * receive these modules' objects. install must run before anything injects itself. Every inject
 * method takes core services from core and authentication services from module.
 */
package obg.authentication.ioc;

import android.app.Application;

import java.lang.reflect.Field;

import obg.authentication.api.AuthenticationErrorPostProcessor;
import obg.authentication.api.AuthenticationErrorPostProcessor_MembersInjector;
import obg.authentication.api.InvalidLogoutPostProcessor;
import obg.authentication.api.InvalidLogoutPostProcessor_MembersInjector;
import obg.authentication.api.SSOBasePostProcessor;
import obg.authentication.api.SSOBasePostProcessor_MembersInjector;
import obg.authentication.api.SuccessfulLogoutPostProcessor;
import obg.authentication.api.SuccessfulLogoutPostProcessor_MembersInjector;
import obg.authentication.bootstrapping.AuthenticationBootstrap;
import obg.authentication.bootstrapping.AuthenticationBootstrap_MembersInjector;
import obg.authentication.recaptcha.RecaptchaClient;
import obg.authentication.service.impl.AuthenticationServiceImpl;
import obg.authentication.service.impl.AuthenticationServiceImpl_MembersInjector;
import obg.authentication.service.impl.LegacyPINServiceImpl;
import obg.authentication.service.impl.LegacyPINServiceImpl_MembersInjector;
import obg.authentication.service.impl.PINServiceImpl;
import obg.authentication.service.impl.PINServiceImpl_MembersInjector;
import obg.authentication.state.AuthenticationServiceState;
import obg.authentication.state.AuthenticationServiceState_MembersInjector;
import obg.common.core.ioc.CommonCoreModule;
import obg.common.core.ioc.TestCommonCoreComponent;

/**
 * The authentication part of the app's component (DaggerWrapperWhitelabelComponent's
 * AuthenticationComponentImpl, not yet in the build), wired the same way over one
 * AuthenticationModule and the common core module.
 */
public class TestAuthenticationComponent implements AuthenticationComponent {

    /**
     * Public so tests read the same configuration, global state and preferences that the injected
     * objects were given.
     */
    public final CommonCoreModule core;
    /**
     * Built once per component from the application; every authentication service handed out by
     * the inject methods below comes from its providers.
     */
    public final AuthenticationModule module;

    private TestAuthenticationComponent(CommonCoreModule core, Application application) {
        this.core = core;
        this.module = new AuthenticationModule(application);
    }

    /**
     * Installs the common core first (which forgets earlier singletons), then publishes an
     * authentication component; the reCAPTCHA client of an earlier test is forgotten too.
     */
    public static TestAuthenticationComponent install(Application application) {
        // Runs first because the returned core module is the one every inject method reads from.
        CommonCoreModule core = TestCommonCoreComponent.install(application);
        try {
            // Clears RecaptchaClient's static recaptchaClient field by reflection so state from an
            // earlier test is dropped; if the field is missing, setup fails with
            // IllegalStateException instead of carrying on.
            Field field = RecaptchaClient.class.getDeclaredField("recaptchaClient");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        TestAuthenticationComponent component = new TestAuthenticationComponent(core, application);
        // From here on, the provider hands out this component, so the bootstrap and services
        // created in the test inject from these modules.
        AuthenticationDependencyProvider.set(component);
        return component;
    }

    @Override
    public void inject(AuthenticationErrorPostProcessor instance) {
        // Post-processors need only core objects: the parser provider and, for this one, the
        // configuration.
        AuthenticationErrorPostProcessor_MembersInjector.injectParserProvider(instance, core.provideParserProvider());
        AuthenticationErrorPostProcessor_MembersInjector.injectConfigurationService(instance, core.provideConfigurationService());
    }

    @Override
    public void inject(InvalidLogoutPostProcessor instance) {
        InvalidLogoutPostProcessor_MembersInjector.injectParserProvider(instance, core.provideParserProvider());
    }

    @Override
    public void inject(SSOBasePostProcessor instance) {
        SSOBasePostProcessor_MembersInjector.injectConfigurationService(instance, core.provideConfigurationService());
    }

    @Override
    public void inject(SuccessfulLogoutPostProcessor instance) {
        SuccessfulLogoutPostProcessor_MembersInjector.injectParserProvider(instance, core.provideParserProvider());
    }

    @Override
    public void inject(AuthenticationBootstrap instance) {
        // The bootstrap takes the authentication service and its state from the module and takes
        // the registry, global state, configuration and application from core, so all six must be
        // set before init runs.
        AuthenticationBootstrap_MembersInjector.injectAuthenticationService(instance, module.provideAuthenticationService());
        AuthenticationBootstrap_MembersInjector.injectFeatureRegistry(instance, core.provideFeatureRegistry());
        AuthenticationBootstrap_MembersInjector.injectGlobalState(instance, core.provideGlobalState());
        AuthenticationBootstrap_MembersInjector.injectConfigurationService(instance, core.provideConfigurationService());
        AuthenticationBootstrap_MembersInjector.injectApplication(instance, core.provideApplication());
        AuthenticationBootstrap_MembersInjector.injectAuthenticationServiceState(instance, module.provideAuthenticationServiceState());
    }

    @Override
    public void inject(AuthenticationServiceImpl instance) {
        // The session and PIN service come from the module; networking, the tracking broker,
        // configuration and default preferences come from core.
        AuthenticationServiceImpl_MembersInjector.injectFeatureRegistry(instance, core.provideFeatureRegistry());
        AuthenticationServiceImpl_MembersInjector.injectSession(instance, module.provideSession());
        AuthenticationServiceImpl_MembersInjector.injectNetworkFactory(instance, core.provideNetworkFactory());
        AuthenticationServiceImpl_MembersInjector.injectTrackingBroker(instance, core.provideTrackingBroker());
        AuthenticationServiceImpl_MembersInjector.injectPinService(instance, module.providePINService());
        AuthenticationServiceImpl_MembersInjector.injectConfigurationService(instance, core.provideConfigurationService());
        AuthenticationServiceImpl_MembersInjector.injectDefaultSharedPreferences(instance, core.provideDefaultSharedPreferences());
    }

    @Override
    public void inject(LegacyPINServiceImpl instance) {
        // The legacy PIN service reads only the separate legacy preferences store from core.
        LegacyPINServiceImpl_MembersInjector.injectLegacyPINSharedPreferences(instance, core.provideLegacyPINSharedPreferences());
    }

    @Override
    public void inject(PINServiceImpl instance) {
        // The PIN service gets the module's legacy PIN service so it can read credentials from the
        // older store.
        PINServiceImpl_MembersInjector.injectApplication(instance, core.provideApplication());
        PINServiceImpl_MembersInjector.injectCryptoService(instance, core.provideCryptoService());
        PINServiceImpl_MembersInjector.injectSharedPreferences(instance, core.provideSharedPreferences());
        PINServiceImpl_MembersInjector.injectLegacyPinService(instance, module.provideLegacyPINService());
    }

    @Override
    public void inject(AuthenticationServiceState instance) {
        // The state object receives module.provideAuthenticationService(), the same provider the
        // bootstrap is injected from.
        AuthenticationServiceState_MembersInjector.injectAuthenticationService(instance, module.provideAuthenticationService());
    }
}
