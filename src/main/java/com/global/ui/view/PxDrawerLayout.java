/*
 * Inflates a DrawerLayout from XML and then calls an empty initAttributes hook, so it behaves
 * exactly like the plain DrawerLayout.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class PxDrawerLayout extends DrawerLayout {

    public PxDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
