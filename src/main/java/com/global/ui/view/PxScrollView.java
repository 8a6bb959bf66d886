/*
 * Inflates a ScrollView from XML and calls an empty initAttributes hook, so its behaviour matches
 * ScrollView.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PxScrollView extends ScrollView {

    public PxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
