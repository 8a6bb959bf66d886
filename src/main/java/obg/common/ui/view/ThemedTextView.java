package obg.common.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographyScheme;
import obg.common.ui.theme.model.TypographySchemeType;

/**
 * Text view whose colour and typography follow the theme through the obgTextColor and
 * obgTypography binding attributes.
 */
public class ThemedTextView extends AppCompatTextView {

    ThemeFactory themeFactory;

    public ThemedTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThemedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout editor has no dependency graph, so injection is skipped there.
        if (!isInEditMode()) {
            CommonUiDependencyProvider.get().inject(this);
        }
    }

    /**
     * A mapping the theme lacks (0) leaves the current text colour.
     */
    @BindingAdapter("obgTextColor")
    public static void setTextColor(ThemedTextView view, ColorSchemeType colorSchemeType) {
        int textColor = view.themeFactory.getColor(colorSchemeType.name());
        if (textColor != 0) {
            view.setTextColor(textColor);
        }
    }

    /**
     * Applies font, size (sp) and capitals; a positive line height is taken as a multiple of the
     * font's own line spacing. An unknown typography leaves the text as it is.
     */
    @BindingAdapter("obgTypography")
    public static void setTypography(ThemedTextView view, TypographySchemeType typographySchemeType) {
        TypographyScheme typographyScheme = view.themeFactory.getTypography(typographySchemeType.name());
        if (typographyScheme != null) {
            view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), typographyScheme.getFont()));
            view.setTextSize(typographyScheme.getSize());
            view.setAllCaps(typographyScheme.isTextAllCaps());
            if (typographyScheme.getLineHeight() > 0) {
                view.setLineSpacing(0, typographyScheme.getLineHeight());
            }
        }
    }
}
