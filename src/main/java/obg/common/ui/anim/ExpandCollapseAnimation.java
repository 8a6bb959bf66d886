/*
 * Animates a view's layout height between zero and its measured content height, to reveal or hide
 * the view. The constructor measures the view at screen width and stores that height as the
 * target. For an expand, it also starts the view at height zero and makes it visible. Each frame,
 * applyTransformation rescales the height and requests layout. A collapse ends by hiding the view
 * and resetting its height to wrap_content.
 */
package obg.common.ui.anim;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandCollapseAnimation extends Animation {

	/**
	 * Type 0 expands; any other type value collapses.
	 */
	private final static int EXPAND = 0;
	
	private View animatedView;
	private int endHeight;
	private int type;

	public ExpandCollapseAnimation(Activity activity, View view, int duration, int type) {
		setDuration(duration);
		animatedView = view;
		setHeightForWrapContent(activity, animatedView);
		endHeight = animatedView.getLayoutParams().height;
		this.type = type;
		if (type == EXPAND) {
			animatedView.getLayoutParams().height = 0;
			animatedView.setVisibility(View.VISIBLE);
		}
	}

	private void setHeightForWrapContent(Activity activity, View view) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;

		// Width is fixed to the screen width and height is left unconstrained, so the measured
		// height is the full height the content wants at that width.
		int childWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int parentWidthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
		view.measure(parentWidthSpec, childWidthSpec);

		view.getLayoutParams().height = view.getMeasuredHeight();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		super.applyTransformation(interpolatedTime, t);
		// Height is a linear share of endHeight: with endHeight 200 and time 0.25, expand gives 50
		// and collapse gives 200 - 50 = 150.
		if (interpolatedTime < 1.f) {
			if (type == EXPAND) {
				animatedView.getLayoutParams().height = (int) (endHeight * interpolatedTime);
			} else {
				animatedView.getLayoutParams().height = endHeight - (int) (endHeight * interpolatedTime);
			}
		} else {
			if (type == EXPAND) {
				animatedView.getLayoutParams().height = endHeight;
			} else {
				animatedView.getLayoutParams().height = 0;
				animatedView.setVisibility(View.GONE);
				// Layout is requested while the height is still 0 and the view is GONE; the return
				// skips the shared requestLayout below.
				animatedView.requestLayout();
				// hidden view goes back to wrap_content for later layouts
				animatedView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
				return;
			}
		}
		animatedView.requestLayout();
	}
}
