/*
 * Declares four callbacks for a login transaction; two receive a multi-tenant id string, and
 * onError receives an AuthenticationOBGError.
 */
package obg.authentication.listener;

import obg.authentication.model.error.AuthenticationOBGError;

public interface AuthenticationTransactionListener {
    void checkCountryWithMultiTenantId(String multiTenantId);

    void proceedWithLoginEndpoint(String multiTenantId);

    void loginOccurFromBlockedCountry();


    void onError(AuthenticationOBGError authenticationOBGError);

}
