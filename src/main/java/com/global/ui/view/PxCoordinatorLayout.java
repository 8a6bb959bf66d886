/*
 * Wraps CoordinatorLayout so that touch interception depends only on a flag, which is false by
 * default. The parent's own interception logic is bypassed. Setting the flag to true makes this
 * layout take every touch stream away from its children.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class PxCoordinatorLayout extends CoordinatorLayout {

    private boolean interceptTouchEvents = false;


    public PxCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The parent's behaviour-based interception is never consulted here.
        return interceptTouchEvents;
    }

    public void setInterceptTouchEvents(boolean interceptTouchEvents) {
        this.interceptTouchEvents = interceptTouchEvents;
    }
}
