/*
 * Converts between density-independent pixels and physical pixels, scaling the screen density from
 * the context's display metrics against DENSITY_DEFAULT (160 dpi).
 */
package obg.global.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UiHelper {
    private static final Logger log = LoggerFactory.getLogger(UiHelper.class);

    public static float dp2px(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Example: at 480 dpi the factor is 480/160 = 3, so 10 dp gives 30 px, and px2dp divides
        // by that same factor.
        return dp * ((float) dm.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float px2dp(Context context, float px) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return px / ((float) dm.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
