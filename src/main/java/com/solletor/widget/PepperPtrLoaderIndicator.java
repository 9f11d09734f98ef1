/*
 * A pull-to-refresh indicator: a row of six letter views and three dots whose offsets and
 * transparency follow a pull ratio. setPullAnimationRatio, driven by the caller or by resetPull
 * animating back to 0, lifts the letters in an arch, fades them out, and slides the dots toward
 * this view's horizontal center while fading in dots 2 and 3. startDotsAnimation then loops
 * setDotsAnimationRatio between 0 and 1 to pass full opacity along the dots; resetPull stops that
 * loop. Both animators reach their setters by property name, so renaming these getter and setter
 * pairs breaks the animation.
 */
package com.solletor.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.solletor.R;

import java.util.List;

public class PepperPtrLoaderIndicator extends LinearLayout {

    /**
     * Stored so the getters give the property animators their current values.
     */
    private float dotsRatio;
    private ObjectAnimator dotsAnimator;
    private float pullRatio;

    View letter1;
    View letter2;
    View letter3;
    View letter4;
    View letter5;
    View letter6;

    View dot1;
    View dot2;
    View dot3;
    View dotsWrapper;

    /**
     * The same six letter views as letter1 to letter6, held as a list for setting their alpha
     * together.
     */
    List<View> letters;

    public PepperPtrLoaderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // letters and dots are translated outside the layout bounds
        setClipChildren(false);

        setOrientation(HORIZONTAL);
        // Fixed left-to-right so letter1 stays leftmost whatever the locale's direction.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        setGravity(Gravity.CENTER);

        LayoutInflater.from(getContext()).inflate(R.layout.view_ptr_loader_indicator, this);
        ButterKnife.bind(this, this);
    }

    public void resetPull() {
        // The dots loop is stopped first; otherwise it would keep overwriting the dot alpha that
        // the pull ratio sets.
        if (dotsAnimator != null && dotsAnimator.isRunning()) {
            dotsAnimator.cancel();
        }

        // With a single end value the animator reads the start from getPullAnimationRatio, so the
        // letters ease back from wherever the pull left them.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "pullAnimationRatio", 0);
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public void startDotsAnimation() {
        // A new animator is made on each call; each cycle runs 0 to 1 and back, 250 ms each way,
        // until cancelled.
        dotsAnimator = ObjectAnimator.ofFloat(this, "dotsAnimationRatio", 0, 1);
        dotsAnimator.setRepeatMode(ValueAnimator.REVERSE);
        dotsAnimator.setRepeatCount(ValueAnimator.INFINITE);
        dotsAnimator.setDuration(250);
        dotsAnimator.start();
    }

    public float getDotsAnimationRatio() {
        return dotsRatio;
    }

    public float getPullAnimationRatio() {
        return pullRatio;
    }

    /**
     * Moves the fully opaque dot from dot1 to dot2 and then to dot3. Example: ratio 0.25 gives
     * alphas 0.75, 0.75, 0.5; ratio 0.75 gives 0.5, 0.75, 0.75. Both branches agree at 0.5 (0.5,
     * 1, 0.5), so the fade has no jump there.
     */
    public void setDotsAnimationRatio(float ratio) {
        this.dotsRatio = ratio;
        float alpha1 = 1;
        float alpha2 = 0.5f;
        float alpha3 = 0.5f;

        if (ratio < 0.5f) {
            float factor = (ratio / 0.5f) * 0.5f;
            alpha1 -= factor;
            alpha2 += factor;
        } else {
            float factor = ((ratio - 0.5f) / 0.5f) * 0.5f;
            alpha1 = 0.5f;
            alpha2 = 1 - factor;
            alpha3 += factor;
        }

        dot1.setAlpha(alpha1);
        dot2.setAlpha(alpha2);
        dot3.setAlpha(alpha3);
    }

    public void setPullAnimationRatio(float ratio) {
        this.pullRatio = ratio;

        // Negative values move views up. Letters 3 and 4 rise the full distance times ratio,
        // letters 2 and 5 rise 0.7 of that, and letters 1 and 6 rise 0.49 of it. Example: height
        // 100, ratio 1 gives -70, -49 and -34.3. Before layout the height is 0, so the letters do
        // not move.
        float distance = -getHeight() * 0.7f;
        float ratio1 = distance * 0.7f;
        float ratio2 = distance * ratio;
        float ratio3 = ratio1 * ratio;
        float ratio4 = ratio1 * 0.7f * ratio;

        letter1.setTranslationY(ratio4);
        letter2.setTranslationY(ratio3);
        letter3.setTranslationY(ratio2);
        letter4.setTranslationY(ratio2);
        letter5.setTranslationY(ratio3);
        letter6.setTranslationY(ratio4);

        ButterKnife.apply(letters, View.ALPHA, Float.valueOf(1 - ratio));

        float dot1OffsetX = 0;
        float dot2OffsetX = 0;
        float dot3OffsetX = 0;

        float dot2Alpha = 0;
        float dot3Alpha = 0;

        // The dots only move past 30% of the pull; the rest is remapped to 0..1, so a ratio of
        // 0.65 gives 0.5.
        if (ratio >= 0.3f) {
            float dotsRatio = (ratio - 0.3f) / 0.7f;
            // At full pull the wrapper's center lines up with this view's center, dot1 sits one
            // dotOffset left of it and dots 2 and 3 spread to the right in steps of two
            // dotOffsets.
            float wrapperCenter = dotsWrapper.getRight() - ((dotsWrapper.getRight() - dotsWrapper.getLeft()) / 2);
            float screenCenter = getWidth() / 2;
            float dotOffset = dot1.getWidth() * 0.7f;

            dot1OffsetX = (-(wrapperCenter - screenCenter) - dotOffset) * dotsRatio;
            dot2OffsetX = dot1OffsetX + (dotsRatio * dotOffset * 2);
            dot3OffsetX = dot1OffsetX + (4 * dotsRatio * dotOffset);

            dot2Alpha = dotsRatio * 0.5f;
            dot3Alpha = dotsRatio * 0.5f;
        }

        dot1.setTranslationX(dot1OffsetX);
        dot2.setTranslationX(dot2OffsetX);
        dot3.setTranslationX(dot3OffsetX);

        // Dot alpha is set again on every pull update, replacing whatever the dots loop left
        // there.
        dot1.setAlpha(1);
        dot2.setAlpha(dot2Alpha);
        dot3.setAlpha(dot3Alpha);
    }
}
