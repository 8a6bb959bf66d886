package obg.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;

/**
 * Toolbar in the theme's toolbar colours: Toolbar001 background, Toolbar002 title, Toolbar003
 * subtitle.
 */
public class ThemedToolbar extends Toolbar {

    ThemeFactory themeFactory;

    public ThemedToolbar(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThemedToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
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
            setBackgroundColor(background);
        }
        int title = themeFactory.getColor(ColorSchemeType.Toolbar002.name());
        if (title != 0) {
            setTitleTextColor(title);
        }
        int subtitle = themeFactory.getColor(ColorSchemeType.Toolbar003.name());
        if (subtitle != 0) {
            setSubtitleTextColor(subtitle);
        }
    }

    /**
     * Background from the colour mapping; a mapping the theme lacks (0) leaves the current one.
     */
    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedToolbar view, ColorSchemeType colorSchemeType) {
        int color = view.themeFactory.getColor(colorSchemeType.name());
        if (color != 0) {
            view.setBackgroundColor(color);
        }
    }
}
