/*
 * Paints a string with one Paint set up in the constructor, which also measures the glyph box used
 * for vertical centring and intrinsic height. draw centres the text in the current bounds, and
 * alpha and colour filter changes go to that paint and redraw.
 */
package obg.common.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws a short text, centred in its bounds, in one colour; its intrinsic size is the size of the
 * text.
 */
public class TextDrawable extends Drawable {
    private final String text;
    private final Paint paint;
    private final Rect textBounds = new Rect();

    public TextDrawable(Context context, String text, int color, int textHeight) {
        this.text = text;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textHeight);
        paint.setTextAlign(Paint.Align.CENTER);
        // Measured once, so text must be non-null; the box's top is negative above the baseline.
        paint.getTextBounds(text, 0, text.length(), textBounds);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Baseline chosen so the glyphs' box is centred vertically.
        float y = bounds.exactCenterY() - textBounds.exactCenterY();
        // Example: bounds 0 to 100 high and a glyph box from -30 to 0 give y = 50 + 15 = 65, so
        // the glyphs span 35 to 65.
        canvas.drawText(text, bounds.exactCenterX(), y, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getIntrinsicHeight() {
        return textBounds.height();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
