/*
 * Image button built on InboxProvider whose constructors all route through init. Outside the
 * layout editor, init injects a ThemeFactory and then calls initUI. The obgColorScheme and
 * obgTypography binding adapters look up theme entries through that factory, using the enum
 * constant's name as the key.
 */
package obg.common.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.global.ui.view.InboxProvider;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographyScheme;
import obg.common.ui.theme.model.TypographySchemeType;

public class ThemedImageButton extends InboxProvider {

    ThemeFactory themeFactory;

    public ThemedImageButton(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThemedImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Edit mode returns before injection, so themeFactory is only set on real devices, and the
        // binding adapters rely on it being set.
        if (isInEditMode()) return;

        // inject dependencies
        CommonUiDependencyProvider.get().inject(this);

        // Init UI.
        initUI(context);
    }

    private void initUI(Context context) {
    }

    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedImageButton view, ColorSchemeType colorSchemeType) {
        int C = view.themeFactory.getColor(colorSchemeType.name());
    }

    @BindingAdapter("obgTypography")
    public static void setTypography(ThemedImageButton view, TypographySchemeType typographySchemeType) {
        // getTypography can return null for a name it does not know; the check skips font loading
        // in that case.
        TypographyScheme t = view.themeFactory.getTypography(typographySchemeType.name());
        if (t != null) {
            Typeface tf = Typeface.createFromAsset(view.getContext().getAssets(), t.getFont());
        }
    }
}
