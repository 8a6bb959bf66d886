package obg.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;

/**
 * Frame layout whose background follows a colour mapping of the theme.
 */
public class ThemedFrameLayout extends FrameLayout {

    ThemeFactory themeFactory;

    public ThemedFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThemedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout editor has no dependency graph, so injection is skipped there.
        if (!isInEditMode()) {
            CommonUiDependencyProvider.get().inject(this);
            initUI(context);
        }
    }

    private void initUI(Context context) {
    }

    /**
     * Background from the colour mapping; a mapping the theme lacks (0) leaves the current one.
     */
    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedFrameLayout view, ColorSchemeType colorSchemeType) {
        int color = view.themeFactory.getColor(colorSchemeType.name());
        if (color != 0) {
            view.setBackgroundColor(color);
        }
    }
}
