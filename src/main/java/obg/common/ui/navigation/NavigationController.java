package obg.common.ui.navigation;

/**
 * Navigation for the whole app: the Navigable calls go to the current navigation activity, and
 * the start calls open MainActivity or SubActivity with a first content.
 */
public interface NavigationController extends Navigable {

    /**
     * Opens MainActivity and puts the transaction's fragment into it.
     */
    void startMainNavigationFlow(NavigationTransaction transaction);

    /**
     * Opens SubActivity, closing the activities above an existing one, and puts the transaction's
     * fragment into it.
     */
    void startSubNavigationAndCloseAllInstance(NavigationTransaction transaction);

    /**
     * Opens a new SubActivity on top and puts the transaction's fragment into it.
     */
    void startSubNavigationFlow(NavigationTransaction transaction);
}
