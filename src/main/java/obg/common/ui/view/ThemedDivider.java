package obg.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;

/**
 * A thin line in the theme's divider colour (Divider001), or in the colour mapping bound to it.
 */
public class ThemedDivider extends View {

    ThemeFactory themeFactory;

    public ThemedDivider(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThemedDivider(Context context, AttributeSet attrs, int defStyleAttr) {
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
        int color = themeFactory.getColor(ColorSchemeType.Divider001.name());
        if (color != 0) {
            setBackgroundColor(color);
        }
    }

    /**
     * Background from the colour mapping; a mapping the theme lacks (0) leaves the current one.
     */
    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedDivider view, ColorSchemeType colorSchemeType) {
        int color = view.themeFactory.getColor(colorSchemeType.name());
        if (color != 0) {
            view.setBackgroundColor(color);
        }
    }
}
