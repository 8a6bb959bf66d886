/*
 * Each constructor first passes its arguments to AppCompatRadioButton and then calls
 * initAttributes. When the button is built from code alone, the attributes are null. The hook is
 * empty, so the button behaves as a plain AppCompatRadioButton.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Base of the app's radio buttons: an AppCompatRadioButton with an empty initAttributes hook.
 */
public class BaseRadioButton extends AppCompatRadioButton {

    public BaseRadioButton(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public BaseRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BaseRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Runs after the superclass constructor has finished.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
