/*
 * Forwards navigation and toolbar calls to whichever activity was most recently created or
 * resumed, which a lifecycle monitor tracks. Each forwarding call does nothing, or returns null,
 * when that activity does not implement Navigable. The start methods store a transaction and
 * launch an activity. When the new activity's create or resume callback arrives, the monitor hands
 * it the stored transaction through setMainContent and then clears it.
 */
package obg.common.ui.navigation.impl;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.global.ui.fragment.TabContent;

import java.util.LinkedHashMap;

import obg.common.core.lifecycle.AbstractActivityLifecycleMonitor;
import obg.common.core.lifecycle.ActivityLifecycleService;
import obg.common.ui.activity.MainActivity;
import obg.common.ui.activity.SubActivity;
import obg.common.ui.iconify.iconfont.IconFont;
import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.navigation.Navigable;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.navigation.NavigationTransaction;
import obg.common.ui.view.ThemedBottomBarTab;

public class NavigationControllerImpl implements NavigationController {

    /**
     * Package-private so the members injector can set it; it must be filled before the constructor
     * registers the monitor.
     */
    ActivityLifecycleService activityLifecycleService;
    /**
     * Stays null until the first create or resume callback, so calling a start method before that
     * throws NullPointerException.
     */
    private Activity currentActivity;
    private Navigable navigable;
    /**
     * Holds one pending transaction; a second start call made before the next activity appears
     * replaces the first.
     */
    private NavigationTransaction newTransaction;

    private AbstractActivityLifecycleMonitor abstractActivityLifecycleMonitor = new AbstractActivityLifecycleMonitor() {

        // Delivers the pending transaction on the first callback after a start, from any activity.
        // If that activity is not Navigable, the transaction is still cleared and is not applied.
        private void setNavigable(Activity activity) {
            currentActivity = activity;
            navigable = activity instanceof Navigable ? (Navigable) activity : null;

            if (newTransaction != null) {
                // This runs after navigable is updated, so the transaction goes to the new
                // activity.
                setMainContent(newTransaction);
                newTransaction = null;
            }
        }

        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setNavigable(activity);
        }

        // Tracking resume as well brings the controller back to an activity that returns to the
        // front, for example after a back press.
        @Override public void onActivityResumed(Activity activity) {
            setNavigable(activity);
        }
    };

    /**
     * Injection must run first, because registerMonitor uses the field that the injector sets.
     */
    public NavigationControllerImpl() {
        CommonUiDependencyProvider.get().inject(this);
        activityLifecycleService.registerMonitor(abstractActivityLifecycleMonitor);
    }

    @Override
    public void expandAppBar(boolean animate, boolean expand) {
        if (navigable != null)
            navigable.expandAppBar(animate, expand);
    }

    @Override
    public AnimatorSet getExitAnimation() {
        if (navigable != null)
            return navigable.getExitAnimation();
        // Null means there is no Navigable activity to supply an animation.
        return null;
    }

    @Override
    public void popBackStack() {
        if (navigable != null)
            navigable.popBackStack();
    }

    @Override
    public void setBackPressedAction(Runnable action) {
        if (navigable != null)
            navigable.setBackPressedAction(action);
    }

    @Override
    public void setMainContent(NavigationTransaction transaction) {
        if (navigable != null)
            navigable.setMainContent(transaction);
    }

    @Override
    public void setTabContentDescription(int tabId, String description) {
        if (navigable != null)
            navigable.setTabContentDescription(tabId, description);
    }

    @Override
    public void setToolbarContentDescription(String description) {
        if (navigable != null)
            navigable.setToolbarContentDescription(description);
    }

    @Override
    public void setToolbarIcon(IconFont iconDrawable) {
        if (navigable != null)
            navigable.setToolbarIcon(iconDrawable);
    }

    @Override
    public void setToolbarUpAction(Runnable action) {
        if (navigable != null)
            navigable.setToolbarUpAction(action);
    }

    @Override
    public void setToolbarVisibility(int visibility, int animationDuration) {
        if (navigable != null)
            navigable.setToolbarVisibility(visibility, animationDuration);
    }

    @Override
    public void setupBottomBar(LinkedHashMap<ThemedBottomBarTab, TabContent> tabMap) {
        if (navigable != null)
            navigable.setupBottomBar(tabMap);
    }

    @Override
    public void setupTabs(ViewPager viewPager) {
        if (navigable != null)
            navigable.setupTabs(viewPager);
    }

    @Override public void startMainNavigationFlow(NavigationTransaction transaction) {
        newTransaction = transaction;
        // The transaction is not applied here; the monitor applies it once MainActivity reports
        // its creation.
        currentActivity.startActivity(new Intent(currentActivity, MainActivity.class));
    }

    @Override public void startSubNavigationAndCloseAllInstance(NavigationTransaction transaction) {
        newTransaction = transaction;
        // With CLEAR_TOP, if a SubActivity is already in the task, the activities above it are
        // finished instead of a new instance being stacked on top.
        currentActivity.startActivity(new Intent(currentActivity, SubActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override public void startSubNavigationFlow(NavigationTransaction transaction) {
        newTransaction = transaction;
        currentActivity.startActivity(new Intent(currentActivity, SubActivity.class));
    }
}
