/*
 * Builds the animators declared by AnimationFactory from ObjectAnimator and AnimatorSet. Fade-up
 * and pulse each animate one view, while the grid fade-up reuses the fade-up for every child and
 * staggers the children by row through start delays. Every call builds and returns a new animator
 * without starting it, and no state is kept between calls.
 */
package obg.common.ui.anim.impl;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.GridLayout;

import java.util.ArrayList;
import java.util.List;

import obg.common.ui.anim.AnimationFactory;

public class AnimationFactoryImpl implements AnimationFactory {

    /**
     * Duration of one child's fade in a grid, and the delay between two rows.
     */
    private static final int GRID_ITEM_DURATION = 200;
    /**
     * Rows are offset by this many milliseconds. For example, with 3 columns and 7 children the
     * delays are 0, 0, 0, 60, 60, 60 and 120, so the whole set runs for 120 + 200 = 320 ms.
     */
    private static final int GRID_ROW_DELAY = 60;

    /**
     * Each holder gets only an end value, so the view moves from its current translation and
     * alpha. For example, a view 200 px high ends 50 px above where it started, at alpha 0.
     */
    @Override
    public Animator createFadeUpAnimation(View view, int duration) {
        // The view travels a quarter of its height; a view not yet laid out only fades.
        PropertyValuesHolder up = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -view.getHeight() / 4f);
        PropertyValuesHolder fade = PropertyValuesHolder.ofFloat(View.ALPHA, 0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, up, fade);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        return animator;
    }

    /**
     * A plain view, or a group with no children, gets a single fade-up instead of an empty set.
     */
    @Override
    public Animator createGridFadeUpAnimation(View view) {
        if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) {
            return createFadeUpAnimation(view, GRID_ITEM_DURATION);
        }
        ViewGroup grid = (ViewGroup) view;
        // Rows start one after the other; a grid without columns counts each child as a row.
        int columns = grid instanceof GridLayout ? Math.max(1, ((GridLayout) grid).getColumnCount()) : 1;

        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            Animator child = createFadeUpAnimation(grid.getChildAt(i), GRID_ITEM_DURATION);
            // Integer division comes first, so every child in the same row shares one delay.
            child.setStartDelay((long) (i / columns) * GRID_ROW_DELAY);
            animators.add(child);
        }
        AnimatorSet set = new AnimatorSet();
        // All children are played together; only their start delays make them follow one another.
        set.playTogether(animators);
        return set;
    }

    /**
     * The keyframes run 1, scale, 1. For example, with scale 1.2 and 400 ms the view reaches 1.2
     * times its size halfway through and ends at its normal size.
     */
    @Override
    public Animator createPulseAnimation(View view, float scale, int duration) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scale, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scale, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }
}
