package com.global.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the app's text input layouts: a TextInputLayout whose floating hint can take a typeface
 * and a text size.
 */
public class BaseTextInputLayout extends TextInputLayout {
    private static final Logger log = LoggerFactory.getLogger(BaseTextInputLayout.class);

    public BaseTextInputLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public BaseTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BaseTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
    }

    /**
     * Sets the hint's typeface and the size, in sp, of the hint once it has floated above the
     * input. TextInputLayout has no public setter for that size, so it is set on its text helper
     * by reflection; if that fails only the typeface changes.
     */
    public void setHintTypefaceAndSize(Typeface typeface, float size) {
        setTypeface(typeface);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        try {
            Field helperField = TextInputLayout.class.getDeclaredField("collapsingTextHelper");
            helperField.setAccessible(true);
            Object helper = helperField.get(this);
            Method setCollapsedTextSize = helper.getClass().getMethod("setCollapsedTextSize", float.class);
            setCollapsedTextSize.invoke(helper, px);
        } catch (ReflectiveOperationException e) {
            log.error("Could not set the hint text size", e);
        }
    }
}
