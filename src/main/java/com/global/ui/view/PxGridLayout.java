/*
 * Each of the three constructors lets GridLayout build the view, then hands the context and
 * attributes to a private hook whose body is empty.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.GridLayout;

/**
 * GridLayout with an empty initAttributes hook run after construction.
 */
public class PxGridLayout extends GridLayout {

    public PxGridLayout(Context context) {
        super(context);
        // A layout built from code has no attribute set, so the hook gets null.
        initAttributes(context, null);
    }

    public PxGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public PxGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * This hook is private, so subclasses cannot reach it.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
