package obg.common.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.BindingAdapter;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographyScheme;
import obg.common.ui.theme.model.TypographySchemeType;

/**
 * Check box whose box is tinted Checkbox001 when checked and Checkbox002 otherwise; its text
 * colour and typography follow bound mappings.
 */
public class ThemedCheckbox extends AppCompatCheckBox {

    ThemeFactory themeFactory;

    public ThemedCheckbox(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThemedCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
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
        int checked = themeFactory.getColor(ColorSchemeType.Checkbox001.name());
        int unchecked = themeFactory.getColor(ColorSchemeType.Checkbox002.name());
        if (checked != 0 && unchecked != 0) {
            CompoundButtonCompat.setButtonTintList(this, new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                    new int[]{checked, unchecked}));
        }
    }

    /**
     * Text colour from the colour mapping; a mapping the theme lacks (0) leaves the current one.
     */
    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedCheckbox view, ColorSchemeType colorSchemeType) {
        int color = view.themeFactory.getColor(colorSchemeType.name());
        if (color != 0) {
            view.setTextColor(color);
        }
    }

    @BindingAdapter("obgTypography")
    public static void setTypography(ThemedCheckbox view, TypographySchemeType typographySchemeType) {
        TypographyScheme typographyScheme = view.themeFactory.getTypography(typographySchemeType.name());
        // An unknown typography leaves the layout's font and size.
        if (typographyScheme != null) {
            view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), typographyScheme.getFont()));
            view.setTextSize(typographyScheme.getSize());
        }
    }
}
