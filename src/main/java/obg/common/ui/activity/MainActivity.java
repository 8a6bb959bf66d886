package obg.common.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.global.ui.fragment.TabContent;
import com.global.ui.view.PxAppBarLayout;
import com.global.ui.view.PxBottomBar;
import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.IconDrawable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import obg.common.ui.R;
import obg.common.ui.databinding.ActivityMainBinding;
import obg.common.ui.iconify.iconfont.IconFont;
import obg.common.ui.navigation.Navigable;
import obg.common.ui.navigation.NavigationTransaction;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.view.ThemedBottomBarTab;
import obg.common.ui.view.ThemedTabLayout;
import obg.common.ui.view.ThemedToolbar;

/**
 * The main navigation screen: a toolbar (with tabs when a pager asks for them) over the main
 * content, and a bottom bar when tabs are set up for it. NavigationController forwards its calls
 * here while this activity is the current one.
 */
public class MainActivity extends BaseActivity implements Navigable {

    private static final int EXIT_ANIMATION_DURATION = 300;

    protected PxAppBarLayout appBar;
    protected ThemedToolbar toolbar;
    protected ThemedTabLayout tabs;
    /**
     * Null when the layout has no bottom bar.
     */
    protected PxBottomBar bottomBar;

    /**
     * Set by the current content; cleared whenever the content changes, so an action never
     * outlives the fragment that set it.
     */
    private Runnable backPressedAction;
    private Runnable toolbarUpAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar of the layout is the action bar, whatever the window theme provides.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        bindContentView();
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onToolbarUp();
            }
        });
        // Registered first, so callbacks added later by fragments (blockBackButton) come before.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onNavigationBack();
            }
        });
    }

    /**
     * Sets the layout and picks up its views; a subclass with another layout overrides this.
     */
    protected void bindContentView() {
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        appBar = binding.appBar;
        toolbar = binding.toolbar;
        tabs = binding.tabs;
        bottomBar = binding.bottomBar;
    }

    private void onNavigationBack() {
        if (backPressedAction != null) {
            backPressedAction.run();
        } else {
            popBackStack();
        }
    }

    private void onToolbarUp() {
        if (toolbarUpAction != null) {
            toolbarUpAction.run();
        } else {
            // Goes through the dispatcher, so a fragment that blocks back blocks up as well.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    private void clearContentActions() {
        backPressedAction = null;
        toolbarUpAction = null;
    }

    /**
     * Replaces the main content. May be called before the layout is set (NavigationController
     * applies a pending transaction when the activity is created): the fragment transaction only
     * runs once the activity has started.
     */
    @Override
    public void setMainContent(NavigationTransaction transaction) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (isFinishing() || fragmentManager.isDestroyed()) {
            return;
        }
        if (transaction.hasAction(NavigationTransaction.ACTION_HIDE_KEYBOARD)) {
            hideKeyboard();
        }
        if (transaction.hasAction(NavigationTransaction.ACTION_CLEAR_BACK_STACK)) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        clearContentActions();

        Fragment fragment = transaction.getFragment();
        String tag = fragment.getClass().getName();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
                .setCustomAnimations(transaction.getEnterAnimation(), transaction.getExitAnimation(),
                        transaction.getPopEnterAnimation(), transaction.getPopExitAnimation())
                .replace(R.id.main_content, fragment, tag);
        if (transaction.isAddToBackStack()) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            focus.clearFocus();
        }
    }

    /**
     * Puts the tabs into the bottom bar; selecting one shows its content as the new first content.
     * The first tab is selected and shown.
     */
    @Override
    public void setupBottomBar(LinkedHashMap<ThemedBottomBarTab, TabContent> tabMap) {
        if (bottomBar == null) {
            return;
        }
        bottomBar.removeAllViews();
        final List<TabContent> contents = new ArrayList<>(tabMap.values());
        for (ThemedBottomBarTab tab : tabMap.keySet()) {
            bottomBar.addTab(tab);
        }
        bottomBar.setOnBottomTabSelectedListener(new PxBottomBar.OnBottomTabSelectedListener() {
            @Override
            public void onBottomTabSelected(int index) {
                setMainContent(new NavigationTransaction(contents.get(index))
                        .setTransactionActions(NavigationTransaction.ACTION_CLEAR_BACK_STACK));
            }
        });
        bottomBar.setVisibility(contents.isEmpty() ? View.GONE : View.VISIBLE);
        if (!contents.isEmpty()) {
            bottomBar.getTab(0).setSelected(true);
            setMainContent(new NavigationTransaction(contents.get(0)));
        }
    }

    /**
     * Shows the tabs for the pager's pages in the theme's tab colours; the tab of the pager's
     * current page is selected.
     */
    @Override
    public void setupTabs(ViewPager viewPager) {
        if (tabs == null) {
            return;
        }
        tabs.setupWithViewPager(viewPager);
        int normal = themeFactory.getColor(ColorSchemeType.Tab002.name());
        int selected = themeFactory.getColor(ColorSchemeType.Tab003.name());
        if (normal != 0 && selected != 0) {
            tabs.setTabTextColors(normal, selected);
        }
        tabs.setVisibility(View.VISIBLE);
    }

    @Override
    public void expandAppBar(boolean animate, boolean expand) {
        if (appBar != null) {
            appBar.setExpanded(expand, animate);
        }
    }

    @Override
    public void setToolbarIcon(IconFont iconDrawable) {
        if (toolbar == null) {
            return;
        }
        IconDrawable icon = new IconDrawable(this, iconDrawable).actionBarSize();
        int color = themeFactory.getColor(ColorSchemeType.Toolbar002.name());
        if (color != 0) {
            icon.color(color);
        }
        toolbar.setNavigationIcon(icon);
    }

    /**
     * Shows or hides the app bar; animation is an animation resource played on the change, or 0.
     */
    @Override
    public void setToolbarVisibility(final int visibility, int animation) {
        if (appBar == null) {
            return;
        }
        if (animation == 0 || appBar.getVisibility() == visibility) {
            appBar.setVisibility(visibility);
            return;
        }
        Animation change = AnimationUtils.loadAnimation(this, animation);
        if (visibility == View.VISIBLE) {
            appBar.setVisibility(View.VISIBLE);
        } else {
            // Hidden only once the animation has played, so it can be seen.
            change.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    appBar.setVisibility(visibility);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        appBar.startAnimation(change);
    }

    /**
     * Goes back one content; with nothing on the back stack the screen is closed.
     */
    @Override
    public void popBackStack() {
        clearContentActions();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void setToolbarContentDescription(String description) {
        if (toolbar != null) {
            toolbar.setNavigationContentDescription(description);
        }
    }

    @Override
    public void setTabContentDescription(int tabId, String description) {
        TabLayout.Tab tab = tabs != null ? tabs.getTabAt(tabId) : null;
        if (tab != null) {
            tab.setContentDescription(description);
        }
    }

    @Override
    public void setBackPressedAction(Runnable action) {
        this.backPressedAction = action;
    }

    @Override
    public void setToolbarUpAction(Runnable action) {
        this.toolbarUpAction = action;
    }

    /**
     * Slides the app bar up out of sight while fading it; not started.
     */
    @Override
    public AnimatorSet getExitAnimation() {
        AnimatorSet exit = new AnimatorSet();
        if (appBar != null) {
            exit.playTogether(
                    ObjectAnimator.ofFloat(appBar, View.TRANSLATION_Y, -appBar.getHeight()),
                    ObjectAnimator.ofFloat(appBar, View.ALPHA, 0f));
            exit.setDuration(EXIT_ANIMATION_DURATION);
        }
        return exit;
    }
}
