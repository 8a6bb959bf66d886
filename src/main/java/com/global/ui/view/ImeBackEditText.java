/*
 * Extends BackPressEditText so that, once the superclass has handled a back key pressed while the
 * keyboard is up, one optional listener is told which field it came from.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Edit text that also reports the back key pressed while the soft keyboard is up to a
 * BackPressedListener.
 */
public class ImeBackEditText extends BackPressEditText {

    /**
     * Only one listener is kept. Setting another one replaces it, and setting null stops the
     * callbacks.
     */
    private BackPressedListener backPressedListener;

    public ImeBackEditText(Context context) {
        super(context);
    }

    public ImeBackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeBackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onImeBack() {
        // The superclass handling runs before the listener is called.
        super.onImeBack();
        if (backPressedListener != null) {
            backPressedListener.onImeBack(this);
        }
    }

    public void setBackPressedListener(BackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
    }

    public interface BackPressedListener {
        /**
         * The field itself is passed in, so one listener can serve several fields and tell them
         * apart.
         */
        void onImeBack(ImeBackEditText ctrl);
    }
}
