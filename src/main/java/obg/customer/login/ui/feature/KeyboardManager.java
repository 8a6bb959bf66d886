/*
 * Tracks whether the soft keyboard seems open by listening to layout passes of the activity's
 * content view and comparing the root height with the visible window frame.
 */
package obg.customer.login.ui.feature;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class KeyboardManager implements ViewTreeObserver.OnGlobalLayoutListener {

    private View rootView;
    private boolean prevValue;
    private float screenDensity = 1.0f;

    /**
     * Must run after the content view is set, since it uses the first child of
     * android.R.id.content; until then isKeyboardVisible reports false.
     */
    public void initKeyBoardManager(Activity activity) {
        ViewGroup contentViewGroup = activity.findViewById(android.R.id.content);
        rootView = contentViewGroup.getChildAt(0);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        screenDensity = activity.getResources().getDisplayMetrics().density;
        prevValue = false;
    }

    public boolean isKeyboardVisible() {
        return prevValue;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // Example: root height 2000 and visible frame 1200 give 800; at density 2.0 that is 400,
        // which is above 15% of a 1900-pixel root view (285), so the keyboard is treated as
        // visible.
        int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
        float dp = heightDiff / screenDensity;
        boolean isVisible = dp > (0.15 * rootView.getHeight());
        // assume that keyboard is visible if the height is more than 15% of the root view.
        if (isVisible != prevValue) {
            prevValue = isVisible;
        }
    }
}
