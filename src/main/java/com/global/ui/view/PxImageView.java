/*
 * Extends ImageView so that each of the four constructors routes to an empty init hook.
 * setImageUrl either loads a URL into this view with Glide or clears the image.
 */
package com.global.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PxImageView extends ImageView {
    public PxImageView(Context context) {
        super(context);
        init(context, null);
    }

    public PxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PxImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PxImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
    }

    public void setImageUrl(String url) {
        // A null or empty URL sets a null drawable instead of starting a load, so the view shows
        // nothing.
        if (url != null && !url.isEmpty()) {
            Glide.with(getContext()).load(url).into(this);
        } else {
            setImageDrawable(null);
        }
    }
}
