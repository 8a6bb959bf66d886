/*
 * Each constructor first passes its arguments to NavigationView and then calls initAttributes.
 * When the view is built from code alone, the attributes are null. The hook does nothing, so the
 * drawer behaves as a plain NavigationView.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.navigation.NavigationView;

/**
 * Base of the app's navigation drawers: a NavigationView with an empty initAttributes hook.
 */
public class BaseNavigationView extends NavigationView {

    public BaseNavigationView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public BaseNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BaseNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Runs after NavigationView's constructor, so work placed here sees the built view.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
