package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Horizontal pager of slides with an empty initAttributes hook run after construction.
 */
public class CarouselView extends ViewPager {

    public CarouselView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
