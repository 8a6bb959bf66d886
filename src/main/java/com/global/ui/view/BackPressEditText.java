package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that reports the back key pressed while the soft keyboard is up (which the activity
 * never sees) to an ActionCallback.
 */
public class BackPressEditText extends AppCompatEditText {

    private ActionCallback actionCallback;

    public BackPressEditText(Context context) {
        super(context);
    }

    public BackPressEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackPressEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The release of the back key goes to the callbacks; the key is still handled as usual, so the
     * keyboard closes.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onImeBack();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    protected void onImeBack() {
        if (actionCallback != null) {
            actionCallback.onImeBack(this);
        }
    }

    public void setBackPressedListener(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public interface ActionCallback {
        void onImeBack(BackPressEditText ctrl);
    }
}
