/*
 * Each of the three constructors lets RelativeLayout build the view first, then passes the context
 * and attributes to a private initAttributes hook with an empty body.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * RelativeLayout with an empty initAttributes hook run after construction.
 */
public class PxRelativeLayout extends RelativeLayout {

    public PxRelativeLayout(Context context) {
        super(context);
        // This constructor has no XML attributes to pass, so the hook receives null.
        initAttributes(context, null);
    }

    public PxRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public PxRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * This hook is private, so a subclass cannot supply its own version.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
