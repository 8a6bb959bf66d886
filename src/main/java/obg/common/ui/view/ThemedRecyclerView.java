/*
 * A BaseRecyclerView that pauses Glide image requests while the list settles after a fling and
 * resumes them when the user drags or scrolling stops. Through data binding it can also paint its
 * background from a themed colour scheme.
 */
package obg.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.global.ui.view.BaseRecyclerView;

import com.bumptech.glide.Glide;

import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;

public class ThemedRecyclerView extends BaseRecyclerView {

    /**
     * None of the constructors assign this field; it is set only from outside, through
     * ThemedRecyclerView_MembersInjector.
     */
    ThemeFactory themeFactory;

    public ThemedRecyclerView(Context context) {
        super(context);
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
        // Zero from the theme means no colour, so the background stays as it was.
        if (color != 0) {
            view.setBackgroundColor(color);
        }
    }

    /**
     * Public and called by every constructor. Each call registers another listener, and each
     * listener pauses or resumes Glide on its own.
     */
    public void initSmoothScroll() {
        this.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loading runs while dragging or at rest and pauses while the list settles after a
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE)
                    Glide.with(getContext()).resumeRequests();
                else
                    Glide.with(getContext()).pauseRequests();
                // Runs the listener's default handling after the Glide step.
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
}
