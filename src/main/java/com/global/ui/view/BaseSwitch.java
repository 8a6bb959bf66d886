/*
 * Each constructor first passes its arguments to SwitchCompat and then calls initAttributes. When
 * the switch is built from code alone, the attributes are null. The hook does nothing, so the
 * switch behaves as a plain SwitchCompat.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Base of the app's switches: a SwitchCompat with an empty initAttributes hook.
 */
public class BaseSwitch extends SwitchCompat {

    public BaseSwitch(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public BaseSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BaseSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Runs after SwitchCompat's constructor has finished.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
