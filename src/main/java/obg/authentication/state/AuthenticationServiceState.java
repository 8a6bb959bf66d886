/*
 * Exposes four authentication values to global state through getters tagged with GlobalStateKey.
 * Each getter reads its value live from the injected AuthenticationService on every call.
 */
package obg.authentication.state;

import javax.inject.Inject;

import obg.authentication.ioc.AuthenticationDependencyProvider;
import obg.authentication.service.AuthenticationService;
import obg.common.core.state.GlobalStateKey;
import obg.common.core.state.StateModel;

public class AuthenticationServiceState implements StateModel {
    @Inject
    AuthenticationService authenticationService;

    /**
     * Injection runs in the constructor, so authenticationService is set before any getter can be
     * called. The getters have no null check of their own.
     */
    public AuthenticationServiceState() {
        AuthenticationDependencyProvider.get().inject(this);
    }

    @GlobalStateKey("country_code_transaction_api")
    public String getCountryCode() {
        return authenticationService.getCountryCode();
    }

    @GlobalStateKey("authenticationService_isLoggedIn")
    public boolean isLoggedIn() {
        return authenticationService.isLoggedIn();
    }

    @GlobalStateKey("authenticationService_customerId")
    public String getCustomerId() {
        return authenticationService.getAuthenticatedUserId();
    }

    @GlobalStateKey("authenticationService_error")
    public String getError() {
        return authenticationService.getLoginFailedError();
    }
}
