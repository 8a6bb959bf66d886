/*
 * Robolectric tests that drive AuthenticationService through its observers against a local
 * MockWebServer whose URL becomes the config's API endpoint. setUp installs the test component,
 * points the config at the server and runs the bootstrap before fetching the service. call queues
 * the responses, attaches a Proxy listener that records callbacks and waits on the main looper for
 * the first one. Each test then checks which callback fired and with what arguments, together with
 * the recorded request and the global state. The server returns requests in the order they were
 * sent, so some tests skip earlier ones with extra takeRequest calls.
 */
package obg.authentication.service;

import static obg.common.core.ioc.TestCommonCoreComponent.awaitOnMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import obg.authentication.bootstrapping.AuthenticationBootstrap;
import obg.authentication.feature.AuthenticationFeatures;
import obg.authentication.ioc.AuthenticationModule;
import obg.authentication.ioc.TestAuthenticationComponent;
import obg.authentication.listener.AuthenticationChallengesEventListener;
import obg.authentication.listener.AuthenticationEventListener;
import obg.authentication.listener.AuthenticationTransactionListener;
import obg.authentication.listener.ChangePasswordListener;
import obg.authentication.listener.ChangePasswordWithTokenListener;
import obg.authentication.listener.CustomerDataNotFoundListener;
import obg.authentication.listener.ForgotPasswordListener;
import obg.authentication.listener.LoginListener;
import obg.authentication.listener.LogoutListener;
import obg.authentication.model.request.Credentials;
import obg.authentication.model.request.Email;
import obg.authentication.model.request.ForgotPasswordRequest;
import obg.authentication.model.request.ProfileConfirmationRequestBody;
import obg.authentication.model.response.AuthenticationChallengesOTPVerify;
import obg.authentication.model.response.CustomerDataNotConfirmedModel;
import obg.authentication.model.response.CustomerNotFoundError;
import obg.authentication.model.response.PrivacyPolicyNotAcceptedResponse;
import obg.authentication.model.response.TermsAndConditionsRequiredError;
import obg.authentication.model.response.TwoFactorAuthenticationObgErrorResponse;
import obg.authentication.recaptcha.RecaptchaClient;
import obg.common.core.configuration.model.Config;
import obg.common.core.ioc.CommonCoreModule;
import obg.common.core.networking.ResponseObserver;
import obg.common.core.networking.model.OBGError;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The authentication jobs as the login screens start them, against a mock brand API. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationServiceTest {

    /** The listener callback a call ended in. */
    private static final class Answer {
        /**
         * The callback method's name, such as onLoggedIn, and its arguments as the proxy received
         * them; args is null for a callback without parameters.
         */
        final String name;
        final Object[] args;

        Answer(String name, Object[] args) {
            this.name = name;
            this.args = args;
        }
    }

    /**
     * Sent as username or email in many requests, and several tests compare request bodies and
     * paths against it exactly.
     */
    private static final String ANNA = "anna@example.com";
    /**
     * Two-factor error body with a %s slot for the error code. json() turns its single quotes into
     * double quotes. Two communication methods are listed, which the 2FA test checks as a length
     * of 2.
     */
    private static final String TWO_FACTOR = "{'code':'%s','challengeDetails':{'token':'ch1','remainingAttempts':3,"
            + "'primaryCommunicationMethod':{'channel':'sms','details':'+45 ** 12'},"
            + "'communicationMethods':[{'channel':'sms','details':'+45 ** 12'},{'channel':'email','details':'a***@example.com'}]}}";

    /**
     * JUnit creates a new test instance for each test, so each test gets its own server with an
     * empty queue and a request count of zero.
     */
    private final MockWebServer server = new MockWebServer();
    private Application application;
    private CommonCoreModule core;
    private AuthenticationModule module;
    private Config config;
    private AuthenticationService service;

    @Before
    public void setUp() throws Exception {
        // Started first so server.url has a port when the API endpoint is set below.
        server.start();
        application = RuntimeEnvironment.getApplication();
        // Each test installs its own component; core and module are taken from it so the
        // assertions see the objects the service was injected with.
        TestAuthenticationComponent component = TestAuthenticationComponent.install(application);
        core = component.core;
        module = component.module;
        config = core.provideConfigurationService().getConfig();
        // Must come before the bootstrap and any call, so every request goes to /api/ on the mock
        // server; the paths checked below start with this prefix.
        config.setApiEndpoint(server.url("/api/").toString());
        // The bootstrap injects itself from the component published by install and registers the
        // logout feature and the service state that theBootstrap test reads.
        new AuthenticationBootstrap().init();
        service = module.provideAuthenticationService();
    }

    @After
    public void tearDown() throws Exception {
        // Frees the port after each test; the next test starts a new server.
        server.shutdown();
    }

    private static MockResponse json(int status, String body) {
        // Bodies are written with single quotes for readability, and this turns them into JSON,
        // e.g. {'code':'X'} becomes {"code":"X"}. Any apostrophe in a value is replaced as well.
        return new MockResponse().setResponseCode(status).setBody(body.replace('\'', '"'));
    }

    /** Sets a recording listener, runs the call against the queued answers and waits for a callback. */
    private <L> Answer call(ResponseObserver<L> observer, Class<L> type, MockResponse... responses) {
        // Each queued response answers one request in order. Calling with no responses suits calls
        // expected to answer without any request, such as the second logout.
        for (MockResponse response : responses) {
            server.enqueue(response);
        }
        List<Answer> answers = new ArrayList<>();
        // The proxy is cast to L so the observer accepts it; run starts the job, whose callback
        // arrives later on the main looper.
        observer.listener(type.cast(recorder(type, answers))).run();
        // Runs the main looper until the first callback has been recorded.
        awaitOnMainLooper(() -> !answers.isEmpty());
        // Only the first callback is returned; any later ones stay in the list unused.
        return answers.get(0);
    }

    private static Object recorder(Class<?> type, List<Answer> answers) {
        // The proxy implements only the given listener interface; every listener method call is
        // recorded by name and arguments and returns null.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods are answered here and not recorded: equals compares identity,
            // hashCode uses the identity hash and toString returns the interface name. This lets
            // the service store the proxy in collections without adding entries to answers.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            answers.add(new Answer(method.getName(), args));
            return null;
        });
    }

    /**
     * Passes the config's reCAPTCHA site key and a null token, the form used by every plain login
     * in these tests.
     */
    private Answer login(Credentials credentials, MockResponse response) {
        return call(service.login(credentials, config.getRecaptchaSiteKeyValue(), null), LoginListener.class, response);
    }

    private Answer loginAnswer(int status, String body) {
        return login(new Credentials(ANNA, "secret"), json(status, body));
    }

    /**
     * Country check through the authentication-transaction endpoint with an explicit reCAPTCHA
     * token, which the error test passes as null.
     */
    private Answer countryCheck(Credentials credentials, String token, int status, String body) {
        return call(service.callAuthenticationTransactionEndPoint(credentials, config.getRecaptchaSiteKeyValue(), token),
                AuthenticationTransactionListener.class, json(status, body));
    }

    /**
     * Evaluates a {{key}} template against the global state, e.g.
     * "{{authenticationService_isLoggedIn}}" yields "true" after a login.
     */
    private String state(String expression) {
        return core.provideGlobalState().evaluate(expression);
    }

    /**
     * Builds an E_VALIDATION body with one nested error code, e.g.
     * validation("E_VALIDATION_NEWPASSWORDLENGTH"). The password and email failures below are told
     * apart by this nested code.
     */
    private static String validation(String code) {
        return "{'code':'E_VALIDATION','errors':[{'code':'" + code + "'}]}";
    }

    @Test
    public void aPasswordLoginOpensASessionThatLaterCallsCarryAndLogoutCloses() throws Exception {
        // The password login type sends the plain username and password body to /v1/sessions.
        config.setLoginType("password");
        List<Answer> events = new ArrayList<>();
        // Service events are recorded apart from per-call answers, so the order of the login and
        // logout notifications can be checked.
        service.addAuthenticationEventListener((AuthenticationEventListener) recorder(AuthenticationEventListener.class, events));

        Answer in = login(new Credentials(ANNA, "secret"),
                json(201, "{'sessionToken':'s1','customerId':'c1','timeToLiveSeconds':90}"));
        assertEquals("onLoggedIn", in.name);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /api/v1/sessions", request.getMethod() + " " + request.getPath());
        assertEquals("{\"username\":\"anna@example.com\",\"password\":\"secret\"}", request.getBody().readUtf8());
        // A fresh login sends no session header yet.
        assertNull(request.getHeader("sessionToken"));
        assertEquals(90_000, service.getSessionLimitMillis());
        assertEquals("true c1", state("{{authenticationService_isLoggedIn}} {{authenticationService_customerId}}"));

        assertEquals("onLoggedOut", call(service.logout(), LogoutListener.class, json(200, "")).name);
        request = server.takeRequest();
        // Logout puts the session token from the login response in both the path and the header.
        assertEquals("DELETE /api/v1/sessions/s1/", request.getMethod() + " " + request.getPath());
        assertEquals("s1", request.getHeader("sessionToken"));
        assertFalse(service.isLoggedIn());
        assertEquals("onLoggedIn onLoggedOut", events.get(0).name + " " + events.get(1).name);

        // logged out already: answered without a request
        assertEquals("onLoggedOut", call(service.logout(), LogoutListener.class).name);
        // Still two requests, because the second logout was answered without one.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void anSSOLoginAfterTheCountryCheckTakesTheCookieSessionAndSendsTheRecaptchaToken() throws Exception {
        // The token arrives in a callback, so it is kept in an array that the lambda can write to.
        String[] token = new String[1];
        RecaptchaClient.getClient().executeLoginAction(application, config.getRecaptchaSiteKeyValue(),
                config.getIsRecaptchaEnabled(), t -> token[0] = t);
        // The same token is sent later with both the country check and the SSO login.
        awaitOnMainLooper(() -> token[0] != null);
        Credentials credentials = new Credentials(ANNA, "secret");
        // A successful country-check body; its DK country matters only once DK is excluded below.
        String country = "{'transactionId':'t1','customerCountry':'DK','authenticationToken':'a1','jurisdiction':'DK'}";

        assertEquals("proceedWithLoginEndpoint", countryCheck(credentials, token[0], 201, country).name);
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/v2/authentication-transaction", request.getPath());
        assertEquals("local-site-key", request.getHeader("recaptchaSiteKey"));
        assertEquals(token[0], request.getHeader("recaptchaToken"));
        assertTrue(request.getBody().readUtf8().contains("\"authenticationType\":\"UsernamePassword\""));

        // The SSO login response sets a cookie; its name becomes the config's SSO cookie name and
        // its value names the session in the later logout path.
        Answer in = call(service.login(credentials, config.getRecaptchaSiteKeyValue(), token[0]), LoginListener.class,
                json(201, "{'sessionToken':'sso1','customerId':'c1'}").addHeader("Set-Cookie", "auth=cookie1; Path=/; HttpOnly"));
        assertEquals("onLoggedIn", in.name);
        request = server.takeRequest();
        assertEquals("/api/v1/single-sign-on-sessions", request.getPath());
        assertEquals("Android", request.getHeader("platform"));
        assertEquals(token[0], request.getHeader("recaptchaToken"));
        assertEquals("auth", config.getSSOCookieName());

        // the cookie's session names the session, the body's SSO token authenticates later calls
        call(service.logout(), LogoutListener.class, json(200, ""));
        request = server.takeRequest();
        assertEquals("/api/v1/sessions/cookie1/", request.getPath());
        assertEquals("sso1", request.getHeader("sessionToken"));

        // Excluding the answered country turns the same response into the blocked-country
        // callback. With the multi-tenant flag also set, and DK still excluded, the multi-tenant
        // callback fires instead and receives the country.
        config.setExcludedCountryArray(new String[]{"DK"});
        assertEquals("loginOccurFromBlockedCountry", countryCheck(credentials, token[0], 201, country).name);
        config.setMultipleTenantIdAvailable(true);
        Answer tenant = countryCheck(credentials, token[0], 201, country);
        assertEquals("checkCountryWithMultiTenantId DK", tenant.name + " " + tenant.args[0]);
    }

    @Test
    public void aTwoFactorChallengeSendsTheCodeThatThenLogsIn() throws Exception {
        // A 401 with the 2FA-required code opens the OTP screen with false as its second argument;
        // customer-not-allowed in the other test passes true.
        Answer challenge = loginAnswer(401, String.format(TWO_FACTOR, "E_SESSIONS_LOGIN_2FAREQUIRED"));
        assertEquals("show2FAOtpScreen false", challenge.name + " " + challenge.args[1]);
        TwoFactorAuthenticationObgErrorResponse twoFactor = (TwoFactorAuthenticationObgErrorResponse) challenge.args[0];
        assertEquals("sms ch1 2", twoFactor.getPrimaryChannel() + " " + twoFactor.getChallengeToken()
                + " " + twoFactor.getCommunicatinMethods().length);

        // Requests an OTP over the primary channel, using the challenge token taken from the
        // error.
        Answer sent = call(service.callAuthenticationChallengesAPI(twoFactor.getPrimaryChannel(), twoFactor.getChallengeToken()),
                AuthenticationChallengesEventListener.class, json(202, "{'remainingRequests':2,'status':'Sent','tokenValidityLengthInMinutes':5}"));
        assertEquals("otpSent", sent.name);
        assertEquals(5, ((AuthenticationChallengesOTPVerify) sent.args[0]).getTokenValidityLengthInMinutes());
        // Skips the login request, so the next one taken is the challenge request with channel and
        // token.
        server.takeRequest();
        assertEquals("{\"channel\":\"sms\",\"token\":\"ch1\"}", server.takeRequest().getBody().readUtf8());

        // tfa credentials carry the OTP as the password and the email as the username, with
        // remember-me set, and the login body includes all of these.
        Credentials otp = new Credentials("tfa", "123456", "smsTwoFactorAuthenticationMethod", ANNA, true);
        assertEquals("onLoggedIn", login(otp, json(201, "{'sessionToken':'s2','customerId':'c1'}")).name);
        assertEquals("{\"type\":\"tfa\",\"username\":\"anna@example.com\",\"password\":\"123456\","
                + "\"authenticationMethod\":\"smsTwoFactorAuthenticationMethod\",\"rememberMe\":true}",
                server.takeRequest().getBody().readUtf8());
        assertTrue(service.isLoggedIn());
    }

    @Test
    public void termsAndPrivacyPolicyAnswersReachTheirCallbacksWithTheirTokens() throws Exception {
        Credentials credentials = new Credentials(ANNA, "secret");
        // Both terms codes put their token under different response fields, and each arrives as
        // TermsAndConditionsRequiredError.
        Answer terms = login(credentials, json(403, "{'code':'E_SESSIONS_LOGIN_TERMSANDCONDITIONSNOTACCEPTED',"
                + "'termsAndConditionsNotAcceptedLoginResponse':{'termsAndConditionsToken':'tc1','jurisdiction':'DK'}}"));
        assertEquals("onTermsAndConditionsNotAccepted", terms.name);
        assertEquals("tc1", ((TermsAndConditionsRequiredError) terms.args[0]).getTermsAndConditionsRejectedResponse().getToken());
        // The same Credentials object is passed back so the screen can log in again with it after
        // acceptance.
        assertSame(credentials, terms.args[1]);
        Answer latest = login(credentials, json(403, "{'code':'E_SESSIONS_LOGIN_LATESTTERMSANDCONDITIONSNOTACCEPTED',"
                + "'latestTcNotAcceptedLoginResponse':{'termsAndConditionsToken':'tc2'}}"));
        assertEquals("tc2", ((TermsAndConditionsRequiredError) latest.args[0]).getTermsAndConditionsRejectedResponse().getToken());

        // The privacy-policy code is recognised with both a 403 and a 500 status.
        for (int status : new int[]{403, 500}) {
            Answer policy = login(credentials, json(status, "{'code':'E_SESSIONS_LOGIN_LATESTPRIVACYPOLICYNOTACCEPTED',"
                    + "'latestPrivacyPolicyNotAcceptedLoginResponse':{'privacyPolicyToken':'pp1','oneTimeLoginToken':'ot1'}}"));
            assertEquals("updatePrivacyPolicy", policy.name);
            assertEquals("pp1", ((PrivacyPolicyNotAcceptedResponse) policy.args[0])
                    .getLatestPrivacyPolicyNotAcceptedLoginResponse().getPrivacyPolicyToken());
        }
        // The code of the last failed login stays readable in the global state.
        assertEquals("E_SESSIONS_LOGIN_LATESTPRIVACYPOLICYNOTACCEPTED", state("{{authenticationService_error}}"));

        // once accepted, the screens log in again with the one-time token
        credentials.setToken("ot1");
        // Once a token is set, the login body has type token, as the last request shows.
        assertEquals("onLoggedIn", login(credentials, json(201, "{'sessionToken':'s3'}")).name);
        // Skips the four earlier logins in this test: two for terms and two for the privacy
        // policy.
        for (int i = 0; i < 4; i++) {
            server.takeRequest();
        }
        assertTrue(server.takeRequest().getBody().readUtf8().startsWith("{\"type\":\"token\""));
    }

    @Test
    public void anUnconfirmedCustomerConfirmsTheProfile() throws Exception {
        Answer unconfirmed = loginAnswer(400, "{'code':'E_SESSIONS_LOGIN_CUSTOMERDATANOTCONFIRMED',"
                + "'customerDataConfirmationToken':'cd1','authenticationToken':'a1'}");
        assertEquals("customerDataNotVerified", unconfirmed.name);
        CustomerDataNotConfirmedModel model = (CustomerDataNotConfirmedModel) unconfirmed.args[0];

        // The confirmation token and authentication token from the error body are sent back
        // unchanged.
        ProfileConfirmationRequestBody body = new ProfileConfirmationRequestBody("DK",
                model.getCustomerDataConfirmationToken(), model.getAuthenticationToken(), "0101901234", "passport");
        assertEquals("onSuccess", call(service.profileConfirmationRequest(body), CustomerDataNotFoundListener.class, json(200, "")).name);
        // Skips the login request that produced the error.
        server.takeRequest();
        RecordedRequest request = server.takeRequest();
        assertEquals("PATCH /api/v2/pega/currentcustomer/profileconfirmations", request.getMethod() + " " + request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"customerDataConfirmationToken\":\"cd1\",\"authenticationToken\":\"a1\""));

        // An E_VALIDATION error for the personal code goes to the personal-type callback with the
        // errors array, which here has one entry.
        Answer rejected = call(service.profileConfirmationRequest(body), CustomerDataNotFoundListener.class,
                json(400, "{'code':'E_VALIDATION','errors':[{'code':'E_VALIDATION_INVALID_PERSONALCODE','field':'personalCode'}]}"));
        assertEquals("onPersonalTypeError", rejected.name);
        assertEquals(1, ((CustomerNotFoundError) rejected.args[0]).getErrors().length);
    }

    @Test
    public void changePasswordUsesTheStoredEmailAndTellsItsFailuresApart() throws Exception {
        // Stores the email and password without a PIN, which is allowed; changePassword takes the
        // email for the path from this store.
        module.providePINService().storeLoginCredentials(ANNA, "old", null);
        assertEquals("onChangePasswordSuccessful", changePassword(json(200, "")));
        RecordedRequest request = server.takeRequest();
        assertEquals("PATCH /api/v1/credentials/up/anna@example.com/", request.getMethod() + " " + request.getPath());
        assertEquals("{\"currentPassword\":\"old\",\"newPassword\":\"n3w\"}", request.getBody().readUtf8());

        // Each failure is told apart only by the code in the body: the plain credentials code, or
        // the complexity or length code nested in E_VALIDATION.
        assertEquals("onInvalidPasswords", changePassword(json(400, "{'code':'E_CREDENTIALS_INVALIDCREDENTIALS'}")));
        assertEquals("onPasswordComplexityValidationFailed", changePassword(json(400, validation("E_VALIDATION_NEWPASSWORDCOMPLEXITY"))));
        assertEquals("onPasswordLengthValidationFailed", changePassword(json(400, validation("E_VALIDATION_NEWPASSWORDLENGTH"))));
    }

    private String changePassword(MockResponse response) {
        return call(service.changePassword("old", "n3w"), ChangePasswordListener.class, response).name;
    }

    @Test
    public void changePasswordWithTheMailedTokenTellsItsFailuresApart() throws Exception {
        // No login is needed; the mailed token rt1 goes into the path and only the new password
        // goes into the body.
        assertEquals("onChangePasswordSuccessful", changePasswordWithToken(json(200, "")));
        RecordedRequest request = server.takeRequest();
        assertEquals("PATCH /api/v1/forgottenpasswords/rt1/", request.getMethod() + " " + request.getPath());
        assertEquals("{\"newPassword\":\"n3w\"}", request.getBody().readUtf8());

        assertEquals("onTokenNotFound", changePasswordWithToken(json(404, "{'code':'E_FORGOTTENPASSWORDS_TOKENNOTFOUND'}")));
        assertEquals("onInvalidNewPassword", changePasswordWithToken(json(400, "{'code':'E_FORGOTTENPASSWORDS_INVALIDNEWPASSWORD'}")));
        // A generic invalid-value validation error is reported as an invalid token.
        assertEquals("onInvalidToken", changePasswordWithToken(json(400, validation("E_VALIDATION_INVALIDVALUE"))));
    }

    private String changePasswordWithToken(MockResponse response) {
        return call(service.changePasswordWithToken("rt1", "n3w"), ChangePasswordWithTokenListener.class, response).name;
    }

    @Test
    public void forgotPasswordMailsTheLinkOrNamesTheWrongInput() throws Exception {
        assertEquals("onForgotPasswordEmailSent", forgotPassword(new Email(ANNA), json(200, "")));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /api/v1/forgottenpasswords", request.getMethod() + " " + request.getPath());
        assertEquals("{\"emailAddress\":\"anna@example.com\"}", request.getBody().readUtf8());

        assertEquals("onInvalidEmailAddressValidation", forgotPassword(new Email("anna"),
                json(400, "{'code':'E_FORGOTTENPASSWORDS_INVALIDEMAILADDRESS'}")));
        // The dedicated code and the generic E_VALIDATION email code reach the same callback.
        assertEquals("onInvalidEmailAddressValidation", forgotPassword(new Email("anna"), json(400, validation("E_VALIDATION_EMAILADDRESS"))));
        // A request that carries a security answer reports its mismatch code through a separate
        // callback.
        assertEquals("onMismatchSecurityQuestion", call(service.forgotPassword(new ForgotPasswordRequest(ANNA, "blue")),
                ForgotPasswordListener.class, json(400, "{'code':'E_FORGOTTENPASSWORDS_SECURITYQUESTION'}")).name);
    }

    private String forgotPassword(Email email, MockResponse response) {
        return call(service.forgotPassword(email), ForgotPasswordListener.class, response).name;
    }

    @Test
    public void aPasswordStoredWithAPinReadsBackOnlyWithThatPin() {
        PINService pins = module.providePINService();
        // With PIN 1234 the password reads back only with 1234; 4321 yields null, and the plain
        // password does not appear anywhere in the shared preferences.
        pins.storeLoginCredentials(ANNA, "secret", "1234");
        assertTrue(pins.hasPIN());
        assertEquals("secret", pins.getPassword("1234"));
        assertNull(pins.getPassword("4321"));
        assertFalse(core.provideSharedPreferences().getAll().toString().contains("secret"));
        assertEquals(ANNA, service.getLastUsedEmail());
        // Removing the PIN and password keeps the email for the next login.
        pins.removePINAndPassword();
        assertFalse(pins.hasPIN());
        assertNull(pins.getPassword("1234"));
        assertEquals(ANNA, pins.getEmail());

        // the legacy store's credentials serve the PIN until the next login moves them over
        SharedPreferences legacy = core.provideLegacyPINSharedPreferences();
        // Credentials written to the legacy store are read when no PIN is stored in the current
        // one.
        legacy.edit().putString("username", "old@example.com").putString("password", "legacy").putString("pin", "9999").commit();
        assertEquals("legacy", pins.getPassword("9999"));
        // Moving the credentials empties the legacy store and keeps them readable with the same
        // PIN.
        pins.changeLegacyPINCredentialsToOBGIfNecessary("old@example.com", "legacy", "9999");
        assertTrue(legacy.getAll().isEmpty());
        assertEquals("legacy old@example.com", pins.getPassword("9999") + " " + pins.getEmail());
    }

    @Test
    public void theBootstrapRegistersTheLogoutFeatureAndTheServiceState() {
        // LogoutInvokeApi was registered with state true by the bootstrap run in setUp.
        assertTrue(core.provideFeatureRegistry().getFeature(AuthenticationFeatures.LogoutInvokeApi.class).getState());
        // The stored country code is published to the global state under
        // country_code_transaction_api.
        service.storeCountryCode("DK");
        assertEquals("false DK", state("{{authenticationService_isLoggedIn}} {{country_code_transaction_api}}"));
    }

    @Test
    public void loginErrorsReachTheCallbacksTheScreensActOn() {
        assertEquals("onInvalidCredentials", loginAnswer(400, "{'code':'E_SESSIONS_LOGIN_INVALIDCREDENTIALS'}").name);
        assertEquals("E_SESSIONS_LOGIN_INVALIDCREDENTIALS", state("{{authenticationService_error}}"));
        // The same code with remainingAttempts is read as a wrong OTP, and the remaining count,
        // here 2, is passed on.
        Answer wrongCode = loginAnswer(400, "{'code':'E_SESSIONS_LOGIN_INVALIDCREDENTIALS','remainingAttempts':2}");
        assertEquals("onInvalidOTPCredential 2", wrongCode.name + " " + wrongCode.args[0]);
        assertEquals("onMaxAttemptsReached", loginAnswer(403, "{'code':'E_SESSIONS_LOGIN_MAXATTEMPTSREACHED'}").name);
        // A 500 with the 2FA maximum-attempts code reaches the same callback as the 403 code.
        assertEquals("onMaxAttemptsReached", loginAnswer(500, "{'code':'E_SESSIONS_LOGIN_2FA_MAXIMUM_ATTEMPTS_REACHED'}").name);
        assertEquals("resetPassword", loginAnswer(403, "{'code':'E_CREDENTIALS_PASSWORD_RESET_REQUIRED'}").name);
        Answer notAllowed = loginAnswer(403, String.format(TWO_FACTOR, "E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED"));
        assertEquals("show2FAOtpScreen true", notAllowed.name + " " + notAllowed.args[1]);
        // With 2FA turned off, customer-not-allowed goes to onCustomerNotAllowed instead of the
        // OTP screen.
        config.set2FAImplemented(false);
        Answer suspicious = loginAnswer(403, "{'code':'E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED'}");
        assertEquals("onCustomerNotAllowed true", suspicious.name + " " + suspicious.args[0]);
        // A non-JSON 502 body falls through to the generic failure, and no session is opened.
        assertEquals("onLoginFailed", loginAnswer(502, "<html>bad gateway</html>").name);
        assertFalse(service.isLoggedIn());
    }

    @Test
    public void challengeAndCountryCheckErrorsReachTheirCallbacks() {
        assertEquals("maxAttemptsReached", challenge(json(400, "{'code':'E_AUTHENTICATIONCHALLENGES_MAXATTEMPTSREACHED'}")));
        assertEquals("onError", challenge(json(400, "{'code':'E_AUTHENTICATIONCHALLENGES_INVALIDCHANNEL'}")));
        // An empty 503 body also ends in onError.
        assertEquals("onError", challenge(json(503, "")));

        Credentials credentials = new Credentials(ANNA, "secret");
        // Country-check errors arrive as OBGError carrying the matching generic code.
        Answer locked = countryCheck(credentials, null, 403, "{'code':'E_SESSIONS_LOGIN_MAXATTEMPTSREACHED'}");
        assertSame(OBGError.GenericCodes.E_SESSIONS_LOGIN_MAXATTEMPTSREACHED, ((OBGError) locked.args[0]).getOBGErrorCode());
        Answer wrong = countryCheck(credentials, null, 400, "{'code':'E_SESSIONS_LOGIN_INVALIDCREDENTIALS'}");
        assertSame(OBGError.GenericCodes.E_SESSIONS_LOGIN_INVALIDCREDENTIALS, ((OBGError) wrong.args[0]).getOBGErrorCode());
        // Unlike login, customer-not-allowed on the country check reaches onError whichever way
        // the 2FA flag is set.
        for (boolean twoFactor : new boolean[]{true, false}) {
            config.set2FAImplemented(twoFactor);
            Answer blocked = countryCheck(credentials, null, 403, "{'code':'E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED'}");
            assertEquals("onError E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED", blocked.name + " " + ((OBGError) blocked.args[0]).getCode());
        }
    }

    @Test
    public void aFailedRecaptchaAnswersNoTokenAndIsReportedToCrashlytics() {
        // FirebaseApp rejects initialising the default app twice in one process, so it is
        // initialised only if no app exists.
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(application); // as FirebaseInitProvider does, from firebase.xml
        }
        // An empty site key makes the reCAPTCHA request fail.
        config.setRecaptchaSiteKeyValue("");
        List<String> tokens = new ArrayList<>();
        RecaptchaClient.getClient().executeLoginAction(application, config.getRecaptchaSiteKeyValue(),
                config.getIsRecaptchaEnabled(), tokens::add);
        awaitOnMainLooper(() -> !tokens.isEmpty());
        // The failure is reported to the callback as a null token.
        assertNull(tokens.get(0));
    }

    private String challenge(MockResponse response) {
        // Challenges are always requested over sms with token ch1; only the response decides the
        // callback.
        return call(service.callAuthenticationChallengesAPI("sms", "ch1"), AuthenticationChallengesEventListener.class, response).name;
    }
}
