package obg.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.BindingAdapter;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;

/**
 * Auto-complete text view with the theme's hint colour (Input004); its text colour follows a bound
 * mapping.
 */
public class ThemedAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    ThemeFactory themeFactory;

    public ThemedAutoCompleteTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThemedAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        int hint = themeFactory.getColor(ColorSchemeType.Input004.name());
        if (hint != 0) {
            setHintTextColor(hint);
        }
    }

    /**
     * Text colour from the colour mapping; a mapping the theme lacks (0) leaves the current one.
     */
    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedAutoCompleteTextView view, ColorSchemeType colorSchemeType) {
        int color = view.themeFactory.getColor(colorSchemeType.name());
        if (color != 0) {
            view.setTextColor(color);
        }
    }
}
