package obg.customer.login.ui.error;

/**
 * Implemented by the host of an error screen; called when the user asks to try again.
 */
public interface ErrorListener {
    void onRefreshClicked();
}
