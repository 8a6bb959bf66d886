/*
 * Inflates a Space from XML and calls an empty initAttributes hook, so it behaves as a plain
 * Space.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.legacy.widget.Space;

public class PxSpace extends Space {
    public PxSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
