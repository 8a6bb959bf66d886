package obg.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.global.ui.view.BaseRecyclerView;

import e.g_2;

import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;

/**
 * Recycler view that never injects itself, so themeFactory stays null unless set from outside
 * before the colour adapter runs.
 */
public class ThemedRecyclerView extends BaseRecyclerView {

    ThemeFactory themeFactory;

    public ThemedRecyclerView(Context context) {
        super(context);
        // Every constructor installs the scroll listener once, so one listener exists per
        // instance.
        initSmoothScroll();
    }

    public ThemedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSmoothScroll();
    }

    public ThemedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSmoothScroll();
    }

    @BindingAdapter("obgColorScheme")
    public static void setColorScheme(ThemedRecyclerView view, ColorSchemeType colorSchemeType) {
        ThemeFactory themeFactory = view.themeFactory;
        final int color = themeFactory.getColor(colorSchemeType.name());
        if (color != 0) {
            view.setBackgroundColor(color);
        }
    }

    public void initSmoothScroll() {
        this.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // While dragging or at rest one call is made on the g_2 instance for this context;
                // during settling the other one is made.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE)
                    g_2.u(getContext()).w();
                else
                    g_2.u(getContext()).v();
                // The base listener method is still called after the switch.
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
}
