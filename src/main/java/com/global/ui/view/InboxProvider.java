/*
 * Each of the three constructors lets the AppCompat image button build itself first, then passes
 * the context and attributes to a private initAttributes hook with an empty body.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Image button base of the app's icon buttons, with an empty initAttributes hook.
 */
public class InboxProvider extends AppCompatImageButton {

    public InboxProvider(Context context) {
        super(context);
        // A button built from code has no XML attributes, so null is passed on.
        initAttributes(context, null);
    }

    public InboxProvider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public InboxProvider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Because this hook is private, subclasses cannot override it.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
    }
}
