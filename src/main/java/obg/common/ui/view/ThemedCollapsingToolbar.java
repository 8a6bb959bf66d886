package obg.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;

/**
 * Collapsing toolbar in the toolbar colours of the theme (Toolbar001 background, Toolbar002
 * titles).
 */
public class ThemedCollapsingToolbar extends CollapsingToolbarLayout {

    ThemeFactory themeFactory;

    public ThemedCollapsingToolbar(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedCollapsingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThemedCollapsingToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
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
        int background = themeFactory.getColor(ColorSchemeType.Toolbar001.name());
        if (background != 0) {
            setContentScrimColor(background);
        }
        int title = themeFactory.getColor(ColorSchemeType.Toolbar002.name());
        if (title != 0) {
            setCollapsedTitleTextColor(title);
            setExpandedTitleColor(title);
        }
    }

    /**
     * Background and collapsed scrim from the colour mapping; a mapping the theme lacks (0) leaves the current one.
     */
    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedCollapsingToolbar view, ColorSchemeType colorSchemeType) {
        int color = view.themeFactory.getColor(colorSchemeType.name());
        if (color != 0) {
            view.setBackgroundColor(color);
            view.setContentScrimColor(color);
        }
    }
}
