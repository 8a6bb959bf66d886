package obg.authentication.service;

/**
 * The customer's login state and the tokens the backend issued for it.
 */
public interface Session {

    enum State {
        LOGGED_OUT,
        TRYING_LOGIN,
        LOGGED_IN
    }

    State getState();

    /**
     * Moving to LOGGED_OUT or TRYING_LOGIN clears both tokens.
     */
    void setState(State state);

    /**
     * The session token sent in the sessionToken header and the web session cookie.
     */
    String getToken();

    void setToken(String token);

    /**
     * The single-sign-on token of an SSO login; null otherwise.
     */
    String getSsoSessionToken();

    void setSsoSessionToken(String ssoSessionToken);

    boolean isFirstLogin();

    void setFirstLogin(boolean firstLogin);
}
