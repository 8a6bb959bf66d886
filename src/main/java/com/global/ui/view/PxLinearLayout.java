/*
 * Each of the three constructors lets LinearLayout build the view first, then passes the context
 * and attributes to a private initAttributes hook that does nothing.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * LinearLayout with an empty initAttributes hook run after construction.
 */
public class PxLinearLayout extends LinearLayout {

    public PxLinearLayout(Context context) {
        super(context);
        // There is no attribute set when the layout is built in code, so null goes to the hook.
        initAttributes(context, null);
    }

    public PxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public PxLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * This hook is private, so subclasses cannot override it.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
