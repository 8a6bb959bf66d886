package obg.customer.login.ui.viewmodel;

import obg.authentication.service.AuthenticationService;
import obg.authentication.service.Session;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;

/**
 * Email and password typed to verify the account before a PIN is stored, held as the password
 * login's are.
 */
public class VerifyAccountViewModel extends PasswordViewModel {
    AuthenticationService authenticationService;
    Session session;

    public VerifyAccountViewModel() {
        CustomerLoginUiDependencyProvider.get().inject(this);
    }
}
