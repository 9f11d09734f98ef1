/*
 * Shows a looping frame animation. Every constructor sets the loader_pink drawable as the
 * background and starts it, so the animation runs from creation with no further call needed.
 */
package com.solletor.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.solletor.R;

public class PinkLoader extends AppCompatImageView {
    public PinkLoader(Context context) {
        super(context);
        startLoadingAnimation();
    }

    private void startLoadingAnimation() {
        // The cast below requires loader_pink to inflate to an AnimationDrawable; any other
        // drawable type throws ClassCastException.
        setBackgroundResource(R.drawable.loader_pink);
        ((AnimationDrawable) getBackground()).start();
    }

    public PinkLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        startLoadingAnimation();
    }

    public PinkLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startLoadingAnimation();
    }
}
