package obg.authentication.listener;

/**
 * Result of a logout; the local session is cleared in both cases.
 */
public interface LogoutListener {
    void onLoggedOut();

    void onLogoutFailed();
}
