/*
 * Stand-in, not app code: the in-memory state of the stand-in brand API server (BrandApiServer).
 * It is seeded at start from seed.json (settings and customers) and then changed only by the
 * requests: sessions, one-time tokens (terms, privacy policy, login, password reset, ...), 2FA
 * challenges, failed attempts and last logins. Nothing is written back to the file.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BrandState {

    /** A customer as seeded; the seed's member names are the field names. */
    static final class Customer {
        String customerId;
        String email;
        String password;
        String firstName;
        String lastName;
        String country;
        String jurisdiction;
        String currency;
        String phone;
        /** active, selfExcluded, selfExcludedFromOtherBrand, selfExcludedFromSga, selfExcludedCentrally,
         * selfExcludedFromGamstop, notVerified, blocked, fraudBlocked, passwordResetRequired. */
        String status = "active";
        /** Login types this customer may use (password, tfa, token); empty means all. */
        List<String> allowedLoginTypes = new ArrayList<>();
        boolean twoFactor;
        /** 2FA channels offered, the first is the primary one (sms, email). */
        List<String> twoFactorChannels = new ArrayList<>();
        int termsAcceptedVersion;
        int privacyPolicyAcceptedVersion;
        boolean customerDataConfirmed = true;
        String nationality;
        String documentType;
        String personalCode;
        String securityAnswer;
        /** Personal session limit in minutes per day; 0 means none. */
        int sessionLimitMinutes;
        boolean cookieConsent;
        int failedLoginAttempts;
        /** Until when (epoch ms) a passed 2FA check spares the next one. */
        long twoFactorTrustedUntil;
        JsonObject kyc;
        JsonObject depositLimit;
        JsonObject upcomingDepositLimit;
        JsonObject unconfirmedDepositLimit;
        List<JsonObject> lastLogins = new ArrayList<>();

        boolean allows(String loginType) {
            return allowedLoginTypes == null || allowedLoginTypes.isEmpty() || allowedLoginTypes.contains(loginType);
        }
    }

    /** A login session; a single-sign-on login has a second token that names the same session. */
    static final class Session {
        final String token;
        final String ssoToken;
        final String customerId;
        final long created;
        long expires;
        long ended;

        Session(String token, String ssoToken, String customerId, long created, long expires) {
            this.token = token;
            this.ssoToken = ssoToken;
            this.customerId = customerId;
            this.created = created;
            this.expires = expires;
        }

        boolean active(long now) {
            return ended == 0 && now < expires;
        }
    }

    /** A one-time token handed out for one purpose (kind) to one customer. */
    static final class Grant {
        final String kind;
        final String token;
        final String customerId;
        final long validUntil;

        Grant(String kind, String token, String customerId, long validUntil) {
            this.kind = kind;
            this.token = token;
            this.customerId = customerId;
            this.validUntil = validUntil;
        }
    }

    /** A 2FA challenge: the OTP last sent for it and what is left of its sends and tries. */
    static final class Challenge {
        final String token;
        final String customerId;
        final long validUntil;
        int remainingRequests;
        int remainingAttempts;
        String channel;
        String otp;
        long otpValidUntil;

        Challenge(String token, String customerId, long validUntil, int remainingRequests, int remainingAttempts) {
            this.token = token;
            this.customerId = customerId;
            this.validUntil = validUntil;
            this.remainingRequests = remainingRequests;
            this.remainingAttempts = remainingAttempts;
        }
    }

    final JsonObject settings;
    final Map<String, Customer> customers = new LinkedHashMap<>();
    private final Map<String, Session> sessionsByToken = new HashMap<>();
    private final List<Session> allSessions = new ArrayList<>();
    private final Map<String, Grant> grants = new HashMap<>();
    private final Map<String, Challenge> challenges = new HashMap<>();

    private BrandState(JsonObject seed) {
        this.settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        JsonArray list = seed.has("customers") ? seed.getAsJsonArray("customers") : new JsonArray();
        for (JsonElement e : list) {
            Customer c = Http.GSON.fromJson(e, Customer.class);
            customers.put(c.customerId, c);
        }
    }

    static BrandState load(Path seedFile) throws IOException {
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        return new BrandState(JsonParser.parseString(text).getAsJsonObject());
    }

    static BrandState load(String seedText) {
        return new BrandState(JsonParser.parseString(seedText).getAsJsonObject());
    }

    int setting(String name, int fallback) {
        return settings.has(name) ? settings.get(name).getAsInt() : fallback;
    }

    String setting(String name, String fallback) {
        return settings.has(name) ? settings.get(name).getAsString() : fallback;
    }

    boolean setting(String name, boolean fallback) {
        return settings.has(name) ? settings.get(name).getAsBoolean() : fallback;
    }

    Customer byId(String customerId) {
        return customerId == null ? null : customers.get(customerId);
    }

    Customer byEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Customer c : customers.values()) {
            if (c.email != null && c.email.equalsIgnoreCase(email.trim())) {
                return c;
            }
        }
        return null;
    }

    /* ---------- sessions ---------- */

    Session openSession(Customer c, boolean singleSignOn, long ttlSeconds) {
        long now = System.currentTimeMillis();
        Session s = new Session(Http.token(), singleSignOn ? Http.token() : null, c.customerId, now, now + ttlSeconds * 1000);
        sessionsByToken.put(s.token, s);
        if (s.ssoToken != null) {
            sessionsByToken.put(s.ssoToken, s);
        }
        allSessions.add(s);
        return s;
    }

    /** The active session that token names, or null. */
    Session session(String token) {
        if (token == null) {
            return null;
        }
        Session s = sessionsByToken.get(token);
        return s != null && s.active(System.currentTimeMillis()) ? s : null;
    }

    /** The customer of the request's sessionToken header, or null when it names no active session. */
    Customer customerOf(Http.Call call) {
        Session s = session(call.header("sessionToken"));
        return s == null ? null : byId(s.customerId);
    }

    void closeSession(Session s) {
        s.ended = System.currentTimeMillis();
        sessionsByToken.remove(s.token);
        if (s.ssoToken != null) {
            sessionsByToken.remove(s.ssoToken);
        }
    }

    /** Minutes this customer has been logged in today (UTC), over ended and open sessions. */
    long minutesLoggedInToday(Customer c) {
        long now = System.currentTimeMillis();
        long dayStart = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        long ms = 0;
        for (Session s : allSessions) {
            if (!s.customerId.equals(c.customerId)) {
                continue;
            }
            long end = Math.min(s.ended != 0 ? s.ended : now, s.expires);
            long start = Math.max(s.created, dayStart);
            if (end > start) {
                ms += end - start;
            }
        }
        return ms / 60000;
    }

    /* ---------- one-time tokens ---------- */

    Grant issue(String kind, Customer c, int validMinutes) {
        Grant g = new Grant(kind, Http.token(), c.customerId, System.currentTimeMillis() + validMinutes * 60000L);
        grants.put(g.token, g);
        return g;
    }

    /** The grant of that kind under token, if it is still valid; it stays usable. */
    Grant peek(String kind, String token) {
        Grant g = token == null ? null : grants.get(token);
        if (g == null || !g.kind.equals(kind)) {
            return null;
        }
        if (System.currentTimeMillis() > g.validUntil) {
            grants.remove(token);
            return null;
        }
        return g;
    }

    /** Like peek, but the grant is used up. */
    Grant take(String kind, String token) {
        Grant g = peek(kind, token);
        if (g != null) {
            grants.remove(token);
        }
        return g;
    }

    /** True when a grant of that kind exists under token but has run out. */
    boolean expired(String kind, String token) {
        Grant g = token == null ? null : grants.get(token);
        return g != null && g.kind.equals(kind) && System.currentTimeMillis() > g.validUntil;
    }

    /** Drops every grant of that kind held by the customer (a newer one replaces them). */
    void revoke(String kind, Customer c) {
        for (Iterator<Grant> it = grants.values().iterator(); it.hasNext(); ) {
            Grant g = it.next();
            if (g.kind.equals(kind) && g.customerId.equals(c.customerId)) {
                it.remove();
            }
        }
    }

    /* ---------- 2FA challenges ---------- */

    Challenge openChallenge(Customer c) {
        closeChallenges(c);
        Challenge ch = new Challenge(Http.token(), c.customerId,
                System.currentTimeMillis() + setting("twoFactorChallengeValidityMinutes", 30) * 60000L,
                setting("otpMaxRequests", 3), setting("otpMaxAttempts", 3));
        challenges.put(ch.token, ch);
        return ch;
    }

    Challenge challenge(String token) {
        Challenge ch = token == null ? null : challenges.get(token);
        if (ch != null && System.currentTimeMillis() > ch.validUntil) {
            challenges.remove(token);
            return null;
        }
        return ch;
    }

    /** The customer's open challenge, or null. */
    Challenge challengeOf(Customer c) {
        for (Challenge ch : new ArrayList<>(challenges.values())) {
            if (ch.customerId.equals(c.customerId)) {
                return challenge(ch.token);
            }
        }
        return null;
    }

    void closeChallenges(Customer c) {
        challenges.values().removeIf(ch -> ch.customerId.equals(c.customerId));
    }

    /* ---------- last logins ---------- */

    /** Appends a last-login record (newest first) and keeps the ten newest. */
    void recordLogin(Customer c, String ipAddress, String userAgent) {
        JsonObject device = new JsonObject();
        String ua = userAgent == null ? "" : userAgent;
        boolean mobile = ua.toLowerCase(Locale.ROOT).contains("android") || ua.toLowerCase(Locale.ROOT).contains("okhttp");
        device.addProperty("name", ua.isEmpty() ? "Unknown" : ua);
        device.addProperty("type", mobile ? "Phone" : "Desktop");
        device.addProperty("experience", mobile ? "NativeApp" : "Web");
        device.addProperty("isMobile", mobile);
        JsonObject login = new JsonObject();
        login.addProperty("timestamp", Http.isoUtc(System.currentTimeMillis()));
        login.addProperty("ipAddress", ipAddress);
        login.add("device", device);
        c.lastLogins.add(0, login);
        while (c.lastLogins.size() > 10) {
            c.lastLogins.remove(c.lastLogins.size() - 1);
        }
    }
}
