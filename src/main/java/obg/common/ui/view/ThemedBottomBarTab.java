package obg.common.ui.view;

import android.content.Context;

import com.global.ui.view.BottomBarTab;
import com.joanzapata.iconify.Icon;

import obg.common.ui.drawable.DrawableFactory;
import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;

/**
 * A bottom bar tab in the theme's navigation bar colours: selected in NavBar002, with a
 * borderless touch ripple.
 */
public class ThemedBottomBarTab extends BottomBarTab {

    ThemeFactory themeFactory;

    DrawableFactory drawableFactory;

    public ThemedBottomBarTab(Context context, String title, Icon icon) {
        super(context);
        CommonUiDependencyProvider.get().inject(this);
        init(context, title, icon, themeFactory.getColor(ColorSchemeType.NavBar002.name()));
        setBackground(drawableFactory.createSelectableBackgroundBorderless(context));
    }
}
