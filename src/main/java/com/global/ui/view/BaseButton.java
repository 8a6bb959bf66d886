/*
 * Each constructor first passes its arguments to AppCompatButton and then calls initAttributes.
 * When the button is built from code alone, the attributes are null. The hook does nothing, so the
 * button behaves as a plain AppCompatButton.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Base of the app's buttons: an AppCompatButton with an empty initAttributes hook.
 */
public class BaseButton extends AppCompatButton {

    public BaseButton(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BaseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Runs after the superclass constructor, so any work placed here sees a fully built button.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
