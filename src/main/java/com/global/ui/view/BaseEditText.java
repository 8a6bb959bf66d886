/*
 * Each constructor first passes its arguments to ImeBackEditText and then calls initAttributes,
 * with null attributes when the view is built from code alone. The hook does nothing, so all of
 * the behaviour comes from ImeBackEditText.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Base of the app's edit texts; takes either kind of soft-keyboard back listener.
 */
public class BaseEditText extends ImeBackEditText {

    public BaseEditText(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Runs after the superclass constructor has finished.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
