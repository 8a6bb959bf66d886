/*
 * Each constructor first passes its arguments to TabLayout and then calls initAttributes. When the
 * bar is built from code alone, the attributes are null. The hook does nothing, so the tab bar
 * behaves as a plain TabLayout.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the app's tab bars: a TabLayout with an empty initAttributes hook.
 */
public class BaseTabLayout extends TabLayout {

    public BaseTabLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public BaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BaseTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Runs after TabLayout's constructor has finished.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
