package obg.authentication.listener;

import obg.authentication.model.error.AuthenticationOBGError;

/**
 * Result of the legacy login that accepts the terms and conditions at the same time.
 */
public interface LegacyAcceptTermsAndLoginListener {
    void onLoggedIn();

    void onLoginFailed(AuthenticationOBGError authenticationOBGError);
}
