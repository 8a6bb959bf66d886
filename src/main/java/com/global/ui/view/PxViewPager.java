/*
 * Inflates a ViewPager from XML and calls an empty initAttributes hook, so it behaves like
 * ViewPager.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PxViewPager extends ViewPager {

    public PxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
