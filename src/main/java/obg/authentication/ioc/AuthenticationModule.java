/*
 * Each public provide method only delegates to a protected create method. By default that create
 * method returns what ReflectionHelper.singleton gives for the matching implementation class. A
 * subclass can override a single create method to swap one implementation and leave the others as
 * they are.
 */
package obg.authentication.ioc;

import android.app.Application;

import obg.authentication.service.AuthenticationService;
import obg.authentication.service.LegacyPINService;
import obg.authentication.service.PINService;
import obg.authentication.service.Session;
import obg.authentication.service.impl.AuthenticationServiceImpl;
import obg.authentication.service.impl.LegacyPINServiceImpl;
import obg.authentication.service.impl.PINServiceImpl;
import obg.authentication.service.impl.SessionImpl;
import obg.authentication.state.AuthenticationServiceState;
import obg.global.core.utils.ReflectionHelper;

/**
 * Supplies the authentication service, its state, the session and the PIN stores; the Application
 * argument is not kept.
 */
public class AuthenticationModule {

    public AuthenticationModule(Application app) {
    }

    /**
     * The provide methods make no choices of their own, so any change of implementation belongs in
     * the create methods.
     */
    public AuthenticationService provideAuthenticationService() {
        return createAuthenticationService();
    }

    public AuthenticationServiceState provideAuthenticationServiceState() {
        return createAuthenticationServiceState();
    }

    public PINService providePINService() {
        return createPINService();
    }

    public LegacyPINService provideLegacyPINService() {
        return createLegacyPINService();
    }

    public Session provideSession() {
        return createSession();
    }

    /**
     * Overridable so a subclass can supply another implementation; by default each type is created
     * once through ReflectionHelper.
     */
    protected AuthenticationService createAuthenticationService() {
        // The concrete class is returned typed as its interface, so callers depend only on
        // AuthenticationService.
        return ReflectionHelper.singleton(AuthenticationServiceImpl.class);
    }

    protected AuthenticationServiceState createAuthenticationServiceState() {
        // Here the provided type is the state class itself, with no interface in between.
        return ReflectionHelper.singleton(AuthenticationServiceState.class);
    }

    protected PINService createPINService() {
        // PINServiceImpl injects itself when it is built, so creating it needs a component already
        // set in AuthenticationDependencyProvider. LegacyPINServiceImpl has the same requirement.
        return ReflectionHelper.singleton(PINServiceImpl.class);
    }

    protected LegacyPINService createLegacyPINService() {
        return ReflectionHelper.singleton(LegacyPINServiceImpl.class);
    }

    protected Session createSession() {
        return ReflectionHelper.singleton(SessionImpl.class);
    }
}
