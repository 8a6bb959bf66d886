package obg.common.ui.navigation;

import androidx.fragment.app.Fragment;

/**
 * What to show as the main content: the fragment, whether the change goes onto the back stack,
 * its animations and extra actions run with it.
 */
public class NavigationTransaction {

    /**
     * Action flags for setTransactionActions; combine them with |.
     * CLEAR_BACK_STACK pops the whole back stack before the fragment is shown, so it becomes the
     * first content again. HIDE_KEYBOARD closes the soft keyboard first.
     */
    public static final int ACTION_CLEAR_BACK_STACK = 1;
    public static final int ACTION_HIDE_KEYBOARD = 4;

    private final Fragment fragment;
    private boolean addToBackStack;
    private int enterAnimation;
    private int exitAnimation;
    private int popEnterAnimation;
    private int popExitAnimation;
    private int transactionActions;

    public NavigationTransaction(Fragment fragment) {
        this.fragment = fragment;
    }

    public NavigationTransaction addToBackStack(boolean addToBackStack) {
        this.addToBackStack = addToBackStack;
        return this;
    }

    /**
     * Animation resources; 0 means none.
     */
    public NavigationTransaction enterAnimation(int enterAnimation) {
        this.enterAnimation = enterAnimation;
        return this;
    }

    public NavigationTransaction exitAnimation(int exitAnimation) {
        this.exitAnimation = exitAnimation;
        return this;
    }

    public NavigationTransaction popEnterAnimation(int popEnterAnimation) {
        this.popEnterAnimation = popEnterAnimation;
        return this;
    }

    public NavigationTransaction popExitAnimation(int popExitAnimation) {
        this.popExitAnimation = popExitAnimation;
        return this;
    }

    public NavigationTransaction setTransactionActions(int transactionActions) {
        this.transactionActions = transactionActions;
        return this;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }

    public int getEnterAnimation() {
        return enterAnimation;
    }

    public int getExitAnimation() {
        return exitAnimation;
    }

    public int getPopEnterAnimation() {
        return popEnterAnimation;
    }

    public int getPopExitAnimation() {
        return popExitAnimation;
    }

    public int getTransactionActions() {
        return transactionActions;
    }

    public boolean hasAction(int action) {
        return (transactionActions & action) == action;
    }
}
