/*
 * A BaseSwitch that gets its ThemeFactory from the common UI dependency provider at construction,
 * except in layout previews. Its obgColorScheme binding adapter resolves a scheme name to a theme
 * colour through that factory.
 */
package obg.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.global.ui.view.BaseSwitch;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;

public class ThemedSwitch extends BaseSwitch {

    /**
     * Package-visible so that ThemedSwitch_MembersInjector can write it; it is null in previews.
     */
    ThemeFactory themeFactory;

    public ThemedSwitch(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThemedSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Injection comes before initUI so that any theming there can already read themeFactory.
        if (!isInEditMode()) {
            CommonUiDependencyProvider.get().inject(this);
            initUI(context);
        }
    }

    private void initUI(Context context) {
    }

    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedSwitch view, ColorSchemeType colorSchemeType) {
        ThemeFactory themeFactory = view.themeFactory;
        final int color = themeFactory.getColor(colorSchemeType.name());
    }
}
