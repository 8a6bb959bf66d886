/*
 * Stand-in, not app code: the authentication area of the stand-in brand API server
 * (BrandApiServer). It serves every endpoint of obg.authentication.api.AuthenticationApi with the
 * statuses, bodies and cookies that its @HttpStatusMapping and post-processors read: login
 * (plain, single sign-on, 2FA one-time codes, token), the pre-login transaction, logout, password
 * change and reset, profile confirmation and the legacy account endpoints. Answers are computed
 * from the request and BrandState; one-time codes and reset tokens go to the server log.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AuthenticationApiHandler {

    private static final String INVALID_CREDENTIALS = "E_SESSIONS_LOGIN_INVALIDCREDENTIALS";
    private static final String BAD_REQUEST = "E_SESSIONS_LOGIN_BADREQUEST";
    private static final String MAX_ATTEMPTS = "E_SESSIONS_LOGIN_MAXATTEMPTSREACHED";
    private static final String VALIDATION = "E_VALIDATION";
    private static final String EMAIL_PATTERN = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";

    /** Login refusals for a customer's status, all answered with 403. */
    private static final Map<String, String> STATUS_CODES = Map.of(
            "selfExcluded", "E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDED",
            "selfExcludedFromOtherBrand", "E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMOTHERBRAND",
            "selfExcludedFromSga", "E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMSGA",
            "selfExcludedCentrally", "E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDCENTRALLY",
            "selfExcludedFromGamstop", "E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMGAMSTOP",
            "notVerified", "E_SESSIONS_LOGIN_ACCOUNTNOTVERIFIED",
            "blocked", "E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED",
            "fraudBlocked", "E_SESSIONS_LOGIN_FRAUDBLOCKED",
            "passwordResetRequired", "E_CREDENTIALS_PASSWORD_RESET_REQUIRED");

    /** The legacy login status texts in the order whose index is sent as LoginStatus. */
    private static final List<String> LEGACY_STATUSES = Arrays.asList(
            "NotSet", "Success", "AccountClosed", "EmailNotVerified", "IncorrectPassword", "InvalidCredentials",
            "SelfExcluded", "CustomerSelfExclusion", "UserUnknown", "UserStatusUnknown", "PossibleMigration",
            "InactiveCustomer", "ConcurrentLoginFromDifferentIp", "CustomerNotActivated",
            "CustomerInactiveBetsAndDepositsBlocked", "AccountExternallyBlocked", "TermsAndConditionsNotAccepted",
            "JurisdictionError", "TemporaryAccountFrozen", "TemporaryAccountExpired", "DkRofusCheckUnsuccessful",
            "EncourageAccountVerification", "Exception", "Blocked", "CustomerNotAllowedLogin", "SuspiciousLogin");

    private final BrandState state;

    AuthenticationApiHandler(BrandState state) {
        this.state = state;
    }

    void register(BrandApiServer.Router r) {
        r.on("POST", "v2/authentication-transaction", this::authenticationTransaction);
        r.on("POST", "v1/authenticationchallenges", this::authenticationChallenges);
        r.on("POST", "v1/sessions", call -> login(call, false));
        r.on("POST", "v1/single-sign-on-sessions", call -> login(call, true));
        r.on("DELETE", "v1/sessions/{sessionToken}", this::logout);
        r.on("PATCH", "v1/credentials/up/{username}", this::changePassword);
        r.on("PATCH", "v1/forgottenpasswords/{forgotPasswordToken}", this::changePasswordWithToken);
        r.on("POST", "v1/forgottenpasswords", call -> forgotPassword(call, false));
        r.on("POST", "v1/it/forgottenpasswords", call -> forgotPassword(call, true));
        r.on("PATCH", "v2/pega/currentcustomer/profileconfirmations", this::profileConfirmation);
        r.on("POST", "v1/account/italy/login", this::legacyItalyLogin);
        r.on("POST", "v1/account/login", call -> legacyLogin(call, false));
        r.on("POST", "v1/account/accepttermsandlogin", call -> legacyLogin(call, true));
        r.on("POST", "v1/account/resetpassword", this::legacyResetPassword);
    }

    /** The login request body, whatever the case of its member names. */
    private static final class Credentials {
        String username;
        String password;
        String type;
        String token;
        String method;
        boolean remember;

        static Credentials read(JsonObject b) {
            Credentials c = new Credentials();
            c.username = Http.str(b, "username", "userName", "email", "emailAddress", "login", "user");
            c.password = Http.str(b, "password");
            c.type = Http.str(b, "type", "loginType");
            c.token = Http.str(b, "token");
            c.method = Http.strLike(b, "method");
            c.remember = Http.flagLike(b, "remember", "persist", "trust");
            return c;
        }

        /** password, tfa (one-time code in the password) or token. */
        String loginType() {
            if ("tfa".equalsIgnoreCase(type) || (method != null && method.endsWith("TwoFactorAuthenticationMethod"))) {
                return "tfa";
            }
            if ("token".equalsIgnoreCase(type) || !Http.blank(token)) {
                return "token";
            }
            return "password";
        }
    }

    /* ---------- pre-login transaction ---------- */

    private void authenticationTransaction(Http.Call call) throws IOException {
        if (refusedRecaptcha(call)) {
            return;
        }
        Credentials cr = Credentials.read(call.bodyObject());
        BrandState.Customer cu = knownUnlockedCustomer(call, cr);
        if (cu == null || !checkPassword(call, cu, cr)) {
            return;
        }
        if ("blocked".equals(cu.status)) {
            call.note = cu.email + " not allowed";
            call.json(403, Http.error(STATUS_CODES.get("blocked"), null));
            return;
        }
        BrandState.Grant authentication = state.issue("authentication", cu, state.setting("oneTimeTokenValidityMinutes", 30));
        JsonObject r = new JsonObject();
        r.addProperty("transactionId", Http.token());
        r.addProperty("customerCountry", cu.country);
        r.addProperty("authenticationToken", authentication.token);
        r.addProperty("jurisdiction", cu.jurisdiction);
        call.note = cu.email + " from " + cu.country;
        call.json(201, r);
    }

    /* ---------- login ---------- */

    private void login(Http.Call call, boolean singleSignOn) throws IOException {
        if (singleSignOn && refusedRecaptcha(call)) {
            return;
        }
        Credentials cr = Credentials.read(call.bodyObject());
        BrandState.Customer cu = knownUnlockedCustomer(call, cr);
        if (cu == null) {
            return;
        }
        String type = cr.loginType();
        if (!cu.allows(type)) {
            call.note = type + " login not allowed for " + cu.email;
            call.error(403, "E_SESSIONS_LOGIN_TYPENOTALLOWED", "This customer may not log in with " + type);
            return;
        }
        boolean secondFactorPassed = false;
        if ("tfa".equals(type)) {
            if (!checkOneTimeCode(call, cu, cr)) {
                return;
            }
            secondFactorPassed = true;
        } else if ("token".equals(type) && state.peek("login", cr.token) != null
                && state.peek("login", cr.token).customerId.equals(cu.customerId)) {
            // A one-time login token was handed out after the customer had passed every check up
            // to an agreement or data confirmation.
            state.take("login", cr.token);
            secondFactorPassed = true;
        } else if (!checkPassword(call, cu, cr)) {
            return;
        }
        if (refusedByStatus(call, cu)) {
            return;
        }
        if (cu.twoFactor && !secondFactorPassed && System.currentTimeMillis() >= cu.twoFactorTrustedUntil) {
            requireSecondFactor(call, cu, singleSignOn);
            return;
        }
        if (refusedByAgreements(call, cu)) {
            return;
        }

        long ttl = sessionTimeToLiveSeconds(cu);
        BrandState.Session s = state.openSession(cu, singleSignOn, ttl);
        state.recordLogin(cu, call.remoteAddress(), call.header("User-Agent"));
        JsonObject r = new JsonObject();
        // Single sign-on: the body carries the SSO token and the cookie the session token, which
        // is how SSOAuthenticationPostProcessor reads them.
        r.addProperty("sessionToken", singleSignOn ? s.ssoToken : s.token);
        r.addProperty("timeToLiveSeconds", ttl);
        r.addProperty("personalSessionLimitCheckPeriodSeconds",
                cu.sessionLimitMinutes > 0 ? state.setting("sessionLimitCheckPeriodSeconds", 300) : 0);
        r.addProperty("customerId", cu.customerId);
        r.addProperty("jurisdiction", cu.jurisdiction);
        if (singleSignOn) {
            call.addCookie(state.setting("ssoCookieName", "auth"), s.token);
        }
        call.note = cu.email + " logged in (" + type + (singleSignOn ? ", single sign-on" : "") + "), session " + s.token;
        call.json(201, r);
    }

    /** The customer named by the credentials, or null after answering (unknown, locked). */
    private BrandState.Customer knownUnlockedCustomer(Http.Call call, Credentials cr) throws IOException {
        if (Http.blank(cr.username)) {
            call.error(400, BAD_REQUEST, "The credentials carry no user name");
            return null;
        }
        BrandState.Customer cu = state.byEmail(cr.username);
        if (cu == null) {
            call.note = "unknown user " + cr.username;
            call.error(400, INVALID_CREDENTIALS, "Unknown user name or wrong password");
            return null;
        }
        if (locked(cu)) {
            call.note = cu.email + " locked";
            call.error(403, MAX_ATTEMPTS, "Too many failed logins; reset the password to unlock the account");
            return null;
        }
        return cu;
    }

    private boolean locked(BrandState.Customer cu) {
        return cu.failedLoginAttempts >= state.setting("maxLoginAttempts", 5);
    }

    /** Counts a wrong password (no "remainingAttempts" member: that would mean a wrong OTP). */
    private boolean checkPassword(Http.Call call, BrandState.Customer cu, Credentials cr) throws IOException {
        if (cu.password != null && cu.password.equals(cr.password)) {
            cu.failedLoginAttempts = 0;
            return true;
        }
        cu.failedLoginAttempts++;
        int left = state.setting("maxLoginAttempts", 5) - cu.failedLoginAttempts;
        call.note = "wrong password for " + cu.email + ", " + Math.max(left, 0) + " left";
        if (left <= 0) {
            call.error(403, MAX_ATTEMPTS, "Too many failed logins; the account is locked");
        } else {
            call.error(400, INVALID_CREDENTIALS, "Unknown user name or wrong password; " + left + " attempt(s) left");
        }
        return false;
    }

    private boolean refusedByStatus(Http.Call call, BrandState.Customer cu) throws IOException {
        String code = STATUS_CODES.get(cu.status);
        if (code != null) {
            call.note = cu.email + " is " + cu.status;
            // A not-allowed customer gets a body with the code only, as the app's isDalsaLio() expects.
            call.json(403, Http.error(code, "blocked".equals(cu.status) ? null : "Login refused: " + cu.status));
            return true;
        }
        if (cu.sessionLimitMinutes > 0 && state.minutesLoggedInToday(cu) >= cu.sessionLimitMinutes) {
            call.note = cu.email + " used the daily session limit of " + cu.sessionLimitMinutes + " min";
            call.error(403, "E_SESSION_LOGIN_SESSIONLIMITEXPIRED", "The personal session limit for today is used up");
            return true;
        }
        return false;
    }

    /** 2FA: a new challenge; the app then asks authenticationchallenges to send the code. */
    private void requireSecondFactor(Http.Call call, BrandState.Customer cu, boolean singleSignOn) throws IOException {
        BrandState.Challenge ch = state.openChallenge(cu);
        JsonArray methods = new JsonArray();
        for (String channel : channels(cu)) {
            JsonObject m = new JsonObject();
            m.addProperty("channel", channel);
            m.addProperty("details", maskedAddress(cu, channel));
            methods.add(m);
        }
        JsonObject details = new JsonObject();
        details.addProperty("token", ch.token);
        if (methods.size() > 0) {
            details.add("primaryCommunicationMethod", methods.get(0).deepCopy());
        }
        details.add("communicationMethods", methods);
        details.addProperty("remainingAttempts", ch.remainingAttempts);
        // The plain endpoint signals 2FA as "customer not allowed" (403); single sign-on as 2FA required (401).
        JsonObject body = Http.error(singleSignOn ? "E_SESSIONS_LOGIN_2FAREQUIRED" : "E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED",
                "A one-time code is required");
        body.add("challengeDetails", details);
        call.note = "2FA challenge " + ch.token + " for " + cu.email;
        call.json(singleSignOn ? 401 : 403, body);
    }

    private boolean refusedByAgreements(Http.Call call, BrandState.Customer cu) throws IOException {
        int validMinutes = state.setting("oneTimeTokenValidityMinutes", 30);
        int termsVersion = state.setting("termsAndConditionsVersion", 1);
        if (cu.termsAcceptedVersion < termsVersion) {
            state.revoke("terms", cu);
            BrandState.Grant terms = state.issue("terms", cu, validMinutes);
            JsonObject rejected = new JsonObject();
            rejected.addProperty("termsAndConditionsToken", terms.token);
            rejected.addProperty("jurisdiction", cu.jurisdiction);
            boolean never = cu.termsAcceptedVersion == 0;
            JsonObject body = Http.error(never ? "E_SESSIONS_LOGIN_TERMSANDCONDITIONSNOTACCEPTED"
                    : "E_SESSIONS_LOGIN_LATESTTERMSANDCONDITIONSNOTACCEPTED", "Terms and conditions version " + termsVersion + " not accepted");
            body.add(never ? "termsAndConditionsNotAcceptedLoginResponse" : "latestTcNotAcceptedLoginResponse", rejected);
            call.note = cu.email + " must accept terms v" + termsVersion + ", token " + terms.token;
            call.json(403, body);
            return true;
        }
        int privacyVersion = state.setting("privacyPolicyVersion", 1);
        if (cu.privacyPolicyAcceptedVersion < privacyVersion) {
            state.revoke("privacy", cu);
            state.revoke("login", cu);
            BrandState.Grant privacy = state.issue("privacy", cu, validMinutes);
            BrandState.Grant login = state.issue("login", cu, validMinutes);
            JsonObject response = new JsonObject();
            response.add("privacyPolicyResourceKeys", state.settings.has("privacyPolicyResourceKeys")
                    ? state.settings.get("privacyPolicyResourceKeys").deepCopy() : new JsonArray());
            response.addProperty("oneTimeLoginToken", login.token);
            response.addProperty("jurisdiction", cu.jurisdiction);
            response.addProperty("privacyPolicyToken", privacy.token);
            JsonObject body = Http.error("E_SESSIONS_LOGIN_LATESTPRIVACYPOLICYNOTACCEPTED",
                    "Privacy policy version " + privacyVersion + " not accepted");
            body.add("latestPrivacyPolicyNotAcceptedLoginResponse", response);
            call.note = cu.email + " must accept privacy policy v" + privacyVersion + ", token " + privacy.token;
            call.json(403, body);
            return true;
        }
        if (!cu.customerDataConfirmed) {
            state.revoke("dataconfirmation", cu);
            state.revoke("login", cu);
            BrandState.Grant confirmation = state.issue("dataconfirmation", cu, validMinutes);
            BrandState.Grant login = state.issue("login", cu, validMinutes);
            BrandState.Grant authentication = state.issue("authentication", cu, validMinutes);
            JsonObject body = Http.error("E_SESSIONS_LOGIN_CUSTOMERDATANOTCONFIRMED", "Customer data must be confirmed");
            body.addProperty("customerDataConfirmationToken", confirmation.token);
            body.addProperty("oneTimeLoginToken", login.token);
            body.addProperty("authenticationToken", authentication.token);
            body.addProperty("customerCountry", cu.country);
            body.addProperty("jurisdiction", cu.jurisdiction);
            call.note = cu.email + " must confirm customer data";
            call.json(400, body);
            return true;
        }
        return false;
    }

    /** The session length: the configured one, cut to what is left of a personal daily limit. */
    private long sessionTimeToLiveSeconds(BrandState.Customer cu) {
        long ttl = state.setting("sessionTimeToLiveSeconds", 3600);
        if (cu.sessionLimitMinutes > 0) {
            long left = (cu.sessionLimitMinutes - state.minutesLoggedInToday(cu)) * 60L;
            ttl = Math.min(ttl, Math.max(60, left));
        }
        return ttl;
    }

    /* ---------- 2FA one-time codes ---------- */

    private List<String> channels(BrandState.Customer cu) {
        List<String> channels = new ArrayList<>();
        List<String> wanted = cu.twoFactorChannels == null || cu.twoFactorChannels.isEmpty()
                ? Arrays.asList("sms", "email") : cu.twoFactorChannels;
        for (String channel : wanted) {
            String c = channel.toLowerCase(Locale.ROOT);
            if (("sms".equals(c) && !Http.blank(cu.phone)) || ("email".equals(c) && !Http.blank(cu.email))) {
                channels.add(c);
            }
        }
        return channels;
    }

    private static String maskedAddress(BrandState.Customer cu, String channel) {
        if ("sms".equals(channel)) {
            String p = cu.phone.replace(" ", "");
            return p.length() <= 5 ? p : p.substring(0, 3) + "*".repeat(p.length() - 5) + p.substring(p.length() - 2);
        }
        int at = cu.email.indexOf('@');
        return at <= 1 ? cu.email : cu.email.charAt(0) + "***" + cu.email.substring(at);
    }

    /**
     * Sends (prints) a one-time code for a challenge. The body holds the channel and the challenge
     * token; the token is also recognised by value, whatever its member is called.
     */
    private void authenticationChallenges(Http.Call call) throws IOException {
        JsonObject b = call.bodyObject();
        BrandState.Challenge ch = null;
        String channel = null;
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) {
                continue;
            }
            String v = e.getValue().getAsString();
            if (ch == null && state.challenge(v) != null) {
                ch = state.challenge(v);
            } else if (e.getKey().toLowerCase(Locale.ROOT).contains("channel") || channel == null) {
                channel = v;
            }
        }
        if (ch == null) {
            JsonObject body = Http.error("E_AUTHENTICATIONCHALLENGES_INVALIDTOKEN", "Unknown or expired challenge token");
            body.addProperty("remainingAttempts", 0);
            call.note = "unknown challenge token";
            call.json(400, body);
            return;
        }
        BrandState.Customer cu = state.byId(ch.customerId);
        String chosen = null;
        for (String offered : channels(cu)) {
            if (offered.equalsIgnoreCase(channel)) {
                chosen = offered;
            }
        }
        if (chosen == null) {
            JsonObject body = Http.error("E_AUTHENTICATIONCHALLENGES_INVALIDCHANNEL", "Channel not offered: " + channel);
            body.addProperty("remainingAttempts", ch.remainingAttempts);
            call.note = "channel " + channel + " not offered to " + cu.email;
            call.json(400, body);
            return;
        }
        if (ch.remainingRequests <= 0) {
            call.note = "no more codes for " + cu.email;
            call.error(403, "E_AUTHENTICATIONCHALLENGES_MAXATTEMPTSREACHED", "No more one-time codes may be sent for this login");
            return;
        }
        int validity = state.setting("otpValidityMinutes", 5);
        ch.remainingRequests--;
        ch.channel = chosen;
        ch.otp = Http.digits(state.setting("otpLength", 6));
        ch.otpValidUntil = System.currentTimeMillis() + validity * 60000L;
        Http.log("ONE-TIME CODE for %s via %s (%s): %s  (valid until %s, %d more send(s) allowed)", cu.email, chosen,
                maskedAddress(cu, chosen), ch.otp, Http.isoUtc(ch.otpValidUntil), ch.remainingRequests);
        JsonObject r = new JsonObject();
        r.addProperty("remainingRequests", ch.remainingRequests);
        r.addProperty("status", "Sent");
        r.addProperty("tokenValidUntil", Http.isoUtc(ch.otpValidUntil));
        r.addProperty("tokenValidityLengthInMinutes", validity);
        call.note = "code sent to " + cu.email + " via " + chosen;
        call.json(202, r);
    }

    /** Checks a 2FA login's code (sent in the password) against the customer's open challenge. */
    private boolean checkOneTimeCode(Http.Call call, BrandState.Customer cu, Credentials cr) throws IOException {
        BrandState.Challenge ch = state.challengeOf(cu);
        if (ch == null || ch.otp == null) {
            call.note = "no code sent yet for " + cu.email;
            call.error(400, BAD_REQUEST, "No one-time code has been sent for this login; ask for one first");
            return false;
        }
        String code = cr.password == null ? "" : cr.password.trim();
        long now = System.currentTimeMillis();
        if (now > ch.otpValidUntil || !ch.otp.equals(code)) {
            boolean expired = now > ch.otpValidUntil;
            if (!expired) {
                ch.remainingAttempts--;
            }
            if (ch.remainingAttempts <= 0) {
                state.closeChallenges(cu);
                call.note = "wrong code, no tries left for " + cu.email;
                call.error(500, "E_SESSIONS_LOGIN_2FA_MAXIMUM_ATTEMPTS_REACHED", "Too many wrong one-time codes");
                return false;
            }
            JsonObject body = Http.error(INVALID_CREDENTIALS, expired ? "The one-time code has expired" : "Wrong one-time code");
            body.addProperty("remainingAttempts", ch.remainingAttempts);
            call.note = (expired ? "expired" : "wrong") + " code for " + cu.email;
            call.json(400, body);
            return false;
        }
        state.closeChallenges(cu);
        cu.twoFactorTrustedUntil = now + (cr.remember
                ? state.setting("twoFactorRememberDays", 30) * 86400000L
                : state.setting("twoFactorGraceMinutes", 15) * 60000L);
        return true;
    }

    /* ---------- logout ---------- */

    private void logout(Http.Call call) throws IOException {
        BrandState.Session s = state.session(call.param("sessionToken"));
        if (s == null) {
            call.error(404, "E_INVALIDSESSIONTOKEN", "No such session");
            return;
        }
        state.closeSession(s);
        call.note = "session of customer " + s.customerId + " ended";
        call.ok(200);
    }

    /* ---------- passwords ---------- */

    private void changePassword(Http.Call call) throws IOException {
        BrandState.Customer cu = state.customerOf(call);
        if (cu == null) {
            call.error(401, "E_INVALIDSESSIONTOKEN", "The sessionToken header names no active session");
            return;
        }
        if (!cu.email.equalsIgnoreCase(call.param("username"))) {
            call.error(403, "E_CREDENTIALS", "A customer may change only their own password");
            return;
        }
        JsonObject b = call.bodyObject();
        String current = Http.strLike(b, "old", "current");
        String next = Http.strLike(b, "new");
        if (current == null || !current.equals(cu.password)) {
            call.note = "wrong current password for " + cu.email;
            call.error(400, "E_CREDENTIALS_INVALIDCREDENTIALS", "The current password is wrong");
            return;
        }
        List<String> problems = passwordProblems(next);
        if (problems.isEmpty() && next.equals(cu.password)) {
            problems.add("E_VALIDATION_INVALIDVALUE");
        }
        if (!problems.isEmpty()) {
            validationError(call, "newPassword", problems);
            return;
        }
        cu.password = next;
        call.note = "password of " + cu.email + " changed";
        call.ok(200);
    }

    /** The validation codes a new password breaks (length first, then letters and digits). */
    private List<String> passwordProblems(String password) {
        List<String> problems = new ArrayList<>();
        int min = state.setting("passwordMinLength", 8);
        int max = state.setting("passwordMaxLength", 64);
        if (password == null || password.length() < min || password.length() > max) {
            problems.add("E_VALIDATION_NEWPASSWORDLENGTH");
        }
        if (password == null || !password.matches(".*\\p{L}.*") || !password.matches(".*\\d.*")) {
            problems.add("E_VALIDATION_NEWPASSWORDCOMPLEXITY");
        }
        return problems;
    }

    /** An E_VALIDATION body with one entry per broken rule, as OBGValidationPostProcessor reads it. */
    private static void validationError(Http.Call call, String field, List<String> codes) throws IOException {
        JsonObject body = Http.error(VALIDATION, "Validation failed");
        JsonArray errors = new JsonArray();
        for (String code : codes) {
            JsonObject e = new JsonObject();
            e.addProperty("code", code);
            e.addProperty("field", field);
            errors.add(e);
        }
        body.add("errors", errors);
        call.note = String.join(", ", codes);
        call.json(400, body);
    }

    private void forgotPassword(Http.Call call, boolean italy) throws IOException {
        JsonObject b = call.bodyObject();
        String email = Http.str(b, "emailAddress", "email");
        if (email == null) {
            email = Http.strLike(b, "email", "user");
        }
        if (email == null || !email.trim().matches(EMAIL_PATTERN)) {
            validationError(call, "emailAddress", List.of("E_VALIDATION_EMAILADDRESS"));
            return;
        }
        BrandState.Customer cu = state.byEmail(email);
        if (cu == null) {
            call.note = "no customer " + email;
            call.error(400, "E_FORGOTTENPASSWORDS_INVALIDEMAILADDRESS", "No customer has this e-mail address");
            return;
        }
        String answer = Http.strLike(b, "answer");
        if (italy && answer != null && cu.securityAnswer != null && !cu.securityAnswer.trim().equalsIgnoreCase(answer.trim())) {
            call.note = "security answer mismatch for " + cu.email;
            call.error(400, "E_FORGOTTENPASSWORDS_SECURITYQUESTION", "The security answer does not match");
            return;
        }
        sendResetToken(cu);
        call.note = "reset e-mail for " + cu.email;
        call.ok(200);
    }

    private void sendResetToken(BrandState.Customer cu) {
        state.revoke("reset", cu);
        BrandState.Grant reset = state.issue("reset", cu, state.setting("resetTokenValidityMinutes", 60));
        Http.log("PASSWORD RESET for %s: token %s  (valid until %s; PATCH /api/v1/forgottenpasswords/%s/)",
                cu.email, reset.token, Http.isoUtc(reset.validUntil), reset.token);
    }

    private void changePasswordWithToken(Http.Call call) throws IOException {
        String token = call.param("forgotPasswordToken");
        if (state.expired("reset", token)) {
            state.take("reset", token);
            validationError(call, "token", List.of("E_VALIDATION_INVALIDVALUE"));
            return;
        }
        BrandState.Grant reset = state.peek("reset", token);
        if (reset == null) {
            call.error(404, "E_FORGOTTENPASSWORDS_TOKENNOTFOUND", "Unknown password reset token");
            return;
        }
        BrandState.Customer cu = state.byId(reset.customerId);
        String next = Http.strLike(call.bodyObject(), "password");
        List<String> problems = passwordProblems(next);
        if (!problems.isEmpty()) {
            validationError(call, "newPassword", problems);
            return;
        }
        if (next.equals(cu.password)) {
            call.error(400, "E_FORGOTTENPASSWORDS_INVALIDNEWPASSWORD", "The new password must differ from the old one");
            return;
        }
        state.take("reset", token);
        cu.password = next;
        cu.failedLoginAttempts = 0;
        if ("passwordResetRequired".equals(cu.status)) {
            cu.status = "active";
        }
        call.note = "password of " + cu.email + " reset";
        call.ok(200);
    }

    /* ---------- profile confirmation ---------- */

    private void profileConfirmation(Http.Call call) throws IOException {
        JsonObject b = call.bodyObject();
        BrandState.Grant confirmation = null;
        BrandState.Grant authentication = null;
        String documentType = null;
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) {
                continue;
            }
            String v = e.getValue().getAsString();
            if (state.peek("dataconfirmation", v) != null) {
                confirmation = state.peek("dataconfirmation", v);
            } else if (state.peek("authentication", v) != null) {
                authentication = state.peek("authentication", v);
            } else if (Arrays.asList("dni", "ce", "passport").contains(v.toLowerCase(Locale.ROOT))) {
                documentType = v;
            }
        }
        if (confirmation == null
                || (authentication != null && !authentication.customerId.equals(confirmation.customerId))) {
            call.error(401, "E_CURRENTCUSTOMER_INVALIDAUTHENTICATIONTOKEN", "Unknown or expired confirmation token");
            return;
        }
        if (documentType == null) {
            documentType = Http.strLike(b, "doctype", "documenttype", "document");
        }
        String nationality = Http.strLike(b, "nationality");
        String personalCode = Http.strLike(b, "personalcode", "personal");
        String code = personalCode == null ? "" : personalCode.trim();

        String problem = null;
        if ("DNI".equalsIgnoreCase(documentType)) {
            problem = code.matches("\\d{8}") ? null : "E_VALIDATION_INVALID_PERSONALCODE_DNI";
        } else if ("CE".equalsIgnoreCase(documentType)) {
            problem = code.matches("[A-Za-z0-9]{9}") ? null : "E_VALIDATION_INVALID_PERSONALCODE_CE";
        } else if (!code.matches("[A-Za-z0-9]{5,20}")) {
            problem = "E_VALIDATION_INVALID_PERSONALCODE";
        }
        if (problem == null && Http.blank(nationality)) {
            problem = "E_VALIDATION_REQUEST";
        }
        if (problem != null) {
            validationError(call, problem.equals("E_VALIDATION_REQUEST") ? "nationality" : "personalCode", List.of(problem));
            return;
        }
        BrandState.Customer cu = state.byId(confirmation.customerId);
        for (BrandState.Customer other : state.customers.values()) {
            if (other != cu && code.equalsIgnoreCase(other.personalCode)
                    && (other.documentType == null || other.documentType.equalsIgnoreCase(documentType))) {
                call.note = "personal code in use by " + other.email;
                call.error(409, "E_CURRENTCUSTOMER_PERSONALCODEINUSE", "This personal code belongs to another customer");
                return;
            }
        }
        state.take("dataconfirmation", confirmation.token);
        if (authentication != null) {
            state.take("authentication", authentication.token);
        }
        cu.personalCode = code;
        cu.documentType = documentType;
        cu.nationality = nationality;
        cu.customerDataConfirmed = true;
        call.note = "data of " + cu.email + " confirmed";
        call.ok(200);
    }

    /* ---------- legacy account endpoints ---------- */

    /** Why a legacy login fails: a legacy status text and a message; null means success. */
    private static final class LegacyRefusal {
        final String statusText;
        final String message;

        LegacyRefusal(String statusText, String message) {
            this.statusText = statusText;
            this.message = message;
        }
    }

    private LegacyRefusal legacyCheck(BrandState.Customer cu, Credentials cr, boolean acceptTerms) {
        if (cu == null) {
            return new LegacyRefusal("InvalidCredentials", "Unknown user name or wrong password");
        }
        if (locked(cu)) {
            return new LegacyRefusal("TemporaryAccountFrozen", "Too many failed logins; the account is locked");
        }
        if (cu.password == null || !cu.password.equals(cr.password)) {
            cu.failedLoginAttempts++;
            return locked(cu)
                    ? new LegacyRefusal("TemporaryAccountFrozen", "Too many failed logins; the account is locked")
                    : new LegacyRefusal("IncorrectPassword", "Unknown user name or wrong password");
        }
        cu.failedLoginAttempts = 0;
        if (cu.status.startsWith("selfExcluded")) {
            return new LegacyRefusal("SelfExcluded", "The customer is self-excluded");
        }
        switch (cu.status) {
            case "notVerified":
                return new LegacyRefusal("EmailNotVerified", "The e-mail address is not verified");
            case "blocked":
                return new LegacyRefusal("Blocked", "The customer is not allowed to log in");
            case "fraudBlocked":
                return new LegacyRefusal("AccountExternallyBlocked", "The account is blocked");
            case "passwordResetRequired":
                return new LegacyRefusal("Exception", "The password must be reset");
            default:
                break;
        }
        if (cu.sessionLimitMinutes > 0 && state.minutesLoggedInToday(cu) >= cu.sessionLimitMinutes) {
            return new LegacyRefusal("TemporaryAccountExpired", "The personal session limit for today is used up");
        }
        int termsVersion = state.setting("termsAndConditionsVersion", 1);
        if (acceptTerms) {
            cu.termsAcceptedVersion = termsVersion;
        }
        if (cu.termsAcceptedVersion < termsVersion) {
            return new LegacyRefusal("TermsAndConditionsNotAccepted", "The terms and conditions must be accepted");
        }
        return null;
    }

    private static Credentials legacyCredentials(Http.Call call) {
        return Credentials.read(call.bodyObject());
    }

    /** Italian login: 200 in every case; Success says how it went, the token comes as a cookie. */
    private void legacyItalyLogin(Http.Call call) throws IOException {
        Credentials cr = legacyCredentials(call);
        BrandState.Customer cu = state.byEmail(cr.username);
        LegacyRefusal refusal = legacyCheck(cu, cr, false);
        JsonObject r = new JsonObject();
        JsonObject data = new JsonObject();
        if (refusal != null) {
            r.addProperty("Success", false);
            r.addProperty("ErrorMessage", refusal.message);
            r.addProperty("LoginStatusText", "NotSet");
            r.add("Data", data);
            call.note = "legacy login refused: " + refusal.statusText;
            call.json(200, r);
            return;
        }
        boolean firstLogin = cu.lastLogins.isEmpty();
        BrandState.Session s = legacySession(call, cu);
        data.addProperty("CustomerId", cu.customerId);
        r.addProperty("Success", true);
        r.addProperty("ErrorMessage", "");
        r.addProperty("LoginStatusText", "Success");
        r.add("Data", data);
        addLegacySessionMembers(r, cu, s, firstLogin);
        call.note = cu.email + " logged in (legacy), session " + s.token;
        call.json(200, r);
    }

    /** The Casino Winner login (and its accept-terms variant): 200 with a LoginStatusText. */
    private void legacyLogin(Http.Call call, boolean acceptTerms) throws IOException {
        Credentials cr = legacyCredentials(call);
        BrandState.Customer cu = state.byEmail(cr.username);
        LegacyRefusal refusal = legacyCheck(cu, cr, acceptTerms);
        JsonObject r = new JsonObject();
        if (refusal != null) {
            r.addProperty("Success", false);
            r.addProperty("ErrorMessage", refusal.message);
            r.addProperty("LoginStatus", LEGACY_STATUSES.indexOf(refusal.statusText));
            r.addProperty("LoginStatusText", refusal.statusText);
            call.note = "legacy login refused: " + refusal.statusText;
            call.json(200, r);
            return;
        }
        boolean firstLogin = cu.lastLogins.isEmpty();
        BrandState.Session s = legacySession(call, cu);
        r.addProperty("Success", true);
        r.addProperty("ErrorMessage", "");
        r.addProperty("LoginStatus", LEGACY_STATUSES.indexOf("Success"));
        r.addProperty("LoginStatusText", "Success");
        // The app keeps String.valueOf(Data) as the customer id.
        r.addProperty("Data", cu.customerId);
        r.addProperty("CookieConsentValue", cu.cookieConsent);
        addLegacySessionMembers(r, cu, s, firstLogin);
        call.note = cu.email + " logged in (legacy" + (acceptTerms ? ", terms accepted" : "") + "), session " + s.token;
        call.json(200, r);
    }

    private BrandState.Session legacySession(Http.Call call, BrandState.Customer cu) {
        BrandState.Session s = state.openSession(cu, false, sessionTimeToLiveSeconds(cu));
        state.recordLogin(cu, call.remoteAddress(), call.header("User-Agent"));
        call.addCookie(state.setting("ssoCookieName", "auth"), s.token);
        return s;
    }

    private void addLegacySessionMembers(JsonObject r, BrandState.Customer cu, BrandState.Session s, boolean firstLogin) {
        boolean limited = cu.sessionLimitMinutes > 0;
        r.addProperty("SessionLimitCheckIntervalInMinutes",
                limited ? Math.max(1, state.setting("sessionLimitCheckPeriodSeconds", 300) / 60) : -1);
        r.addProperty("SessionLimitSetBy", limited ? "Customer" : "");
        r.addProperty("LoginSessionCreationDate", Http.isoUtc(s.created));
        r.addProperty("CurrencyCode", cu.currency);
        r.addProperty("IsFirstLogin", firstLogin);
    }

    /** The legacy reset takes the e-mail address as the whole body (a JSON string or plain text). */
    private void legacyResetPassword(Http.Call call) throws IOException {
        JsonElement b = call.body();
        String email;
        if (b != null && b.isJsonPrimitive()) {
            email = b.getAsString();
        } else if (b != null && b.isJsonObject()) {
            email = Http.strLike(b.getAsJsonObject(), "email", "user");
        } else {
            email = call.bodyText.trim();
        }
        BrandState.Customer cu = state.byEmail(email);
        JsonObject r = new JsonObject();
        if (cu == null) {
            r.addProperty("Success", false);
            r.addProperty("Error", "EmailNotFound");
            r.addProperty("Message", "No customer has this e-mail address");
            call.note = "no customer " + email;
        } else {
            sendResetToken(cu);
            r.addProperty("Success", true);
            r.addProperty("Message", "A password reset e-mail was sent");
            call.note = "reset e-mail for " + cu.email;
        }
        call.json(200, r);
    }

    /* ---------- reCAPTCHA headers ---------- */

    /** With recaptchaRequired set, a login without a reCAPTCHA token is refused. */
    private boolean refusedRecaptcha(Http.Call call) throws IOException {
        String token = call.header("recaptchaToken");
        if (state.setting("recaptchaRequired", false) && Http.blank(token)) {
            call.note = "no reCAPTCHA token";
            call.error(400, BAD_REQUEST, "A reCAPTCHA token is required");
            return true;
        }
        return false;
    }
}
