/*
 * Declares four forgot-password outcomes; only the failure callback carries an error, and the
 * other three take no arguments.
 */
package obg.authentication.listener;

import obg.authentication.model.error.AuthenticationOBGError;

public interface ForgotPasswordListener {
    void onForgotPasswordEmailSent();
    void onForgotPasswordFailed(AuthenticationOBGError authenticationOBGError);
    void onMismatchSecurityQuestion();
    void onInvalidEmailAddressValidation();
}
