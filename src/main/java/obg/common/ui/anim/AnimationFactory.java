package obg.common.ui.anim;

import android.animation.Animator;
import android.view.View;

/**
 * Builds the animators of the common screens; each call returns a new, unstarted animator.
 */
public interface AnimationFactory {

    /**
     * Moves the view up while fading it out, over the given milliseconds.
     */
    Animator createFadeUpAnimation(View view, int duration);

    /**
     * Fades the children of a grid up one after the other, row by row; a plain view fades up as
     * a whole.
     */
    Animator createGridFadeUpAnimation(View view);

    /**
     * Scales the view up to the given factor and back to its size, over the given milliseconds.
     */
    Animator createPulseAnimation(View view, float scale, int duration);
}
