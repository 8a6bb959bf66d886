package obg.authentication.listener;

/**
 * This callback is used to communicate the progress and status after updating the last login date is performed.
 */
public interface CustomerLastLoginEventListener {
    /**
     * Called when the last login date update procedure finishes.
     */
    void lastLogin();
}
