package obg.customer.login.ui.listener;

/**
 * Callbacks from a terms text once it is shown, and for the links inside it.
 */
public interface TCContentListener {
    void onContentLoaded();

    void onURLClicked(String url);
}
