/*
 * A BaseTextInputLayout subclass, which the reflection treats as a Material TextInputLayout, that
 * takes a ThemeFactory by injection and applies theme styling. At construction it tints an enabled
 * password toggle. Through data binding it sets one hint colour for both unfocused and focused
 * states, and the typeface and size of the text and hint. Hint colours are written into private
 * fields by reflection, and failures are logged through SLF4J rather than thrown.
 */
package obg.common.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.global.ui.view.BaseTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographyScheme;
import obg.common.ui.theme.model.TypographySchemeType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThemedTextInputLayout extends BaseTextInputLayout {

    private static final Logger log = LoggerFactory.getLogger(ThemedTextInputLayout.class);

    ThemeFactory themeFactory;

    public ThemedTextInputLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThemedTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            CommonUiDependencyProvider.get().inject(this);
            initUI(context);
        }
    }

    private void initUI(Context context) {
        // Only an enabled password toggle gets the Input004 colour as its tint. This runs after
        // injection in init, so themeFactory is already set.
        if(this.isPasswordVisibilityToggleEnabled()) {
            this.setPasswordVisibilityToggleTintList(
                    ColorStateList.valueOf(
                            themeFactory.getColor(ColorSchemeType.Input004.name())));
        }
    }

    private static ColorStateList getColorStateListForTextInputLayout(int color) {
        // The single state spec {0} matches every state, so the list yields the one colour
        // whatever state the view is in.
        return new ColorStateList(new int[][]{new int[]{0}}, new int[]{color});
    }

    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedTextInputLayout view, ColorSchemeType colorSchemeType) {
        ThemeFactory themeFactory = view.themeFactory;

        final int color = themeFactory.getColor(colorSchemeType.name());
        // A colour of 0 is treated as unset: no fields are touched and no refresh happens.
        if (color != 0) {
            // the hint colour fields of TextInputLayout are private, so they are set through reflection
            try {
                // The names must match TextInputLayout's declared private fields exactly. If a
                // field is not found, NoSuchFieldException is logged and the colours stay
                // unchanged.
                Field defaultHintTextColor = TextInputLayout.class.getDeclaredField("defaultHintTextColor");
                defaultHintTextColor.setAccessible(true);
                defaultHintTextColor.set(view, getColorStateListForTextInputLayout(color));

                Field focusedTextColor = TextInputLayout.class.getDeclaredField("focusedTextColor");
                focusedTextColor.setAccessible(true);
                focusedTextColor.set(view, getColorStateListForTextInputLayout(color));
            } catch (IllegalAccessException e) {
                // Both failures are logged and swallowed, so the refresh below still runs with
                // whatever colours the fields hold.
                log.error("IllegalAccessException", e);
            } catch (NoSuchFieldException e) {
                log.error("NoSuchFieldException", e);
            }

            // Asks the view to re-apply its drawable state after the fields are changed behind its
            // setters.
            view.refreshDrawableState();
        }
    }

    @BindingAdapter("obgTypography")
    public static void setTypography(ThemedTextInputLayout view, TypographySchemeType typographySchemeType) {
        ThemeFactory themeFactory = view.themeFactory;
        TypographyScheme typography = themeFactory.getTypography(typographySchemeType.name());
        if(typography != null) {
            // The font path from the typography is read from the app assets, and createFromAsset
            // throws if that asset is not found.
            Typeface tf =  Typeface.createFromAsset(view.getContext().getAssets(), typography.getFont());
            view.setTypeface(tf);
            // One typeface is used for both input text and hint, and the hint also gets the
            // typography's size.
            view.setHintTypefaceAndSize(tf,typography.getSize());
        }
    }

}
