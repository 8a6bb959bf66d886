/*
 * After a 200 reply, copies a session token taken from the response into the legacy Italy login
 * state, using the getAuthTokenFromCookie helper inherited from SSOBasePostProcessor.
 */
package obg.authentication.api;

import obg.authentication.model.response.LegacyLoginState;
import obg.common.core.networking.HttpStatusPostProcess;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

public class LegacyAuthenticationPostProcessor extends SSOBasePostProcessor implements HttpStatusPostProcess<LegacyLoginState, LegacyLoginState> {

    private static final Logger log = LoggerFactory.getLogger(LegacyAuthenticationPostProcessor.class);


    @Override
    public LegacyLoginState process(Response response, String responseBody, LegacyLoginState legacyState) {
        // Null input returns null instead of a state.
        if (null != response && null != responseBody && null != legacyState) {
            // The helper's result is passed straight to setSessionToken without any check.
            String cookie = getAuthTokenFromCookie(response);
            legacyState.setSessionToken(cookie);
            return legacyState;
        }
        return null;
    }

}
