package obg.authentication.listener;

/**
 * This callback is used to communicate the progress and authentication state, during and after login is performed.
 */
public interface AuthenticationEventListener {
    /**
     * Called when logout has finished
     */
    void onLoggedOut();
    /**
     * Called when login has success
     */
    void onLoggedIn();
    /**
     * Begins loading of a URL
     */
    void loadUrl(String url);

    /**
     * Called when the login was marked suspicious
     * @param response the json response
     */
    void onSuspiciousLogin(String response);

}
