/*
 * A RelativeLayout that inflates a loading layout with a progress bar and gets its ThemeFactory by
 * injection when it is built. Data binding can then colour its background and the bar's spinner
 * from named colour schemes. toggleVisibility shows the screen with no delay but hides it only
 * after 500 ms, and only if the hosting context is still alive when the posted step runs.
 */
package obg.common.ui.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

import obg.common.ui.R;
import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.util.UICheckUtil;

public class ThemedLoadingScreen extends RelativeLayout {

    /**
     * Milliseconds that toggleVisibility waits before hiding, since postDelayed reads its delay in
     * milliseconds.
     */
    private final static int REQUIRED_DELAY_WHEN_BECOME_INVISIBLE = 500;

    ThemeFactory themeFactory;

    public ThemedLoadingScreen(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedLoadingScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThemedLoadingScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ThemedLoadingScreen(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // In a layout preview neither injection nor inflation runs, so themeFactory stays null and
        // no progress bar is added.
        if (!isInEditMode()) {
            CommonUiDependencyProvider.get().inject(this);
            initUI(context);
        }
    }

    private void initUI(Context context) {
        inflate(context, R.layout.themed_loading_screen, this);
    }

    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedLoadingScreen view, ColorSchemeType colorSchemeType) {
        ThemeFactory themeFactory = view.themeFactory;
        final int color = themeFactory.getColor(colorSchemeType.name());
        // A colour of 0 from the theme counts as no colour, so the current background is kept.
        if (color != 0) {
            view.setBackgroundColor(color);
        }
    }

    @BindingAdapter("obgSecondaryColorScheme")
    public static void setSecondaryColorScheme(ThemedLoadingScreen view, ColorSchemeType colorSchemeType) {
        ThemeFactory themeFactory = view.themeFactory;
        final int color = themeFactory.getColor(colorSchemeType.name());
        final ProgressBar defaultProgress = view.findViewById(R.id.default_progress);
        // findViewById returns null when the layout was not inflated, as in a preview. The filter
        // tints only the indeterminate spinner drawable.
        if (color != 0 && defaultProgress != null) {
            defaultProgress.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Show/Hide this view; hiding is delayed and skipped when the view is not visible
     * @param visible whether the view should be shown
     */
    public void toggleVisibility(final Context context, final boolean visible) {
        final int visibility = visible ? View.VISIBLE : View.GONE;
        int delay = visible ? 0 : REQUIRED_DELAY_WHEN_BECOME_INVISIBLE;
        // Hiding a screen that is already GONE or INVISIBLE returns at once. For example,
        // visible=false on a GONE view stops here, while visible=true always posts with delay 0.
        if(!visible && getVisibility() != View.VISIBLE) {
            return;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The context is checked when the post runs rather than when it was queued, so a
                // change for an activity that is no longer alive is dropped.
                if(UICheckUtil.isActivityAlive(context)) {
                    setVisibility(visibility);
                }
            }
        }, delay);
    }
}
