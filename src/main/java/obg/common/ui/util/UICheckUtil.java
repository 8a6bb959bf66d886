package obg.common.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/**
 * Checks made before touching UI from a callback that may arrive after the screen has gone.
 */
public final class UICheckUtil {

    private UICheckUtil() {
    }

    /**
     * True when the context is, or wraps, an activity that is neither finishing nor destroyed. A
     * context with no activity behind it (null, the application) gives false.
     */
    public static boolean isActivityAlive(Context context) {
        Activity activity = findActivity(context);
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * True when the fragment is added to a live activity and not detached.
     */
    public static boolean isFragmentAttached(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isDetached()
                && isActivityAlive(fragment.getActivity());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
