/*
 * A carousel view whose themeFactory is injected on creation, except in the layout editor. It
 * exposes an obgColorScheme binding adapter, so layouts can bind that attribute.
 */
package obg.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.global.ui.view.CarouselView;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;

public class ThemedCarouselView extends CarouselView {
    /**
     * Package-visible for the generated injector; it stays null in edit mode because init skips
     * injection.
     */
    ThemeFactory themeFactory;

    public ThemedCarouselView(Context context) {
        super(context);
        init();
    }

    public ThemedCarouselView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            CommonUiDependencyProvider.get().inject(this);
        }
    }

    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedCarouselView view, ColorSchemeType colorSchemeType) {
        // The color scheme is accepted but not applied to the carousel.
    }
}
