/*
 * An edit text whose underline tint follows focus: Input005 while focused and Input004 otherwise,
 * both read from the injected theme factory. After injection the unfocused tint is applied once,
 * and onFocusChanged reapplies it on every focus change. Binding adapters set text color, hint
 * color and typography by scheme name.
 */
package obg.common.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.global.ui.view.BaseEditText;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographyScheme;
import obg.common.ui.theme.model.TypographySchemeType;

public class ThemedEditText extends BaseEditText {

    /**
     * Package-visible for the generated injector. It stays null in edit mode, where init skips
     * both injection and the initial tint.
     */
    ThemeFactory themeFactory;

    public ThemedEditText(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThemedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            // Injection has to precede initUI, because setupBottomLineColor reads themeFactory.
            CommonUiDependencyProvider.get().inject(this);
            initUI(context);
        }
    }

    private void initUI(Context context) {
        setupBottomLineColor(false);
    }

    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedEditText view, ColorSchemeType colorSchemeType) {
        // A color of 0 is treated as unset and keeps the current text color.
        int textColor = view.themeFactory.getColor(colorSchemeType.name());
        if (textColor != 0) {
            view.setTextColor(textColor);
        }
    }

    @BindingAdapter("hintTextColor")
    public static void setObgHintTextColor(ThemedEditText view, ColorSchemeType colorSchemeType) {
        // The same zero check, applied to the hint color.
        int textColor = view.themeFactory.getColor(colorSchemeType.name());
        if (textColor != 0) {
            view.setHintTextColor(textColor);
        }
    }

    @BindingAdapter("obgTypography")
    public static void setTypography(ThemedEditText view, TypographySchemeType typographySchemeType) {
        // Creates the typeface from the scheme's asset path on every call, uncached, and applies
        // the size in sp. A null scheme changes nothing.
        TypographyScheme typographyScheme = view.themeFactory.getTypography(
                typographySchemeType.name());
        if (typographyScheme != null) {
            Typeface typeface = Typeface.createFromAsset(view.getContext().getAssets(),
                    typographyScheme.getFont());
            view.setTypeface(typeface);
            view.setTextSize(typographyScheme.getSize());
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setupBottomLineColor(focused);
    }

    private void setupBottomLineColor(boolean focused) {
        // Wraps one color so the tint is the same in every state. Unlike the adapters, this path
        // does not skip a 0 color.
        setSupportBackgroundTintList(ColorStateList.valueOf(focused ?
                themeFactory.getColor(ColorSchemeType.Input005.name()) :
                themeFactory.getColor(ColorSchemeType.Input004.name())));
    }
}
