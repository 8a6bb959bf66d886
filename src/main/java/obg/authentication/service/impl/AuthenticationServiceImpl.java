/*
 * Client-side authentication service that sends login, logout, password and verification requests
 * through the network factory and turns each typed response into calls on a listener the caller
 * supplies. Every request method builds an AuthenticationApi trigger, wraps it in a
 * ResponseObserver, registers one AbstractModelHandler per response model, and returns the
 * observer so the caller can attach its listener. Login outcomes update the shared Session state,
 * the authenticated customer id, the session limit and the last failure code. Successful logins
 * and logouts are also broadcast to every registered AuthenticationEventListener. As an
 * HttpHeaderProvider attached to the same network factory, it adds the current session token as a
 * header to outgoing requests, while the country code and the older stored account value live in
 * the default SharedPreferences.
 */
package obg.authentication.service.impl;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obg.authentication.api.AuthenticationApi;
import obg.authentication.feature.AuthenticationFeatures;
import obg.authentication.ioc.AuthenticationDependencyProvider;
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
import obg.authentication.model.error.AuthenticationClientValidationErrorCodes;
import obg.authentication.model.error.AuthenticationOBGError;
import obg.authentication.model.error.LegacyErrorForCasinoWinner;
import obg.authentication.model.error.SuspiciousLoginError;
import obg.authentication.model.request.AuthenticationChallengesParam;
import obg.authentication.model.request.ChangePassword;
import obg.authentication.model.request.ChangePasswordRequest;
import obg.authentication.model.request.Credentials;
import obg.authentication.model.request.Email;
import obg.authentication.model.request.ForgotPasswordRequest;
import obg.authentication.model.request.LegacyCredentials;
import obg.authentication.model.request.ProfileConfirmationRequestBody;
import obg.authentication.model.response.AuthenticationChallengesOTPVerify;
import obg.authentication.model.response.AuthenticationChallengesWrongPinModel;
import obg.authentication.model.response.AuthenticationTransactionState;
import obg.authentication.model.response.CustomerDataNotConfirmedModel;
import obg.authentication.model.response.CustomerNotFoundError;
import obg.authentication.model.response.LegacyForgotPassword;
import obg.authentication.model.response.LegacyLoginState;
import obg.authentication.model.response.LegacyLoginStateForCasinoWinner;
import obg.authentication.model.response.LoginState;
import obg.authentication.model.response.PrivacyPolicyNotAcceptedResponse;
import obg.authentication.model.response.TermsAndConditionsRequiredError;
import obg.authentication.model.response.TwoFactorAuthenticationObgErrorResponse;
import obg.authentication.service.AuthenticationService;
import obg.authentication.service.PINService;
import obg.authentication.service.Session;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.feature.FeatureRegistry;
import obg.common.core.networking.AbstractModelHandler;
import obg.common.core.networking.HttpHeader;
import obg.common.core.networking.HttpHeaderProvider;
import obg.common.core.networking.ModelHandler;
import obg.common.core.networking.NetworkFactory;
import obg.common.core.networking.ResponseObserver;
import obg.common.core.networking.Trigger;
import obg.common.core.networking.model.Blank;
import obg.common.core.networking.model.OBGError;
import obg.common.core.networking.model.OBGValidation;
import obg.common.core.tracking.TrackingBroker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthenticationServiceImpl implements AuthenticationService, HttpHeaderProvider {
    /**
     * Header name under which getHttpHeaders sends whichever session token is current.
     */
    private static final String HTTP_SESSION_TOKEN_KEY = "sessionToken";
    /**
     * Preference key of an older stored account value; getLastUsedEmail reads it as a fallback and
     * deletes it once the PIN service holds an email.
     */
    private static final String PREF_ACCOUNT = "LOGIN_ACCOUNT";
    private static final Logger log =
            LoggerFactory.getLogger(AuthenticationServiceImpl.class);

    /**
     * These package-visible collaborators are filled by the dependency provider in the
     * constructor; no other line in this class assigns them.
     */
    ConfigurationService configurationService;

    NetworkFactory networkFactory;

    Session session;

    SharedPreferences defaultSharedPreferences;

    TrackingBroker trackingBroker;

    PINService pinService;

    FeatureRegistry featureRegistry;

    /**
     * Listeners for login, logout, suspicious-login and reload events. As a HashSet it registers
     * the same listener only once and broadcasts in no guaranteed order.
     */
    Set<AuthenticationEventListener> authenticationEventListeners;

    /**
     * Set only by setLoggedInState and cleared to null by setLoggedOutState, so it is non-null
     * only after a successful login.
     */
    private String authenticatedCustomerId;
    /**
     * Session limit from the last successful login response; setLoggedOutState leaves the old
     * value in place, and it is zero before the first login.
     */
    private long sessionLimitMillis;
    /**
     * The toString text of the last failed login's error code, such as
     * E_SESSIONS_LOGIN_INVALIDCREDENTIALS. It is null after a success, after logout and after
     * failures that carry only a generic OBGError.
     */
    private String loginFailedError;

    public AuthenticationServiceImpl() {
        // Injection must come first: networkFactory is not assigned anywhere else, so calling
        // attachHttpHeaderProviders before it would dereference null.
        AuthenticationDependencyProvider.get().inject(this);
        // Registers this instance so its getHttpHeaders can add the session token header to
        // requests made through this factory.
        networkFactory.attachHttpHeaderProviders(this);
        // Assigned after injection, so whatever the injection did, the service starts with an
        // empty listener set.
        authenticationEventListeners = new HashSet<>();
    }

    @Override
    public boolean isLoggedIn() {
        // Only LOGGED_IN counts. TRYING_LOGIN and LOGGED_OUT both return false, so a login still
        // in flight is reported as not logged in.
        switch (session.getState()) {
            case LOGGED_IN:
                return true;
            default:
                return false;
        }
    }

    @Override
    public String getAuthenticatedUserId() {
        // Null before any successful login and after any failed login or logout, because
        // setLoggedOutState clears it.
        return authenticatedCustomerId;
    }

    @Override
    public String getCountryCode() {
        // Reads the value written by storeCountryCode; returns null when nothing was stored or
        // after removeCountryCode.
        return defaultSharedPreferences.getString("country_code_transaction_api", null);
    }

    @Override
    public void addAuthenticationEventListener(
            AuthenticationEventListener authenticationEventListener) {
        // Re-adding a listener that is already present has no effect.
        authenticationEventListeners.add(authenticationEventListener);
    }

    @Override
    public List<HttpHeader> getHttpHeaders() {
        // The SSO token takes precedence over the plain session token. Example: with SSO token A
        // and session token B the single header is sessionToken: A; with only B it is
        // sessionToken: B; with neither the method returns null rather than an empty list.
        String token = null;
        if (session.getSsoSessionToken() != null) {
            token = session.getSsoSessionToken();
        } else if (session.getToken() != null) {
            token = session.getToken();
        }
        if (token != null) {
            return Collections
                    .singletonList(new HttpHeader(HTTP_SESSION_TOKEN_KEY, token));
        } else {
            // Code that consumes this provider must therefore handle a null list when no token is
            // held.
            return null;
        }
    }

    @Override
    public void removeAuthenticationEventListener(
            AuthenticationEventListener authenticationEventListener) {
        // Removing a listener that was never added is a no-op.
        authenticationEventListeners.remove(authenticationEventListener);
    }

    @Override
    public ResponseObserver<LoginListener> login(final Credentials credentials, String linkName, String lcKey) {
        // Marks the login as in progress before any request is built, so isLoggedIn stays false
        // until a success handler sets LOGGED_IN.
        session.setState(Session.State.TRYING_LOGIN);
        // A non-empty token switches the credentials to token login. This mutates the caller's
        // Credentials object; a null or empty token leaves its type unchanged.
        if (credentials.getToken() != null && !credentials.getToken().isEmpty()) {
            credentials.setType("token");
        }
        final boolean isSSOLogin;
        // Two configuration flags pick one of four endpoints. A non-legacy app with SSO uses
        // loginWithSso, and only that call receives linkName and lcKey. A non-legacy app without
        // SSO uses login. A legacy app uses legacyLoginForCasinoWinner when its app name equals a
        // fixed name, ignoring case, and otherwise uses legacyLogin.
        final boolean isLegacyProduct = configurationService.getConfig().isLegacyApp();
        final AuthenticationApi authenticationApi = networkFactory.create(AuthenticationApi.class);
        Trigger trigger = null;
        isSSOLogin = configurationService.getConfig().isLoginTypeSso();
        // Built on every path, not only the legacy ones, because the legacy terms handler below
        // hands these same legacy credentials to the listener.
        final LegacyCredentials legacyCredentials = new LegacyCredentials(credentials);
        if (!isLegacyProduct) {
            if (isSSOLogin) {
                trigger = authenticationApi.loginWithSso(credentials, linkName, lcKey);
            } else {
                trigger = authenticationApi.login(credentials);
            }
        } else {
            if (configurationService.getConfig().getAppName().equalsIgnoreCase("CasinoWinner")) {
                trigger = authenticationApi.legacyLoginForCasinoWinner(legacyCredentials);
            } else {
                trigger = authenticationApi.legacyLogin(legacyCredentials);
            }
        }

        // Declared final before the handlers because each anonymous handler reaches the caller's
        // listener through this observer's getListener.
        final ResponseObserver<LoginListener> loginResponseObserver =
                networkFactory.createNetworkResponseObserver(
                        trigger, LoginListener.class);
        // Each handler below ends the TRYING_LOGIN state before notifying the listener: success
        // handlers call setLoggedInState and failure handlers call setLoggedOutState.
        return loginResponseObserver.networkingResponseListeners(
                new AbstractModelHandler<LoginState>(LoginState.class) {
                    @Override
                    public void onResponse(LoginState response) {
                        // The SSO token is stored only for SSO logins, and before
                        // setLoggedInState, so getHttpHeaders already sends it by the time
                        // listeners react.
                        if (isSSOLogin) {
                            session.setSsoSessionToken(response
                                    .getSsoSessionToken());
                        }
                        // Session state is updated before onLoggedIn and the broadcast, so
                        // listeners already see isLoggedIn as true and the new customer id.
                        setLoggedInState(response.getCustomerId(), response.getSessionToken(),
                                response.getSessionLimitMillis());
                        loginResponseObserver.getListener().onLoggedIn();
                        broadcastLoggedInEvent();
                    }
                }

                , new AbstractModelHandler<LegacyLoginState>(LegacyLoginState.class) {
                    @Override
                    public void onResponse(LegacyLoginState response) {
                        // Legacy responses carry the customer id inside their data under the key
                        // CustomerId rather than as a dedicated field.
                        session.setFirstLogin(response.isFirstLogin);
                        setLoggedInState(response.getData().get("CustomerId"),
                                response.getSessionToken(), response.getSessionLimitMillis());
                        loginResponseObserver.getListener().onLoggedIn();
                        broadcastLoggedInEvent();
                    }
                }

                , new AbstractModelHandler<LegacyLoginStateForCasinoWinner>(LegacyLoginStateForCasinoWinner.class) {
                    @Override
                    public void onResponse(LegacyLoginStateForCasinoWinner response) {
                        session.setFirstLogin(response.isFirstLogin);
                        // This legacy variant's data is converted to its string form and used
                        // directly as the customer id.
                        setLoggedInState(String.valueOf(response.getData()),
                                response.getSessionToken(), response.getSessionLimitMillis());
                        loginResponseObserver.getListener().onLoggedIn();
                        broadcastLoggedInEvent();
                    }
                }

                , new AbstractModelHandler<AuthenticationOBGError>(AuthenticationOBGError.class) {
                    @Override
                    public void onResponse(AuthenticationOBGError response) {
                        log.error("Login error", response.getCode());
                        // The code is recorded before the switch, so getLoginFailedError already
                        // returns it inside any listener callback.
                        setLoggedOutState(response.getErrorCode().toString());
                        trackingBroker.track("loginFailed");
                        switch (response.getErrorCode()) {
                            case E_SESSIONS_LOGIN_INVALIDCREDENTIALS:
                                loginResponseObserver.getListener().onInvalidCredentials();
                                break;
                            case E_SESSIONS_LOGIN_ACCOUNTNOTVERIFIED:
                                loginResponseObserver.getListener().onAccountNotVerified();
                                break;
                            // Four different self-exclusion codes collapse into one callback; only
                            // exclusion from another brand gets a callback of its own.
                            case E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDED:
                            case E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMSGA:
                            case E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDCENTRALLY:
                            case E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMGAMSTOP:
                                loginResponseObserver.getListener().onCustomerSelfExcluded();
                                break;
                            case E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMOTHERBRAND:
                                loginResponseObserver.getListener()
                                        .onCustomerSelfExcludedFromOtherBrand();
                                break;
                            // The two-factor attempt limit and the plain attempt limit both report
                            // through the same max-attempts callback.
                            case E_SESSIONS_LOGIN_2FA_MAXIMUM_ATTEMPTS_REACHED:
                            case E_SESSIONS_LOGIN_MAXATTEMPTSREACHED:
                                loginResponseObserver.getListener().onMaxAttemptsReached();
                                break;
                            case E_SESSIONS_LOGIN_TYPENOTALLOWED:
                                loginResponseObserver.getListener().onPasswordLoginNotAllowed();
                                break;
                            case E_SESSION_LOGIN_SESSIONLIMITEXPIRED:
                                loginResponseObserver.getListener().onSessionLimitExpired();
                                break;
                            case E_CREDENTIALS_PASSWORD_RESET_REQUIRED:
                                // A required password reset goes to resetPassword, but the login
                                // is still recorded as failed with this code.
                                loginResponseObserver.getListener().resetPassword();
                                break;
                            // Any code not listed here falls back to onLoginFailed with the full
                            // error object.
                            default:
                                loginResponseObserver.getListener().onLoginFailed(response);
                                break;
                        }
                    }
                }

                , new AbstractModelHandler<LegacyErrorForCasinoWinner>(LegacyErrorForCasinoWinner.class) {
                    @Override
                    public void onResponse(LegacyErrorForCasinoWinner response) {
                        log.error("Login error", response.getCode());
                        // This legacy error model exposes its code through the same
                        // AuthenticationOBGError.Code enum, so the case names match the handler
                        // above, but fewer codes are handled here.
                        AuthenticationOBGError.Code e = response.getErrorCode();
                        setLoggedOutState(e.toString());
                        trackingBroker.track("loginFailed");
                        switch (e) {
                            case E_SESSIONS_LOGIN_INVALIDCREDENTIALS:
                                loginResponseObserver.getListener().onInvalidCredentials();
                                break;
                            case E_SESSIONS_LOGIN_ACCOUNTNOTVERIFIED:
                                loginResponseObserver.getListener().onAccountNotVerified();
                                break;
                            case E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDED:
                                loginResponseObserver.getListener().onCustomerSelfExcluded();
                                break;
                            case E_SESSIONS_LOGIN_TERMSANDCONDITIONSNOTACCEPTED:
                                // Passes the legacy credentials built before the request, which
                                // are the same type that legacyAcceptTermsAndLogin takes.
                                loginResponseObserver.getListener()
                                        .onLegacyTermsAndConditionsNotAccepted(e, legacyCredentials);
                                break;
                            case E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED:
                                // The legacy not-allowed case always passes true, whereas the
                                // suspicious-login handler below passes the response's isDalsaLio
                                // value.
                                loginResponseObserver.getListener().onCustomerNotAllowed(true);
                                break;
                            default:
                                loginResponseObserver.getListener().onLoginFailed(response);
                        }
                    }
                }

                , new AbstractModelHandler<SuspiciousLoginError>(SuspiciousLoginError.class) {
                    @Override
                    public void onResponse(SuspiciousLoginError response) {
                        log.error("Login error", response.getCode());
                        setLoggedOutState(response.getErrorCode().toString());
                        trackingBroker.track("loginFailed");
                        switch (response.getErrorCode()) {
                            case E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED:
                                // The suspicious-login event goes to registered listeners only
                                // when isDalsaLio() is false; the caller's listener is
                                // notified in both cases.
                                if (!response.isDalsaLio()) {
                                    // The JSON is assembled from the caller's original
                                    // Credentials, including the token type set at the start of
                                    // this method when a token was supplied.
                                    broadcastSuspiciousLoginEvent(response
                                            .assembleSuspiciousLoginRequestJson(credentials));
                                }
                                loginResponseObserver.getListener()
                                        .onCustomerNotAllowed(response.isDalsaLio());
                                break;
                            default:
                                loginResponseObserver.getListener().onLoginFailed(response);
                        }
                    }
                }, new AbstractModelHandler<TermsAndConditionsRequiredError>(TermsAndConditionsRequiredError.class) {
                    @Override
                    public void onResponse(TermsAndConditionsRequiredError response) {
                        log.error("Login error", response.getCode());
                        setLoggedOutState(response.getErrorCode().toString());
                        trackingBroker.track("loginFailed");
                        switch (response.getErrorCode()) {
                            // Two terms codes, one for terms never accepted and one for a newer
                            // version not accepted, lead to the same callback, which receives the
                            // response and the original credentials.
                            case E_SESSIONS_LOGIN_TERMSANDCONDITIONSNOTACCEPTED:
                            case E_SESSIONS_LOGIN_LATESTTERMSANDCONDITIONSNOTACCEPTED:
                                loginResponseObserver.getListener()
                                        .onTermsAndConditionsNotAccepted(response,
                                                credentials);
                                break;
                            default:
                                loginResponseObserver.getListener()
                                        .onLoginFailed(response);
                        }
                    }
                }, new AbstractModelHandler<TwoFactorAuthenticationObgErrorResponse>(TwoFactorAuthenticationObgErrorResponse.class) {
                    @Override
                    public void onResponse(TwoFactorAuthenticationObgErrorResponse response) {
                        log.error("Login error", response.getCode());
                        setLoggedOutState(response.getErrorCode().toString());
                        trackingBroker.track("loginFailed");
                        switch (response.getErrorCode()) {
                            // The boolean tells the listener which case arrived: false for the
                            // 2FA-required code and true for the customer-not-allowed code that
                            // also arrives as this model.
                            case E_SESSIONS_LOGIN_2FAREQUIRED:
                                loginResponseObserver.getListener()
                                        .show2FAOtpScreen(response, false);
                                break;
                            case E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED:
                                loginResponseObserver.getListener()
                                        .show2FAOtpScreen(response, true);
                                break;
                            default:
                                loginResponseObserver.getListener()
                                        .onLoginFailed(response);
                        }
                    }
                }, new AbstractModelHandler<AuthenticationChallengesWrongPinModel>(AuthenticationChallengesWrongPinModel.class) {
                    @Override
                    public void onResponse(AuthenticationChallengesWrongPinModel response) {
                        // Every answer mapped to this model goes to onInvalidOTPCredential with
                        // the remaining attempt count, whatever its code, and the code is still
                        // recorded for getLoginFailedError.
                        log.error("Login error", response.getCode());
                        trackingBroker.track("loginFailed");
                        setLoggedOutState(response.getErrorCode().toString());
                        loginResponseObserver.getListener()
                                .onInvalidOTPCredential(response.getRemainingAttempts());
                    }
                }, new AbstractModelHandler<PrivacyPolicyNotAcceptedResponse>(PrivacyPolicyNotAcceptedResponse.class) {
                    @Override
                    public void onResponse(PrivacyPolicyNotAcceptedResponse response) {
                        // This handler and the next skip logging and pass the whole response to a
                        // dedicated callback; the login is still marked failed with its code.
                        trackingBroker.track("loginFailed");
                        setLoggedOutState(response.getErrorCode().toString());
                        loginResponseObserver.getListener().updatePrivacyPolicy(response);
                    }
                }, new AbstractModelHandler<CustomerDataNotConfirmedModel>(CustomerDataNotConfirmedModel.class) {
                    @Override
                    public void onResponse(CustomerDataNotConfirmedModel response) {
                        trackingBroker.track("loginFailed");
                        setLoggedOutState(response.getErrorCode().toString());
                        loginResponseObserver.getListener().customerDataNotVerified(response);
                    }
                }, new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("Login error", response.getCode());
                        // A generic error carries no authentication code, so loginFailedError is
                        // cleared to null and the error is wrapped in AuthenticationOBGError for
                        // the listener.
                        setLoggedOutState(null);
                        trackingBroker.track("loginFailed");
                        loginResponseObserver.getListener()
                                .onLoginFailed(new AuthenticationOBGError(response));
                    }
                });
    }

    @Override
    public ResponseObserver<LogoutListener> logout() {
        // The no-argument form always broadcasts the logged-out event to registered listeners.
        return logout(true);
    }

    @Override
    public ResponseObserver<LogoutListener> logout(boolean shouldBroadcastLoggedOut) {
        // Copied into a final local so the anonymous handlers and triggers below can read it.
        final boolean shouldBroadcastLoggedOutEvent = shouldBroadcastLoggedOut;
        // The feature flag is read on every call. When it is off, no logout request is built and
        // the session is cleared locally instead.
        boolean shouldInvokeLogoutApi = featureRegistry
                .getFeature(AuthenticationFeatures.LogoutInvokeApi.class).getState();
        final AuthenticationApi authenticationApi = networkFactory
                .create(AuthenticationApi.class);
        // The logout request sends the plain session token read at this moment, not the SSO token.
        // With the flag off, the observer is created without a request trigger, and the branches
        // below supply one.
        ResponseObserver<LogoutListener> responseObserver = shouldInvokeLogoutApi ?
                networkFactory.createNetworkResponseObserver(authenticationApi.logout(session.getToken()),
                        LogoutListener.class) :
                networkFactory.createNetworkResponseObserver(LogoutListener.class);
        final ResponseObserver<LogoutListener> logoutResponseObserver = responseObserver;
        logoutResponseObserver.networkingResponseListeners(
                new AbstractModelHandler<Blank>(Blank.class) {
                    @Override
                    public void onResponse(Blank response) {
                        // Both the success and the error handler end in LOGGED_OUT, so even a
                        // failed logout request clears local state. Only success broadcasts, and
                        // only when asked to.
                        setLoggedOutState(null);
                        logoutResponseObserver.getListener().onLoggedOut();
                        if (shouldBroadcastLoggedOutEvent) {
                            broadcastLoggedOutEvent();
                        }
                    }
                }, new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        // A failed logout is never broadcast, even though local state is now
                        // logged out.
                        setLoggedOutState(null);
                        log.error("Logout error", response.getCode());
                        logoutResponseObserver.getListener().onLogoutFailed();
                    }
                });
        // This is decided by the session state when logout is called, not when the observer later
        // runs.
        if (session.getState().equals(Session.State.LOGGED_OUT)) {
            // Already logged out: only notify, no request is made
            logoutResponseObserver.attachTrigger(new Trigger() {
                @Override
                public void run(ModelHandler... handlers) {
                    logoutResponseObserver.getListener().onLoggedOut();
                    if (shouldBroadcastLoggedOutEvent) {
                        broadcastLoggedOutEvent();
                    }
                }
            });
        } else if (!shouldInvokeLogoutApi) {
            // Logout API disabled: clear the session locally
            logoutResponseObserver.attachTrigger(new Trigger() {
                @Override
                public void run(ModelHandler... handlers) {
                    setLoggedOutState(null);
                    logoutResponseObserver.getListener().onLoggedOut();
                    if (shouldBroadcastLoggedOutEvent) {
                        broadcastLoggedOutEvent();
                    }
                }
            });
        }
        // Returned in every branch so the caller can attach a LogoutListener, which all the
        // handlers and triggers above read through getListener.
        return logoutResponseObserver;
    }

    @Override
    public long getSessionLimitMillis() {
        return sessionLimitMillis;
    }

    @Override
    public void broadcastReloadWebsite(String url) {
        // Iterates the live set, so a listener that adds or removes listeners from inside its
        // callback makes the HashSet iterator throw ConcurrentModificationException. The same
        // holds for every broadcast method below.
        for (AuthenticationEventListener listener : authenticationEventListeners) {
            listener.loadUrl(url);
        }
    }




    /**
     * The only place that moves the service into LOGGED_IN. It leaves the SSO token alone, because
     * only the SSO success path sets that.
     */
    private void setLoggedInState(String customerId, String sessionToken,
                                  long sessionLimit) {
        session.setState(Session.State.LOGGED_IN);
        authenticatedCustomerId = customerId;
        session.setToken(sessionToken);
        sessionLimitMillis = sessionLimit;
        // Clearing the failure here means getLoginFailedError reflects only the most recent login
        // attempt.
        loginFailedError = null;
    }

    /**
     * Clears the customer id and records the given code, but leaves the session token, the SSO
     * token and sessionLimitMillis as they were, so getHttpHeaders still returns a header after
     * this call.
     */
    private void setLoggedOutState(String error) {
        session.setState(Session.State.LOGGED_OUT);
        authenticatedCustomerId = null;
        loginFailedError = error;
    }

    /**
     * Every registered listener receives the same JSON text; only the customer-not-allowed branch
     * of login calls this, and only when isDalsaLio is false.
     */
    void broadcastSuspiciousLoginEvent(String jsonRequest) {
        for (AuthenticationEventListener authenticationEventListener : authenticationEventListeners) {
            authenticationEventListener.onSuspiciousLogin(jsonRequest);
        }
    }

    /**
     * Called after setLoggedInState in every success handler, so listeners can already read the
     * new state.
     */
    void broadcastLoggedInEvent() {
        for (AuthenticationEventListener authenticationEventListener : authenticationEventListeners) {
            authenticationEventListener.onLoggedIn();
        }
    }

    /**
     * Callers decide whether to broadcast: logout reaches here only on success or local logout,
     * and only when its flag is true.
     */
    void broadcastLoggedOutEvent() {
        for (AuthenticationEventListener authenticationEventListener : authenticationEventListeners) {
            authenticationEventListener.onLoggedOut();
        }
    }

    @Override
    public ResponseObserver<AuthenticationTransactionListener> callAuthenticationTransactionEndPoint(Credentials credentials, String appId, String version) {
        // Runs before login and leaves session state alone on success. The customer country in the
        // response decides whether the caller proceeds, runs a tenant check or is blocked.
        final AuthenticationApi authTransaction = networkFactory.create(AuthenticationApi.class);
        // Overwrites the authentication type on the caller's Credentials object before the request
        // is built.
        credentials.setAuthenticationType("UsernamePassword");
        Trigger trigger = authTransaction.authenticationTransactionAPI(credentials, appId, version);

        final ResponseObserver<AuthenticationTransactionListener> authenticationTransactionListener
                = networkFactory.createNetworkResponseObserver(trigger, AuthenticationTransactionListener.class);

        authenticationTransactionListener.networkingResponseListeners(
                new AbstractModelHandler<AuthenticationTransactionState>(AuthenticationTransactionState.class) {
                    @Override
                    public void onResponse(AuthenticationTransactionState response) {

                        // When the country is null or empty, no listener method is called for this
                        // success response.
                        String countryCode = response.getCustomerCountry();
                        if ((countryCode != null) && (!countryCode.isEmpty())) {
                            // The multi-tenant check takes precedence: when it is enabled, the
                            // excluded-country list is not consulted here.
                            if (configurationService.getConfig().isMultipleTenantIdAvailable()) {
                                authenticationTransactionListener.getListener()
                                        .checkCountryWithMultiTenantId(countryCode);
                            } else {
                                if (configurationService.
                                        getConfig().isCountryPresentInExcludedCountryList(countryCode)) {
                                    authenticationTransactionListener.getListener().
                                            loginOccurFromBlockedCountry();
                                } else {
                                    // On this path the caller is told to proceed, with an empty
                                    // string as the argument.
                                    authenticationTransactionListener.getListener()
                                            .proceedWithLoginEndpoint("");
                                }
                            }
                        }
                    }
                }, new AbstractModelHandler<AuthenticationOBGError>(AuthenticationOBGError.class) {
                    @Override
                    public void onResponse(AuthenticationOBGError response) {
                        authenticationTransactionListener.getListener().onError(response);
                    }
                }, new AbstractModelHandler<SuspiciousLoginError>(SuspiciousLoginError.class) {
                    @Override
                    public void onResponse(SuspiciousLoginError response) {
                        // Marks the session logged out and tracks a failed login for every code.
                        // For any code other than customer-not-allowed, the listener receives no
                        // call.
                        setLoggedOutState(response.getErrorCode().toString());
                        trackingBroker.track("loginFailed");
                        switch (response.getErrorCode()) {
                            case E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED:
                                authenticationTransactionListener.getListener()
                                        .onError(response);
                                break;
                            default:
                                break;
                        }
                    }
                }, new AbstractModelHandler<TwoFactorAuthenticationObgErrorResponse>(TwoFactorAuthenticationObgErrorResponse.class) {
                    @Override
                    public void onResponse(TwoFactorAuthenticationObgErrorResponse response) {
                        // With 2FA on, the error post-processor turns the not-allowed answer into
                        // this model instead of SuspiciousLoginError.
                        authenticationTransactionListener.getListener().onError(response);
                    }
                });
        return authenticationTransactionListener;
    }

    @Override
    public ResponseObserver<AuthenticationChallengesEventListener> callAuthenticationChallengesAPI(String pin, String action) {

        // None of the handlers for this request touch session state; they only route the answer to
        // the listener.
        final AuthenticationApi authChallenges = networkFactory.create(AuthenticationApi.class);

        // The pin and the action are sent together as one request body.
        AuthenticationChallengesParam model = new AuthenticationChallengesParam(pin , action);
        Trigger trigger = authChallenges.authenticationchallenges(model);

        final ResponseObserver<AuthenticationChallengesEventListener> authenticationChallengesObserver
                = networkFactory.createNetworkResponseObserver(trigger, AuthenticationChallengesEventListener.class);

        authenticationChallengesObserver.networkingResponseListeners(
                new AbstractModelHandler<AuthenticationChallengesOTPVerify>(AuthenticationChallengesOTPVerify.class) {
                    @Override
                    public void onResponse(AuthenticationChallengesOTPVerify response) {
                        authenticationChallengesObserver.getListener().otpSent(response);
                    }
                }, new AbstractModelHandler<AuthenticationChallengesWrongPinModel>(AuthenticationChallengesWrongPinModel.class) {
                    @Override
                    public void onResponse(AuthenticationChallengesWrongPinModel response) {
                        // The API maps a 400 straight to this model, so it needs its own handler.
                        if (OBGError.GenericCodes.E_AUTHENTICATIONCHALLENGES_MAXATTEMPTSREACHED.equals(response.getOBGErrorCode())) {
                            authenticationChallengesObserver.getListener().maxAttemptsReached();
                        } else {
                            authenticationChallengesObserver.getListener().onError();
                        }
                    }
                }, new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("Change Password with token error", response.getCode());
                        // Applies the same max-attempts split as the handler above, for answers
                        // that arrive as a plain OBGError.
                        switch (response.getOBGErrorCode()) {
                            case E_AUTHENTICATIONCHALLENGES_MAXATTEMPTSREACHED:
                                authenticationChallengesObserver.getListener().maxAttemptsReached();
                                break;
                            default:
                                authenticationChallengesObserver.getListener().onError();
                        }

                    }
                });
        return authenticationChallengesObserver;
    }

    @Override
    public ResponseObserver<ChangePasswordListener> changePassword(
            String currentPassword, String newPassword) {
        AuthenticationApi authenticationApi = networkFactory
                .create(AuthenticationApi.class);
        // The account is identified by the email the PIN service holds, not by any argument passed
        // in.
        Trigger trigger = authenticationApi
                .changePassword(pinService.getEmail(), new ChangePassword(
                        currentPassword, newPassword));
        final ResponseObserver<ChangePasswordListener> changePasswordObserver = networkFactory
                .createNetworkResponseObserver(trigger,
                        ChangePasswordListener.class);
        changePasswordObserver.networkingResponseListeners(
                new AbstractModelHandler<Blank>(Blank.class) {
                    @Override
                    public void onResponse(Blank response) {
                        changePasswordObserver.getListener()
                                .onChangePasswordSuccessful();
                    }
                }, new AbstractModelHandler<AuthenticationOBGError>(AuthenticationOBGError.class) {
                    @Override
                    public void onResponse(AuthenticationOBGError response) {
                        log.error("Change Password error", response.getCode());
                        switch (response.getErrorCode()) {
                            // Only a wrong current password gets a dedicated callback; every other
                            // code is wrapped in a new AuthenticationOBGError for
                            // onChangePasswordFailed.
                            case E_CREDENTIALS_INVALIDCREDENTIALS:
                                changePasswordObserver.getListener()
                                        .onInvalidPasswords();
                                break;

                            default:
                                changePasswordObserver.getListener()
                                        .onChangePasswordFailed(new AuthenticationOBGError(response));
                                break;
                        }

                    }
                }, new AbstractModelHandler<OBGValidation>(OBGValidation.class) {
                    @Override
                    public void onResponse(OBGValidation response) {
                        ChangePasswordListener l;
                        log.error("Change Password error", response.getCode());
                        switch (response.getOBGErrorCode()) {
                            case E_VALIDATION:
                                // Complexity is checked before length, so a response carrying both
                                // validation errors reports only
                                // onPasswordComplexityValidationFailed.
                                if (response
                                        .hasError(AuthenticationClientValidationErrorCodes.E_VALIDATION_NEWPASSWORDCOMPLEXITY)) {
                                    changePasswordObserver.getListener()
                                            .onPasswordComplexityValidationFailed();
                                } else if (response
                                        .hasError(AuthenticationClientValidationErrorCodes.E_VALIDATION_NEWPASSWORDLENGTH)) {
                                    changePasswordObserver.getListener()
                                            .onPasswordLengthValidationFailed();
                                } else {
                                    l = changePasswordObserver.getListener();
                                    l.onChangePasswordFailed(new AuthenticationOBGError(response));
                                }
                                break;

                            default:
                                l = changePasswordObserver.getListener();
                                l.onChangePasswordFailed(new AuthenticationOBGError(response));
                                break;
                        }

                    }
                }, new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("Change Password error", response.getCode());
                        // Generic errors are wrapped, so the listener's failure callback always
                        // receives an AuthenticationOBGError.
                        changePasswordObserver.getListener()
                                .onChangePasswordFailed(new AuthenticationOBGError(response));
                    }
                });
        return changePasswordObserver;

    }

    @Override
    public ResponseObserver<ForgotPasswordListener> forgotPassword(final Email email) {
        AuthenticationApi authenticationApi = networkFactory
                .create(AuthenticationApi.class);

        // The legacy endpoint takes only the address string taken from the Email, while the
        // current endpoint takes the whole Email object.
        Trigger trigger = !configurationService.getConfig().isLegacyApp() ?
                authenticationApi.forgotPassword(email) : authenticationApi
                .legacyForgotPassword(email.getEmailAddress());

        final ResponseObserver<ForgotPasswordListener> forgotPasswordObserver = networkFactory
                .createNetworkResponseObserver(trigger,
                        ForgotPasswordListener.class);
        forgotPasswordObserver.networkingResponseListeners(
                new AbstractModelHandler<Blank>(Blank.class) {
                    @Override
                    public void onResponse(Blank response) {
                        forgotPasswordObserver.getListener()
                                .onForgotPasswordEmailSent();
                    }
                }, new AbstractModelHandler<LegacyForgotPassword>(LegacyForgotPassword.class) {
                    @Override
                    public void onResponse(LegacyForgotPassword response) {
                        // The legacy endpoint reports failure in its body, and an unsuccessful
                        // result is shown as an invalid email address.
                        if (response.isSuccess()) {
                            forgotPasswordObserver.getListener()
                                    .onForgotPasswordEmailSent();
                        } else {
                            forgotPasswordObserver.getListener()
                                    .onInvalidEmailAddressValidation();
                        }
                    }

                }, new AbstractModelHandler<AuthenticationOBGError>(AuthenticationOBGError.class) {
                    @Override
                    public void onResponse(AuthenticationOBGError response) {
                        // Every error of this model is reported as an invalid email address,
                        // without looking at its code.
                        log.error("Forgot Password error", response.getCode());
                        forgotPasswordObserver.getListener()
                                .onInvalidEmailAddressValidation();
                    }
                }, new AbstractModelHandler<OBGValidation>(OBGValidation.class) {
                    @Override
                    public void onResponse(OBGValidation response) {
                        ForgotPasswordListener l;
                        log.error("Forgot Password error", response.getCode());
                        switch (response.getOBGErrorCode()) {
                            case E_VALIDATION:
                                // Only the email-address validation error maps to the
                                // invalid-email callback; other validation errors go to
                                // onForgotPasswordFailed.
                                if (response.hasError(AuthenticationClientValidationErrorCodes.E_VALIDATION_EMAILADDRESS)) {
                                    forgotPasswordObserver.getListener()
                                            .onInvalidEmailAddressValidation();
                                } else {
                                    l = forgotPasswordObserver.getListener();
                                    l.onForgotPasswordFailed(new AuthenticationOBGError(response));
                                }
                                break;

                            default:
                                l = forgotPasswordObserver.getListener();
                                l.onForgotPasswordFailed(new AuthenticationOBGError(response));
                                break;
                        }

                    }
                }, new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("Forgot Password error", response.getCode());
                        forgotPasswordObserver.getListener()
                                .onForgotPasswordFailed(new AuthenticationOBGError(response));
                    }
                });
        return forgotPasswordObserver;
    }

    @Override
    public ResponseObserver<CustomerDataNotFoundListener> profileConfirmationRequest(final ProfileConfirmationRequestBody
                                                                                             profileConfirmAqRequestBody) {
        AuthenticationApi authenticationApi = networkFactory.create(AuthenticationApi.class);

        // Follows the same pattern as login, but success only notifies the listener and leaves
        // session state untouched.
        Trigger trigger = authenticationApi.profileConfirmationRequest(profileConfirmAqRequestBody);
        final ResponseObserver<CustomerDataNotFoundListener> loginResponseObserver =
                networkFactory.createNetworkResponseObserver(trigger, CustomerDataNotFoundListener.class);

        return loginResponseObserver.networkingResponseListeners(
                new AbstractModelHandler<Blank>(Blank.class) {
                    @Override
                    public void onResponse(Blank response) {
                        loginResponseObserver.getListener().onSuccess();
                    }
                }, new AbstractModelHandler<CustomerNotFoundError>(CustomerNotFoundError.class) {
                    @Override
                    public void onResponse(CustomerNotFoundError response) {
                        // A customer-not-found answer goes to onPersonalTypeError with the full
                        // response.
                        loginResponseObserver.getListener().onPersonalTypeError(response);
                    }
                }, new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("Login error", response.getCode());
                        // Unlike the two handlers above, a generic failure of this request marks
                        // the session logged out and is tracked as a failed login.
                        setLoggedOutState(null);
                        trackingBroker.track("loginFailed");
                        loginResponseObserver.getListener()
                                .onError(response);
                    }
                });
    }

    private void removeLegacyLastAccountIfExists() {
        SharedPreferences.Editor publicEditor = defaultSharedPreferences.edit();
        // Removing a key that was never stored is a no-op. apply updates the in-memory preferences
        // at once and writes to disk in the background.
        publicEditor.remove(PREF_ACCOUNT);
        publicEditor.apply();
    }

    @Override
    public String getLastUsedEmail() {
        // TextUtils.isEmpty treats null and empty alike. With a PIN-service email, that email is
        // returned and the legacy key is deleted; without one, the legacy preference is returned,
        // or null if it was never stored.
        String email = pinService.getEmail();
        if (!TextUtils.isEmpty(email)) {
            removeLegacyLastAccountIfExists();
            return email;
        }

        // Reached only when the PIN service has no email, so the legacy value is still here unless
        // an earlier call already removed it.
        return defaultSharedPreferences.getString(PREF_ACCOUNT, null);
    }

    @Override
    public String getLoginFailedError() {
        return loginFailedError;
    }

    @Override
    public void removeCountryCode() {
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        // Uses the same key as getCountryCode and storeCountryCode; after this, getCountryCode
        // returns null.
        editor.remove("country_code_transaction_api");
        editor.apply();
    }

    @Override
    public void storeCountryCode(String countryCode) {
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        // apply makes the value visible to getCountryCode at once, while the disk write happens in
        // the background.
        editor.putString("country_code_transaction_api", countryCode);
        editor.apply();
    }

    @Override
    public ResponseObserver<ChangePasswordWithTokenListener> changePasswordWithToken(
            String currentPassword, String newPassword) {
        AuthenticationApi authenticationApi = networkFactory
                .create(AuthenticationApi.class);
        // The first parameter, named currentPassword, goes as the separate first argument of
        // changePasswordWithToken; only the new password goes into the request body.
        Trigger trigger = authenticationApi
                .changePasswordWithToken(currentPassword, new ChangePasswordRequest(newPassword));
        final ResponseObserver<ChangePasswordWithTokenListener> changePasswordWithTokenObserver = networkFactory
                .createNetworkResponseObserver(trigger,
                        ChangePasswordWithTokenListener.class);
        changePasswordWithTokenObserver.networkingResponseListeners(
                new AbstractModelHandler<Blank>(Blank.class) {
                    @Override
                    public void onResponse(Blank response) {
                        changePasswordWithTokenObserver.getListener()
                                .onChangePasswordSuccessful();
                    }
                }, new AbstractModelHandler<AuthenticationOBGError>(AuthenticationOBGError.class) {
                    @Override
                    public void onResponse(AuthenticationOBGError response) {
                        log.error("Change Password with token error", response.getCode());
                        switch (response.getErrorCode()) {
                            // Token-not-found and invalid-new-password get dedicated callbacks;
                            // other codes are wrapped for onChangePasswordFailed.
                            case E_FORGOTTENPASSWORDS_TOKENNOTFOUND:
                                changePasswordWithTokenObserver.getListener().onTokenNotFound();
                                break;
                            case E_FORGOTTENPASSWORDS_INVALIDNEWPASSWORD:
                                changePasswordWithTokenObserver.getListener()
                                        .onInvalidNewPassword();
                                break;
                            default:
                                changePasswordWithTokenObserver.getListener()
                                        .onChangePasswordFailed(new AuthenticationOBGError(response));
                                break;
                        }

                    }
                }, new AbstractModelHandler<OBGValidation>(OBGValidation.class) {
                    @Override
                    public void onResponse(OBGValidation response) {
                        ChangePasswordWithTokenListener l;
                        log.error("Change Password with token error", response.getCode());
                        switch (response.getOBGErrorCode()) {
                            case E_VALIDATION:
                                // Checked in the order complexity, length, invalid value, and the
                                // first match wins. An invalid-value error alongside a complexity
                                // error therefore reports only complexity, and onInvalidToken
                                // fires only for the invalid-value code on its own.
                                if (response
                                        .hasError(AuthenticationClientValidationErrorCodes.E_VALIDATION_NEWPASSWORDCOMPLEXITY)) {
                                    changePasswordWithTokenObserver.getListener()
                                            .onPasswordComplexityValidationFailed();
                                } else if (response
                                        .hasError(AuthenticationClientValidationErrorCodes.E_VALIDATION_NEWPASSWORDLENGTH)) {
                                    changePasswordWithTokenObserver.getListener()
                                            .onPasswordLengthValidationFailed();
                                } else if (response
                                        .hasError(AuthenticationClientValidationErrorCodes.E_VALIDATION_INVALIDVALUE)) {
                                    changePasswordWithTokenObserver.getListener()
                                            .onInvalidToken();
                                } else {
                                    l = changePasswordWithTokenObserver.getListener();
                                    l.onChangePasswordFailed(new AuthenticationOBGError(response));
                                }
                                break;

                            default:
                                l = changePasswordWithTokenObserver.getListener();
                                l.onChangePasswordFailed(new AuthenticationOBGError(response));
                                break;
                        }

                    }
                }, new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("Change Password with token error", response.getCode());
                        changePasswordWithTokenObserver.getListener()
                                .onChangePasswordFailed(new AuthenticationOBGError(response));
                    }
                });
        return changePasswordWithTokenObserver;

    }

    @Override
    public ResponseObserver<ForgotPasswordListener> forgotPassword(ForgotPasswordRequest body) {
        AuthenticationApi authenticationApi = networkFactory.create(AuthenticationApi.class);
        // Unlike the Email overload, this one ignores the legacy flag and always calls the current
        // forgot-password endpoint with the full request body.
        Trigger trigger = authenticationApi.forgotPassword(body);
        final ResponseObserver<ForgotPasswordListener> forgotPasswordObserver = networkFactory
                .createNetworkResponseObserver(trigger, ForgotPasswordListener.class);
        forgotPasswordObserver.networkingResponseListeners(
                new AbstractModelHandler<Blank>(Blank.class) {
                    @Override
                    public void onResponse(Blank response) {
                        forgotPasswordObserver.getListener()
                                .onForgotPasswordEmailSent();
                    }
                }, new AbstractModelHandler<LegacyForgotPassword>(LegacyForgotPassword.class) {
                    @Override
                    public void onResponse(LegacyForgotPassword response) {
                        if (response.isSuccess()) {
                            forgotPasswordObserver.getListener()
                                    .onForgotPasswordEmailSent();
                        } else {
                            forgotPasswordObserver.getListener()
                                    .onInvalidEmailAddressValidation();
                        }
                    }

                }, new AbstractModelHandler<AuthenticationOBGError>(AuthenticationOBGError.class) {
                    @Override
                    public void onResponse(AuthenticationOBGError response) {
                        log.error("Forgot Password error", response.getCode());
                        // A security-question mismatch has its own callback; every other code of
                        // this model is reported as an invalid email address.
                        if (response.getErrorCode().equals(AuthenticationOBGError.Code.E_FORGOTTENPASSWORDS_SECURITYQUESTION)) {
                            forgotPasswordObserver.getListener()
                                    .onMismatchSecurityQuestion();
                        } else {
                            forgotPasswordObserver.getListener()
                                    .onInvalidEmailAddressValidation();
                        }

                    }
                }, new AbstractModelHandler<OBGValidation>(OBGValidation.class) {
                    @Override
                    public void onResponse(OBGValidation response) {
                        ForgotPasswordListener l;
                        log.error("Forgot Password error", response.getCode());
                        switch (response.getOBGErrorCode()) {
                            case E_VALIDATION:
                                if (response.hasError(AuthenticationClientValidationErrorCodes.E_VALIDATION_EMAILADDRESS)) {
                                    forgotPasswordObserver.getListener()
                                            .onInvalidEmailAddressValidation();
                                } else {
                                    l = forgotPasswordObserver.getListener();
                                    l.onForgotPasswordFailed(new AuthenticationOBGError(response));
                                }
                                break;

                            default:
                                l = forgotPasswordObserver.getListener();
                                l.onForgotPasswordFailed(new AuthenticationOBGError(response));
                                break;
                        }

                    }
                }, new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("Forgot Password error", response.getCode());
                        forgotPasswordObserver.getListener()
                                .onForgotPasswordFailed(new AuthenticationOBGError(response));
                    }
                });
        return forgotPasswordObserver;
    }

    @Override
    public ResponseObserver<LegacyAcceptTermsAndLoginListener> legacyAcceptTermsAndLogin(final
                                                                                         LegacyCredentials credentials) {
        // Puts the session into TRYING_LOGIN as login does; the handlers below move it to
        // LOGGED_IN or LOGGED_OUT.
        session.setState(Session.State.TRYING_LOGIN);
        final AuthenticationApi authenticationApi = networkFactory
                .create(AuthenticationApi.class);
        Trigger trigger = authenticationApi.legacyAcceptTermsAndLogin(credentials);
        final ResponseObserver<LegacyAcceptTermsAndLoginListener> loginResponseObserver =
                networkFactory.createNetworkResponseObserver(
                        trigger, LegacyAcceptTermsAndLoginListener.class);
        return loginResponseObserver.networkingResponseListeners(
                new AbstractModelHandler<LegacyLoginStateForCasinoWinner>(LegacyLoginStateForCasinoWinner.class) {
                    @Override
                    public void onResponse(LegacyLoginStateForCasinoWinner response) {
                        // Only this response model counts as success here, and its data becomes
                        // the customer id, as in the matching login handler.
                        session.setFirstLogin(response.isFirstLogin);
                        setLoggedInState(String.valueOf(response.getData()),
                                response.getSessionToken(), response.getSessionLimitMillis());
                        loginResponseObserver.getListener().onLoggedIn();
                        broadcastLoggedInEvent();
                    }
                },

                new AbstractModelHandler<AuthenticationOBGError>(AuthenticationOBGError.class) {
                    @Override
                    public void onResponse(AuthenticationOBGError response) {
                        log.error("Login error", response.getCode());
                        // Both failure handlers clear loginFailedError to null rather than
                        // recording a code, so getLoginFailedError carries no cause after this
                        // request fails.
                        setLoggedOutState(null);
                        trackingBroker.track("loginFailed");
                        loginResponseObserver.getListener().onLoginFailed(response);
                    }
                }, new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError response) {
                        log.error("Login error", response.getCode());
                        setLoggedOutState(null);
                        trackingBroker.track("loginFailed");
                        loginResponseObserver.getListener()
                                .onLoginFailed(new AuthenticationOBGError(response));
                    }
                });

    }
}
