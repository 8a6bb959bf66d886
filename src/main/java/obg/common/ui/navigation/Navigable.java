package obg.common.ui.navigation;

import android.animation.AnimatorSet;

import androidx.viewpager.widget.ViewPager;

import com.global.ui.fragment.TabContent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedHashMap;

import obg.common.ui.iconify.iconfont.IconFont;
import obg.common.ui.view.ThemedBottomBarTab;

/**
 * Implemented by activities that host navigation; NavigationControllerImpl forwards its calls to
 * whichever current activity implements it.
 */
public interface Navigable {

    /**
     * Source-only marker for visibility values, with no members; it is gone at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {
    }

    // Set the fragment as main navigation content
    public void setMainContent(NavigationTransaction transaction);

    // Setup bottombar tabs
    public void setupBottomBar(LinkedHashMap<ThemedBottomBarTab, TabContent> tabMap);

    // Setup viewpager tabs
    public void setupTabs(ViewPager viewPager);

    // Expand or collapse the appbar
    public void expandAppBar(boolean animate, boolean expand);

    // Sets the icon of the toolbar
    public void setToolbarIcon(final IconFont iconDrawable);

    // Change toolbar visibility
    public void setToolbarVisibility(int visibility, int animationDuration);

    // Pop fragment and remove from backstack
    public void popBackStack();

    /**
     * Set view's content description.
     */
    public void setToolbarContentDescription(final String description);

    /**
     * Set tab's content description.
     *
     * @param tabId       tab to change
     * @param description tab new content description
     */
    public void setTabContentDescription(final int tabId, final String description);

    /**
     * Runs the given action on back press instead of the default.
     */
    void setBackPressedAction(Runnable action);

    /**
     * Runs the given action when the toolbar up button is pressed.
     */
    void setToolbarUpAction(Runnable action);

    /**
     * Exit animator.
     */
    public AnimatorSet getExitAnimation();
}
