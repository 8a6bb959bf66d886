package obg.common.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographyScheme;
import obg.common.ui.theme.model.TypographySchemeType;

/**
 * A key of the PIN pad: a themed button showing its digit in the Numpad typography.
 */
public class ThemedNumpadButton extends ThemedButton {

    public ThemedNumpadButton(Context context) {
        super(context);
        initNumpad();
    }

    public ThemedNumpadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNumpad();
    }

    public ThemedNumpadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNumpad();
    }

    private void initNumpad() {
        // themeFactory is injected by ThemedButton, except in the layout editor.
        if (isInEditMode()) {
            return;
        }
        TypographyScheme numpad = themeFactory.getTypography(TypographySchemeType.Numpad.name());
        if (numpad != null) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), numpad.getFont()));
            setTextSize(numpad.getSize());
        }
    }

    /**
     * Colour of the digit; a mapping the theme lacks (0) leaves the current colour.
     */
    @BindingAdapter("obgNumPadTextColor")
    public static void setNumPadTextColor(ThemedNumpadButton view, ColorSchemeType colorSchemeType) {
        int color = view.themeFactory.getColor(colorSchemeType.name());
        if (color != 0) {
            view.setTextColor(color);
        }
    }
}
