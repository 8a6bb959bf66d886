package obg.common.ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;

/**
 * Builds the backgrounds and small shapes of the themed views.
 */
public interface DrawableFactory {

    /**
     * Wraps the shape in a ripple of the theme's highlight colour.
     */
    Drawable createBackground(Context context, GradientDrawable gradientDrawable, int color, boolean isCircular);

    Drawable createColoredSelectableBorderlessBackground(int selectableColor);

    Drawable createSelectableBackground(Context context);

    Drawable createSelectableBackgroundBorderless(Context context);

    /**
     * Draws the number as text in the colour, textHeight pixels high.
     */
    Drawable createTextDrawable(Context context, int text, int color, int textHeight);

    ShapeDrawable getColoredOvalShape(int intrinsicWidth, int intrinsicHeight, int color);
}
