/*
 * A button styled from the app theme. On creation it pulls its factories from the dependency
 * provider, reads the obgButtonSelector attribute and builds a matching background from the
 * ButtonPrimary001 color. Binding adapters set a left icon, text color and typography by scheme
 * name, and setTicker adds a numbered drawable on the right. Both compound drawables are kept in
 * fields, so setting one side preserves the other. A looked-up color of 0 is treated as unset and
 * skipped.
 */
package obg.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.global.ui.view.BaseButton;
import com.joanzapata.iconify.IconDrawable;

import obg.common.core.configuration.ConfigurationService;
import obg.common.ui.R;
import obg.common.ui.drawable.DrawableFactory;
import obg.common.ui.iconify.iconfont.IconFont;
import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographyScheme;
import obg.common.ui.theme.model.TypographySchemeType;

public class ThemedButton extends BaseButton {
    /**
     * Package-visible so the generated injector can assign it. It stays null in edit mode, where
     * init skips injection.
     */
    ThemeFactory themeFactory;

    DrawableFactory drawableFactory;

    ConfigurationService configurationService;

    private IconDrawable drawableLeft;
    private Drawable drawableRight;

    public ThemedButton(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Unlike the other constructors, this one checks edit mode before calling init; init checks
     * again, so the outcome is the same.
     */
    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    public ThemedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            // Injection must come before setButtonSelector, which reads themeFactory,
            // drawableFactory and configurationService.
            CommonUiDependencyProvider.get().inject(this);

            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.ThemedButton);
            // A missing attribute defaults to 0, which is BUTTON_RAISED; a value outside 0..3
            // makes fromId throw.
            setButtonSelector(context, ButtonSelector.fromId(typedArray
                    .getInt(R.styleable.ThemedButton_obgButtonSelector, 0)));
            typedArray.recycle();
        }
    }

    /**
     * When ButtonPrimary001 resolves to 0 nothing changes, and the button keeps its inherited
     * background and padding.
     */
    private void setButtonSelector(Context context, ButtonSelector buttonSelector) {
        int buttonPrimary001 = themeFactory.getColor(ColorSchemeType.ButtonPrimary001.name());
        Drawable drawable;
        GradientDrawable shape = new GradientDrawable();
        if (buttonPrimary001 != 0) {
            // Padding is captured before setBackground, because a new background can replace the
            // view's padding with its own. It is restored at the end.
            int scrollPaddingTop = getPaddingTop();
            int scrollPaddingBottom = getPaddingBottom();
            int scrollPaddingLeft = getPaddingLeft();
            int scrollPaddingRight = getPaddingRight();
            switch (buttonSelector) {
                // Rounded fill of the primary color, handed to the factory with a darker shade of
                // the same color and false.
                case BUTTON_RAISED:
                    shape.setColor(buttonPrimary001);
                    float radius = context.getResources()
                            .getDimension(R.dimen.button_primary_radius);
                    shape.setCornerRadius(radius);
                    drawable = drawableFactory.createBackground(getContext(), shape,
                            themeFactory.getDarkerColor(buttonPrimary001), false);
                    setBackground(drawable);
                    break;
                // Same fill without a corner radius, with the shadow removed and true passed to
                // createBackground instead of false.
                case BUTTON_FLAT:
                    shape.setColor(buttonPrimary001);
                    // set the elevation to zero to remove the framework default shadow rendering
                    //noinspection NewApi
                    setStateListAnimator(null);
                    setElevation(0);
                    drawable = drawableFactory.createBackground(getContext(), shape,
                            themeFactory.getDarkerColor(buttonPrimary001), true);
                    setBackground(drawable);

                    break;
                case BUTTON_FLAT_TRANSPARENT:
                    // set the elevation to zero to remove the framework default shadow rendering
                    //noinspection NewApi
                    setStateListAnimator(null);
                    setElevation(0);

                    // Only for the app named CasinoWinner, compared case-insensitively, the
                    // transformation method is cleared so the label shows exactly as set.
                    if (configurationService.getConfig().getAppName().equalsIgnoreCase("CasinoWinner")) {
                        setTransformationMethod(null);
                    }

                    drawable = drawableFactory.createSelectableBackground(getContext());
                    setBackground(drawable);
                    break;
                // Like the transparent case, but with a borderless selectable background and no
                // app-name check.
                case BUTTON_FLAT_TRANSPARENT_BORDERLESS:
                    // set the elevation to zero to remove the framework default shadow rendering
                    //noinspection NewApi
                    setStateListAnimator(null);
                    setElevation(0);

                    drawable = drawableFactory.createSelectableBackgroundBorderless(getContext());
                    setBackground(drawable);
                    break;
            }
            setPadding(scrollPaddingLeft, scrollPaddingTop, scrollPaddingRight, scrollPaddingBottom);
        }
    }

    /**
     * Both attributes arrive together. The method builds a 24dp icon from the glyph and colors it
     * Toolbar002, then recolors it with the given scheme if that color is non-zero. It keeps the
     * current right drawable; a null icon leaves the button unchanged.
     */
    @BindingAdapter(value = {"obgDrawableLeft", "obgDrawableColor"})
    public static void setDrawableLeft(ThemedButton view, IconFont drawableLeft, ColorSchemeType colorSchemeType) {
        if (drawableLeft != null) {
            view.drawableLeft = new IconDrawable(view.getContext(), drawableLeft);
            view.drawableLeft.color(view.themeFactory
                    .getColor(ColorSchemeType.Toolbar002.name()));
            view.drawableLeft.sizeDp(24);
            int drawableColor = view.themeFactory.getColor(colorSchemeType.name());
            if (drawableColor != 0) {
                view.drawableLeft
                        .color(drawableColor);
            }

            view.setCompoundDrawablesWithIntrinsicBounds(view.drawableLeft, null, view.drawableRight, null);
        }
    }

    @BindingAdapter("obgTextColor")
    public static void setTextColor(ThemedButton view, ColorSchemeType colorSchemeType) {
        // Looks up the color by the enum constant's name; 0 keeps the current text color.
        int textColor = view.themeFactory.getColor(colorSchemeType.name());
        if (textColor != 0) {
            view.setTextColor(textColor);
        }
    }

    @BindingAdapter("obgTypography")
    public static void setTypography(ThemedButton view, TypographySchemeType typographySchemeType) {
        // Loads the scheme's font from assets on every call, without the TypefaceSpan cache, and
        // sets the size in sp, which setTextSize uses by default. A null scheme changes nothing.
        TypographyScheme typographyScheme = view.themeFactory.getTypography(
                typographySchemeType.name());
        if (typographyScheme != null) {
            Typeface typeface = Typeface.createFromAsset(view.getContext().getAssets(),
                    typographyScheme.getFont());
            view.setTypeface(typeface);
            view.setTextSize(typographyScheme.getSize());
        }
    }

    /**
     * Only a positive count builds the ticker from two theme colors. A count of 0 or less leaves
     * any earlier ticker in place, because drawableRight is not cleared.
     */
    public void setTicker(int ticker) {
        if (ticker > 0) {
            int color1 = themeFactory.getColor(ColorSchemeType.DrawerButtonTicker001.name());
            int color2 = themeFactory.getColor(ColorSchemeType.DrawerButtonTicker002.name());

            drawableRight = drawableFactory.createTextDrawable(getContext(), ticker,
                    color1, color2);
            setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
        }
    }

    /**
     * Maps the integer obgButtonSelector attribute to a style; ids 0 to 3 follow declaration
     * order.
     */
    private enum ButtonSelector {
        BUTTON_RAISED(0),
        BUTTON_FLAT(1),
        BUTTON_FLAT_TRANSPARENT(2),
        BUTTON_FLAT_TRANSPARENT_BORDERLESS(3);

        int id;

        ButtonSelector(int id) {

            this.id = id;
        }

        /**
         * Scans the four values, so 2 returns BUTTON_FLAT_TRANSPARENT and 7 throws
         * IllegalArgumentException.
         */
        static ButtonSelector fromId(int type) {
            for (ButtonSelector b : values()) {
                if (b.id == type) {
                    return b;
                }
            }
            throw new IllegalArgumentException();
        }
    }
}
