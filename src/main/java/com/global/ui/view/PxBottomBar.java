/*
 * Lays out BottomBarTab children in a white horizontal row and keeps only one of them selected.
 * addTab attaches a click handler that deselects every child, selects the tapped tab and reports
 * its position to the listener.
 */
package com.global.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

public class PxBottomBar extends PxLinearLayout {
    private OnBottomTabSelectedListener listener;

    public PxBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);

        Drawable drawable = new ColorDrawable(ContextCompat.getColor(context, android.R.color.white));
        setBackground(drawable);
    }

    /**
     * Each tab must have had init called before it is clicked, since setSelected uses the views
     * that init sets up. Tabs are indexed in the order they are added, so the first is 0.
     */
    public void addTab(BottomBarTab tab) {
        addView(tab);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every child before selecting the clicked one is what keeps exactly one
                // tab selected.
                int count = getChildCount();
                for (int i = 0; i < count; i++) {
                    getChildAt(i).setSelected(false);
                }
                v.setSelected(true);
                if (listener != null) {
                    listener.onBottomTabSelected(indexOfChild(v));
                }
            }
        });
    }

    /**
     * getChildAt returns null for an index out of range. A child that is not a BottomBarTab makes
     * this cast throw.
     */
    public BottomBarTab getTab(int index) {
        return (BottomBarTab) getChildAt(index);
    }

    public void setOnBottomTabSelectedListener(OnBottomTabSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnBottomTabSelectedListener {
        void onBottomTabSelected(int index);
    }
}
