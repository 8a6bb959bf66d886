package obg.authentication.service;

import androidx.annotation.NonNull;

import obg.authentication.listener.AuthenticationChallengesEventListener;
import obg.authentication.listener.AuthenticationEventListener;
import obg.authentication.listener.AuthenticationTransactionListener;
import obg.authentication.listener.ChangePasswordListener;
import obg.authentication.listener.ChangePasswordWithTokenListener;
import obg.authentication.listener.CustomerDataNotFoundListener;
import obg.authentication.listener.ForgotPasswordListener;
import obg.authentication.listener.LegacyAcceptTermsAndLoginListener;
import obg.authentication.listener.LoginListener;
import obg.authentication.listener.LogoutListener;
import obg.authentication.model.request.Credentials;
import obg.authentication.model.request.Email;
import obg.authentication.model.request.ForgotPasswordRequest;
import obg.authentication.model.request.LegacyCredentials;
import obg.authentication.model.request.ProfileConfirmationRequestBody;
import obg.common.core.networking.ResponseObserver;

/**
 * The Authentication Service provides a mechanism for applications to get authenticated with their
 * backend services, such that subsequent requests from them can be identified as the authenticated user.
 */
public interface AuthenticationService {
    /**
     * Check if user is authenticated.
     *
     * @return true if authenticated.
     */
    boolean isLoggedIn();

    /**
     * Starts a login; captchaResponse may be null when bot verification is off or the reCAPTCHA
     * token could not be obtained.
     */
    @NonNull
    ResponseObserver<LoginListener> login(@NonNull Credentials credentials, String captchaResponse, String countryCode );

    /**
     * Login that also accepts terms for credentials needing the terms-and-conditions step.
     */
    @NonNull
    ResponseObserver<LegacyAcceptTermsAndLoginListener> legacyAcceptTermsAndLogin(@NonNull LegacyCredentials legacyCredentials);

    /**
     * Get the session limit.
     * @return the session limit in milliseconds
     */
    long getSessionLimitMillis();

    /**
     * Add authentication event listener.
     */
    void addAuthenticationEventListener(@NonNull AuthenticationEventListener listener);

    /**
     * Remove authentication event listener.
     */
    void removeAuthenticationEventListener(@NonNull AuthenticationEventListener listener);

    /**
     * Get authenticated user id.
     *
     * @return the authenticated user id.
     */
    String getAuthenticatedUserId();

    /**
     * Request backend service for profile confirmation.
     */
    @NonNull
    ResponseObserver<CustomerDataNotFoundListener> profileConfirmationRequest(@NonNull ProfileConfirmationRequestBody requestBody);

    /**
     * Logout user
     */
    @NonNull
    ResponseObserver<LogoutListener> logout();
    /**
     * With localOnly true, the session is ended on the device only; the no-argument overload is
     * the default form.
     */
    @NonNull
    ResponseObserver<LogoutListener> logout(boolean localOnly);

    /**
     * Request backend service for forgot password.
     */
    @NonNull
    ResponseObserver<ForgotPasswordListener> forgotPassword(ForgotPasswordRequest forgotPasswordRequest);

    /**
     * Overload taking only an email instead of a full ForgotPasswordRequest.
     */
    @NonNull
    ResponseObserver<ForgotPasswordListener> forgotPassword(@NonNull Email emailRequest);

    /**
     * Request backend service for reset password.
     */
    @NonNull
    ResponseObserver<ChangePasswordWithTokenListener> changePasswordWithToken(@NonNull String oldPassword,
                                                                              @NonNull String newPassword);

    /**
     * Request backend service for change password.
     */
    @NonNull
    ResponseObserver<ChangePasswordListener> changePassword(@NonNull String oldPassword,
                                                            @NonNull String newPassword);

    /**
     * Notifies listeners that the given UI app should reload its web content.
     */
    void broadcastReloadWebsite(String uiApp);

    /**
     * The tncToken is the token kept under TERMS_AND_CONDITIONS_TOKEN when a login needed terms
     * acceptance.
     */
    @NonNull
    ResponseObserver<AuthenticationChallengesEventListener> callAuthenticationChallengesAPI(String tncToken, String countryCode);

    /**
     * Starts a transaction-based login for the given country and jurisdiction.
     */
    @NonNull
    ResponseObserver<AuthenticationTransactionListener> callAuthenticationTransactionEndPoint(Credentials credentials, String countryCode, String jurisdiction);

    /**
     * Returns the country code saved by storeCountryCode, until removeCountryCode clears it.
     */
    String getCountryCode();
    String getLastUsedEmail();

    void removeCountryCode();

    void storeCountryCode(String countryCode);

    /**
     * Error text from the last failed login, if any.
     */
    String getLoginFailedError();
}
