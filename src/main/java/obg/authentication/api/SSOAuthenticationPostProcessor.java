/*
 * Post-processes a login response so that the token the body sent as its session token ends up in
 * the SSO session token field, while the session token field is replaced by the auth cookie value
 * that the base class pulls from the Set-Cookie headers.
 */
package obg.authentication.api;

import obg.authentication.model.response.LoginState;
import obg.common.core.networking.HttpStatusPostProcess;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

public class SSOAuthenticationPostProcessor extends SSOBasePostProcessor implements HttpStatusPostProcess<LoginState, LoginState> {

    private static final Logger log = LoggerFactory.getLogger(SSOAuthenticationPostProcessor.class);

    @Override
    public LoginState process(Response response, String endpointName, LoginState resource) {
        // Any null argument makes the result null rather than a partly filled LoginState.
        if (response == null || endpointName == null || resource == null) {
            return null;
        }

        // Capture session from cookie
        String sessionToken = getAuthTokenFromCookie(response);
        // Capture ssoToken from body
        String ssoToken = resource.getSessionToken();
        // The body token must be read before this overwrite, or both fields would end up holding
        // the cookie value; if no auth cookie is found the session token becomes null.
        resource.setSessionToken(sessionToken);
        resource.setSsoSessionToken(ssoToken);

        return resource;
    }
}
