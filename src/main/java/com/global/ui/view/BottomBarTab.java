/*
 * Builds one tab of a bottom bar: an icon above a title, tinted gray when the tab is unselected
 * and in the given colour when it is selected. The constructor does not set up the tab. init must
 * run before setSelected, because setSelected uses the icon, title, sizes, colours and transition
 * that init stores. On each selection change the top padding is switched, both children are
 * recoloured and the title size is animated. A bounds transition also moves the children smoothly
 * into their new positions.
 */
package com.global.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconDrawable;

import com.global.ui.res.LayoutIds;

import obg.global.core.utils.UiHelper;

public class BottomBarTab extends PxLinearLayout {
    private ImageView imgIcon;
    private TextView txtTitle;
    private float originalTextSize;
    private float enlargedTextSize;
    private int defaultColor;
    private int selectedColor;
    private TransitionSet transition;

    public BottomBarTab(Context context) {
        super(context);
    }

    /**
     * A width of 0 with weight 1 makes tabs in a horizontal parent share its width equally. The
     * inflated layout must place an ImageView at child 0 and a TextView at child 1, or the casts
     * below throw ClassCastException.
     */
    protected void init(Context context, String title, Icon icon, int selectedColor) {
        LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);
        setPadding(
                (int) UiHelper.dp2px(context, 12),
                (int) UiHelper.dp2px(context, 8),
                (int) UiHelper.dp2px(context, 12),
                (int) UiHelper.dp2px(context, 10)
        );

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.bottomBarTab, this, true);

        // Unselected tabs always use this platform gray. Only the selected colour comes from the
        // caller.
        defaultColor = ContextCompat.getColor(context, android.R.color.darker_gray);
        this.selectedColor = selectedColor;

        imgIcon = (ImageView) getChildAt(0);
        imgIcon.setImageDrawable(new IconDrawable(context, icon));
        imgIcon.setColorFilter(defaultColor, PorterDuff.Mode.SRC_ATOP);

        txtTitle = (TextView) getChildAt(1);
        txtTitle.setText(title);

        // Both sizes are stored in pixels because animateTitleSize applies them with
        // COMPLEX_UNIT_PX. For example, at a density of 2 they are 24 px and 28 px.
        originalTextSize = UiHelper.dp2px(context, 12);
        enlargedTextSize = UiHelper.dp2px(context, 14);

        // This transition animates the bounds changes that follow a setSelected call over 150 ms,
        // the same duration as the text-size animator.
        transition = new TransitionSet();
        transition.addTransition(new ChangeBounds());
        transition.setInterpolator(new AccelerateDecelerateInterpolator());
        transition.setDuration(150);
    }

    /**
     * Selecting a tab lowers the top padding from 8 dp to 6 dp, which lifts the content by 2 dp
     * while the title grows. Deselecting restores 8 dp and the smaller size.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        float targetSize;
        if (selected) {
            setPadding(
                    (int) UiHelper.dp2px(getContext(), 12),
                    (int) UiHelper.dp2px(getContext(), 6),
                    (int) UiHelper.dp2px(getContext(), 12),
                    (int) UiHelper.dp2px(getContext(), 10)
            );

            imgIcon.setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
            txtTitle.setTextColor(selectedColor);
            targetSize = enlargedTextSize;
        } else {
            setPadding(
                    (int) UiHelper.dp2px(getContext(), 12),
                    (int) UiHelper.dp2px(getContext(), 8),
                    (int) UiHelper.dp2px(getContext(), 12),
                    (int) UiHelper.dp2px(getContext(), 10)
            );

            imgIcon.setColorFilter(defaultColor, PorterDuff.Mode.SRC_ATOP);
            txtTitle.setTextColor(defaultColor);
            targetSize = originalTextSize;
        }

        // beginDelayedTransition records the children's current bounds and animates them to the
        // bounds of the next layout pass. The padding change made above therefore moves the icon
        // and title gradually instead of jumping.
        animateTitleSize(targetSize);
        TransitionManager.beginDelayedTransition(this, transition);
    }


    private void animateTitleSize(float targetSize) {
        // The animation starts from the title's current size, so a tab toggled again mid-animation
        // continues from where it is. With a density of 2, selecting runs from 24 px to 28 px.
        ValueAnimator animator = ValueAnimator.ofFloat(txtTitle.getTextSize(), targetSize);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);

            }
        });
        animator.start();
    }

}
