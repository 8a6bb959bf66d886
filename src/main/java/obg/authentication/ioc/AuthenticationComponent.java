/*
 * Declares one inject overload for each class that fills its fields from the component instead of
 * receiving them through a constructor. Java chooses the overload at compile time from the
 * argument's static type, so a subclass of one of these classes is injected as its parent type.
 */
package obg.authentication.ioc;

import obg.authentication.api.AuthenticationErrorPostProcessor;
import obg.authentication.api.InvalidLogoutPostProcessor;
import obg.authentication.api.SSOBasePostProcessor;
import obg.authentication.api.SuccessfulLogoutPostProcessor;
import obg.authentication.bootstrapping.AuthenticationBootstrap;
import obg.authentication.service.impl.AuthenticationServiceImpl;
import obg.authentication.service.impl.LegacyPINServiceImpl;
import obg.authentication.service.impl.PINServiceImpl;
import obg.authentication.state.AuthenticationServiceState;

/**
 * Injects dependencies into the authentication service, its state, bootstrap, PIN stores and the
 * post-processors the networking layer creates by class.
 */
public interface AuthenticationComponent {
    void inject(AuthenticationErrorPostProcessor authenticationErrorPostProcessor);

    void inject(InvalidLogoutPostProcessor invalidLogoutPostProcessor);

    void inject(SSOBasePostProcessor ssoBasePostProcessor);

    void inject(SuccessfulLogoutPostProcessor successfulLogoutPostProcessor);

    void inject(AuthenticationBootstrap authenticationBootstrap);

    void inject(AuthenticationServiceImpl authenticationServiceImpl);

    /**
     * LegacyPINServiceImpl and PINServiceImpl call their overloads from their no-argument
     * constructors. The component must therefore be set in AuthenticationDependencyProvider before
     * either of them is created, or construction throws.
     */
    void inject(LegacyPINServiceImpl legacyPINServiceImpl);

    void inject(PINServiceImpl pinServiceImpl);

    void inject(AuthenticationServiceState authenticationServiceState);
}
