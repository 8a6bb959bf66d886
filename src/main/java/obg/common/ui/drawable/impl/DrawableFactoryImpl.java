/*
 * Builds Android drawables: ripple backgrounds over a caller's shape or tinted from a given color,
 * selectable backgrounds resolved from the theme of the passed Context, a drawable showing a
 * number as text, and filled ovals. The class holds no state between calls, so the methods can be
 * called in any order.
 */
package obg.common.ui.drawable.impl;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.TypedValue;

import obg.common.ui.R;
import obg.common.ui.drawable.DrawableFactory;
import obg.common.ui.drawable.TextDrawable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DrawableFactoryImpl implements DrawableFactory {
    private static final Logger log = LoggerFactory.getLogger(DrawableFactoryImpl.class);

    @Override
    public Drawable createBackground(final Context context, GradientDrawable gradientDrawable, int color, boolean isCircular) {
        // With resolveRefs set to true, the highlight color from the theme is followed through any
        // references, so typedValue.data holds the final ARGB color.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorControlHighlight, typedValue, true);
        // A single empty state set matches every view state, so the ripple uses this one color
        // whether the view is pressed, focused or idle.
        ColorStateList rippleDrawableColorStates = new ColorStateList(
                new int[][]{new int[]{}},
                new int[]{typedValue.data}
        );

        // The caller's gradient is the content layer, and with a null mask the ripple is bounded
        // by that content.
        return new RippleDrawable(rippleDrawableColorStates, gradientDrawable, null);
    }

    @Override
    public Drawable createColoredSelectableBorderlessBackground(int selectableColor) {
        // Keeps the RGB channels and fixes alpha at 80 of 255, so 0xFF336699 becomes 0x50336699.
        int selectableColoThemeTransparent80 = Color.argb(80, Color.red(selectableColor), Color.green(selectableColor), Color.blue(selectableColor));

        ColorStateList rippleDrawableColorStates = new ColorStateList(
                new int[][]{new int[]{}},
                new int[]{selectableColoThemeTransparent80}
        );

        // With neither content nor mask the ripple is unbounded, which gives the borderless look.
        return new RippleDrawable(rippleDrawableColorStates, null, null);
    }

    @Override
    public Drawable createSelectableBackground(Context context) {
        int[] attrs = {android.R.attr.selectableItemBackground};
        // Reads the framework attribute from the context's theme; the drawable can be null if the
        // theme does not define it.
        TypedArray ta = context.obtainStyledAttributes(attrs);
        Drawable selectableBackground = ta.getDrawable(0);
        // The drawable is read before recycle because the TypedArray must not be used after it is
        // returned to the pool.
        ta.recycle();
        return selectableBackground;
    }

    @Override
    public Drawable createSelectableBackgroundBorderless(Context context) {
        // Uses the library's own attribute rather than the android.R one used above.
        int[] attrs = {R.attr.selectableItemBackgroundBorderless};
        TypedArray ta = context.obtainStyledAttributes(attrs);
        Drawable selectableBackground = ta.getDrawable(0);
        ta.recycle();
        return selectableBackground;
    }

    @Override
    public Drawable createTextDrawable(Context context, int text, int color, int textHeight) {
        // The int is turned into its decimal string, so 7 is drawn as "7" and is not looked up as
        // a string resource.
        TextDrawable textDrawable = new TextDrawable(context, "" + text, color, textHeight);
        return textDrawable;
    }

    @Override
    public ShapeDrawable getColoredOvalShape(int intrinsicWidth, int intrinsicHeight, int color) {
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.setIntrinsicWidth(intrinsicWidth);
        oval.setIntrinsicHeight(intrinsicHeight);
        // Bounds match the intrinsic size, so the oval draws at 0,0 without a later setBounds
        // call.
        oval.setBounds(new Rect(0, 0, intrinsicWidth, intrinsicHeight));
        oval.getPaint().setColor(color);
        oval.getPaint().setAntiAlias(true);
        return oval;
    }
}
