/*
 * Extracts the session token from a response's Set-Cookie headers, accepting cookies named "auth",
 * "Auth" or "gamewebauth", and stores the matching name in the shared configuration as the SSO
 * cookie name. The configuration service is injected in the constructor, so subclasses get it just
 * by calling super.
 */
package obg.authentication.api;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obg.authentication.ioc.AuthenticationDependencyProvider;
import obg.common.core.configuration.ConfigurationService;

import retrofit2.Response;

public class SSOBasePostProcessor {

    ConfigurationService configurationService;

    private static final String AUTH = "auth";
    private static final String AUTHCAPS = "Auth";
    private static final String GAMEWEBAUTH = "gamewebauth";
    private static final String HEADER_SET_COOKIE = "Set-Cookie";

    public SSOBasePostProcessor() {
        // Fills configurationService; getAuthTokenFromCookie would fail with a
        // NullPointerException without this.
        AuthenticationDependencyProvider.get().inject(this);
    }

    /*
    * finds the auth token in the Set-Cookie headers and records which cookie name carried it
    */
    String getAuthTokenFromCookie(Response response) {

        String gameWebAuthToken = null;
        // Neither pattern is anchored, so the lowercase one also matches inside "gamewebauth=...",
        // and that match is what supplies the gamewebauth value below.
        Pattern cookieNameAndValuePattern = Pattern.compile("auth=([^;]+)");
        Pattern cookieNameAndValuePatternCaps = Pattern.compile("Auth=([^;]+)");
        List<String> authCookies = response.headers().values(HEADER_SET_COOKIE);

        // A null or empty header list skips the scan and yields null.
        if (authCookies != null && authCookies.size() > 0) {

            for (String authCookie : authCookies) {
                Matcher matcherCookieNameAndValue = cookieNameAndValuePattern.matcher(authCookie);
                Matcher matcherCookieNameAndValueCaps = cookieNameAndValuePatternCaps.matcher(authCookie);

                if ((matcherCookieNameAndValue.find() && matcherCookieNameAndValue.group(0) != null)
                        || (matcherCookieNameAndValueCaps.find() && matcherCookieNameAndValueCaps.group(0) != null)) {

                    // The cookie name is the text before the first '=' and is compared
                    // case-sensitively, e.g. "Auth=abc; Path=/" gives "Auth", and the caps
                    // matcher's "Auth=abc" split at '=' returns "abc".
                    if (AUTH.equals(authCookie.split("\\=")[0])) {
                        configurationService.getConfig().setSSOCookieName(AUTH);
                        return matcherCookieNameAndValue.group(0).split("\\=")[1];
                    }
                    else if (AUTHCAPS.equals(authCookie.split("\\=")[0])) {
                        configurationService.getConfig().setSSOCookieName(AUTHCAPS);
                        return matcherCookieNameAndValueCaps.group(0).split("\\=")[1];
                    }
                    else if (GAMEWEBAUTH.equals(authCookie.split("\\=")[0])) {
                        // For "gamewebauth=xyz; Path=/" the lowercase match is "auth=xyz", giving
                        // "xyz"; scanning continues because an auth or Auth cookie later in the
                        // list wins.
                        gameWebAuthToken = matcherCookieNameAndValue.group(0).split("\\=")[1];
                        continue;
                    }
                }
            }

            // Reached only when no header held an auth or Auth cookie, since those return at once;
            // if several gamewebauth headers appear, the last one is used.
            if (gameWebAuthToken != null) {
                configurationService.getConfig().setSSOCookieName(GAMEWEBAUTH);
                return gameWebAuthToken;
            }
        }

        return null;
    }
}
