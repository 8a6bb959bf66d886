/*
 * A BaseRadioButton that receives its ThemeFactory through the common UI dependency provider when
 * it is built outside a layout preview. Its obgColorScheme binding adapter looks up, from that
 * factory, the theme colour for the given scheme's name.
 */
package obg.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.global.ui.view.BaseRadioButton;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;

public class ThemedRadioButton extends BaseRadioButton {

    /**
     * Package-visible so that ThemedRadioButton_MembersInjector can assign it; it is set during
     * construction by init.
     */
    ThemeFactory themeFactory;

    public ThemedRadioButton(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThemedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Every constructor ends in init, so injection happens once per instance at runtime and
        // never in previews.
        if (!isInEditMode()) {
            CommonUiDependencyProvider.get().inject(this);
            initUI(context);
        }
    }

    private void initUI(Context context) {

    }

    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedRadioButton view, ColorSchemeType colorSchemeType) {
        ThemeFactory themeFactory = view.themeFactory;
        final int color = themeFactory.getColor(colorSchemeType.name());
    }
}
