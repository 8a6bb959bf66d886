package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout that runs an empty initAttributes hook after the superclass constructor.
 */
public class PxAppBarLayout extends AppBarLayout {

    public PxAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
