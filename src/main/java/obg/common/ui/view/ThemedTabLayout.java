/*
 * A BaseTabLayout that, once injected with a ThemeFactory, colours its background and selected-tab
 * indicator from fixed tab colour schemes. When tabs are built from a PagerAdapter, it recreates
 * every tab with the page title and with the font and size of the theme's TabButton typography.
 * The font is loaded from the app's assets at the path the typography gives.
 */
package obg.common.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.global.ui.view.BaseTabLayout;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographyScheme;
import obg.common.ui.theme.model.TypographySchemeType;

public class ThemedTabLayout extends BaseTabLayout {

    ThemeFactory themeFactory;

    public ThemedTabLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ThemedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            CommonUiDependencyProvider.get().inject(this);
            initUI(context);
        }
    }

    private void initUI(Context context) {
        // This runs only after injection in init, so themeFactory is set: Tab001 colours the
        // background and Tab005 colours the indicator.
        setBackgroundColor(themeFactory.getColor(ColorSchemeType.Tab001.name()));
        setSelectedTabIndicatorColor(themeFactory.getColor(ColorSchemeType.Tab005.name()));
    }

    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedTabLayout view, ColorSchemeType colorSchemeType) {
        ThemeFactory themeFactory = view.themeFactory;
        final int color = themeFactory.getColor(colorSchemeType.name());
    }

    @BindingAdapter("obgTypography")
    public static void setTypography(ThemedTabLayout view, TypographySchemeType typographySchemeType) {
        ThemeFactory themeFactory = view.themeFactory;
        TypographyScheme typography = themeFactory.getTypography(typographySchemeType.name());
    }

    @Override
    public void setTabsFromPagerAdapter(@NonNull PagerAdapter adapter) {
        //customize the tab text style
        TypographyScheme typography = themeFactory.getTypography(TypographySchemeType.TabButton.name());
        // With no TabButton typography in the theme, tabs are neither removed nor added from the
        // adapter.
        if(typography != null) {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), typography.getFont());
            // Existing tabs are cleared first, so the loop's index i matches the strip child index
            // of the tab just added.
            removeAllTabs();
            // Child 0 of the layout is treated as the strip that holds one view per tab. The casts
            // throw ClassCastException if the hierarchy differs.
            ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
            for (int i = 0, count = adapter.getCount(); i < count; i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)));
                // Inside each tab view, child 1 is cast to the title text view. For example, an
                // adapter with 3 pages runs i = 0, 1, 2, and each tab is styled right after it is
                // added.
                AppCompatTextView tabView = (AppCompatTextView) ((ViewGroup) slidingTabStrip.getChildAt(i)).getChildAt(1);
                tabView.setTypeface(tf);
                tabView.setTextSize(typography.getSize());
            }
        }
    }
}
