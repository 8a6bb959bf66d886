/*
 * A span that draws and measures its text with a typeface from the app's font assets. All
 * instances share one static cache keyed by typeface name, so each name is loaded once while it
 * stays cached.
 */
package obg.common.ui.theme.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.collection.LruCache;

public class TypefaceSpan extends MetricAffectingSpan {
    /**
     * Keeps at most 12 typefaces and evicts the least recently used one when a new name is added.
     */
    private static LruCache<String, Typeface> typefaceCache = new LruCache<>(12);

    private Typeface typeface;

    public TypefaceSpan(Context context, String typefaceName) {
        typeface = typefaceCache.get(typefaceName);

        if (typeface == null) {
            // A cache miss loads the asset at font/<typefaceName>, so a name like Foo.ttf resolves
            // to font/Foo.ttf, and then caches it.
            typeface = Typeface.createFromAsset(context.getApplicationContext()
                    .getAssets(), String.format("font/%s", typefaceName));
            typefaceCache.put(typefaceName, typeface);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(typeface);
        ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        // Measurement gets the same typeface and flag as drawing, so measured widths match the
        // drawn text.
        ds.setTypeface(typeface);
        ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
