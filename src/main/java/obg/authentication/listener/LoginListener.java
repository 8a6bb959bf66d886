/*
 * Declares the outcomes a login attempt can report, one method per case, so an implementation must
 * supply all eighteen. Several callbacks pass data along with the outcome, such as the credentials
 * that were used, a server response model, an error status or an attempt count.
 */
package obg.authentication.listener;

import obg.authentication.model.error.AuthenticationOBGError;
import obg.authentication.model.request.Credentials;
import obg.authentication.model.request.LegacyCredentials;
import obg.authentication.model.response.CustomerDataNotConfirmedModel;
import obg.authentication.model.response.PrivacyPolicyNotAcceptedResponse;
import obg.authentication.model.response.TermsAndConditionsRequiredError;
import obg.authentication.model.response.TwoFactorAuthenticationObgErrorResponse;

public interface LoginListener {
    void onLoggedIn();
    void onCustomerSelfExcluded();
    void onCustomerSelfExcludedFromOtherBrand();
    /**
     * Receives the error code and the LegacyCredentials, unlike onTermsAndConditionsNotAccepted,
     * which receives a TermsAndConditionsRequiredError with the newer Credentials type.
     */
    void onLegacyTermsAndConditionsNotAccepted(AuthenticationOBGError.Code code, LegacyCredentials credentials);
    void onTermsAndConditionsNotAccepted(TermsAndConditionsRequiredError termsAndConditionsRequiredError, Credentials credentials);
    void onInvalidCredentials();
    void onMaxAttemptsReached();
    void onCustomerNotAllowed(boolean isOnlyWarningModal);
    void onPasswordLoginNotAllowed();
    void onAccountNotVerified();
    void onInvalidOTPCredential(int errorStatus);
    void show2FAOtpScreen(TwoFactorAuthenticationObgErrorResponse twoFactorAuthenticationObgErrorResponse, boolean isResendRequired);
    void onTrackLogin(int attempt);
    void onLoginFailed(AuthenticationOBGError authenticationOBGError);
    void resetPassword();
    void customerDataNotVerified(CustomerDataNotConfirmedModel customerDataNotConfirmedModel);
    void updatePrivacyPolicy(PrivacyPolicyNotAcceptedResponse privacyPolicyNotAcceptedResponse);
    void onSessionLimitExpired();
}
