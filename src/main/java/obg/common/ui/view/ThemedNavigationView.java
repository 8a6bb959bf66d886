/*
 * A BaseNavigationView that gets its ThemeFactory from the common UI dependency provider when it
 * is built outside a layout preview. Its obgColorScheme binding adapter paints the background with
 * the colour the theme maps to the given scheme name.
 */
package obg.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.global.ui.view.BaseNavigationView;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;

public class ThemedNavigationView extends BaseNavigationView {

    ThemeFactory themeFactory;

    public ThemedNavigationView(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Injection is skipped in layout previews, which leaves themeFactory null there.
        if (!isInEditMode()) {
            CommonUiDependencyProvider.get().inject(this);
        }
    }

    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedNavigationView view, ColorSchemeType colorSchemeType) {
        ThemeFactory themeFactory = view.themeFactory;
        final int color = themeFactory.getColor(colorSchemeType.name());
        // A theme colour of 0 is treated as unset and leaves the background as it was.
        if (color != 0) {
            view.setBackgroundColor(color);
        }
    }
}
