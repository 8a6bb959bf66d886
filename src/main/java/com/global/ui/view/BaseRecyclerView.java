/*
 * Each constructor first passes its arguments to RecyclerView and then calls initAttributes. When
 * the list is built from code alone, the attributes are null. The hook does nothing, so the list
 * behaves as a plain RecyclerView.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's lists: a RecyclerView with an empty initAttributes hook.
 */
public class BaseRecyclerView extends RecyclerView {

    public BaseRecyclerView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Runs after RecyclerView's constructor has finished.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
