/*
 * Attaches the cookie-derived session token to a successful legacy casino login state and returns
 * that state. A failed state or missing input returns null, and the companion error processor in
 * the same mapping produces the failure result instead.
 */
package obg.authentication.api;

import obg.authentication.model.response.LegacyLoginStateForCasinoWinner;
import obg.common.core.networking.HttpStatusPostProcess;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

public class LegacyAuthenticationPostProcessorForCasinoWinner extends SSOBasePostProcessor implements HttpStatusPostProcess<LegacyLoginStateForCasinoWinner, LegacyLoginStateForCasinoWinner> {

    private static final Logger log = LoggerFactory.getLogger(LegacyAuthenticationPostProcessorForCasinoWinner.class);


    @Override
    public LegacyLoginStateForCasinoWinner process(Response response, String responseBody, LegacyLoginStateForCasinoWinner legacyState) {
        // Unlike LegacyAuthenticationPostProcessor, this also requires isSuccess, so failed states
        // never receive a token.
        if (null != response && null != responseBody && null != legacyState && legacyState.isSuccess()) {
            String cookie = getAuthTokenFromCookie(response);
            legacyState.setSessionToken(cookie);
            return legacyState;
        }
        return null;
    }

}
