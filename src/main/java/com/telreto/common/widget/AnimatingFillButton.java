/*
 * Button that animates enabling and disabling as a colored fill widening from, or shrinking to,
 * the horizontal center, while the text color blends between its two states. setEnabled starts a
 * 200 ms animator from the current fill ratio to 1 or 0. Each frame updates the text color and
 * fillRatio, which repaints through onDraw. The listener raises the filling flag and drops the
 * background at the start, then applies the real enabled state and restores the filled background
 * at the end.
 */
package com.telreto.common.widget;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telreto.common.R;
import com.telreto.common.util.SimpleAnimatorListener;

public class AnimatingFillButton extends PepperButton {
    private ArgbEvaluator argbEvaluator;
    private int disabledBgColor;
    private int disabledTextColor;
    private int enabledTextColor;
    private ValueAnimator fillAnimator;
    /**
     * Share of the width covered by the fill, from 0 to 1; it starts at 1 only when the button is
     * enabled at construction.
     */
    private float fillRatio;
    private Paint fillPaint;
    /**
     * True only between the animator's start and end callbacks; onDraw paints the fill only while
     * it is set.
     */
    private boolean filling;
    private int filledBackgroundRes;

    class FillAnimatorListener extends SimpleAnimatorListener {
        final boolean enabled;

        FillAnimatorListener(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void onAnimationStart(Animator animator) {
            AnimatingFillButton.this.filling = true;
            // Clears the drawable so the fill painted in onDraw shows during the animation.
            AnimatingFillButton.this.setBackground(null);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Calls through super to reach the inherited setEnabled without restarting the
            // animation. The enabled state changes only here, so the button keeps its old state
            // for the 200 ms. Android also runs this callback when the animator is cancelled.
            AnimatingFillButton.super.setEnabled(this.enabled);
            AnimatingFillButton.this.setBackgroundResource(AnimatingFillButton.this.filledBackgroundRes);
            AnimatingFillButton.this.filling = false;
        }
    }

    public AnimatingFillButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(attributeSet);
    }

    public AnimatingFillButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readAttributes(attributeSet);
    }

    private void readAttributes(AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.AnimatingFillButton);
        this.filledBackgroundRes = obtainStyledAttributes.getResourceId(R.styleable.AnimatingFillButton_fillingButtonBg, 0);
        // A missing color attribute defaults to 0, which is fully transparent.
        int color = obtainStyledAttributes.getColor(R.styleable.AnimatingFillButton_fillingButtonEnabledBgColor, 0);
        this.disabledBgColor = obtainStyledAttributes.getColor(R.styleable.AnimatingFillButton_fillingButtonDisabledBgColor, 0);
        this.enabledTextColor = obtainStyledAttributes.getColor(R.styleable.AnimatingFillButton_fillingButtonEnabledTextColor, 0);
        this.disabledTextColor = obtainStyledAttributes.getColor(R.styleable.AnimatingFillButton_fillingButtonDisabledTextColor, 0);
        obtainStyledAttributes.recycle();
        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(color);
        this.argbEvaluator = new ArgbEvaluator();
        if (isEnabled()) {
            this.fillRatio = 1.0f;
            setBackgroundResource(this.filledBackgroundRes);
        }
    }

    public float getFillRatio() {
        return this.fillRatio;
    }

    public void setFillRatio(float fillRatio) {
        this.fillRatio = fillRatio;
        // Invalidating makes each animation frame redraw with the new ratio.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.filling) {
            canvas.drawColor(this.disabledBgColor);
            // The fill grows outward from the horizontal center
            int width = (int) ((((float) canvas.getWidth()) * (1.0f - this.fillRatio)) * 0.5f);
            // The inset on each side is width × (1 − ratio) / 2. A width of 200 at ratio 0.5 gives
            // an inset of 50, filling 50 to 150; ratio 1 fills everything and ratio 0 fills
            // nothing.
            canvas.drawRect((float) width, 0.0f, (float) (canvas.getWidth() - width), (float) canvas.getHeight(), this.fillPaint);
        }
        super.onDraw(canvas);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (this.fillAnimator != null && this.fillAnimator.isRunning()) {
            this.fillAnimator.cancel();
        }
        // Starting from the current ratio lets a reversal partway through continue from where the
        // fill stands instead of jumping.
        this.fillAnimator = ValueAnimator.ofFloat(new float[]{getFillRatio(), enabled ? 1.0f : 0.0f});
        this.fillAnimator.addUpdateListener(animator -> {
            float value = (Float) animator.getAnimatedValue();
            // The endpoints use the exact configured colors; values in between blend them, so 0.5
            // yields the midpoint color.
            setTextColor(value == 0.0f ? this.disabledTextColor
                    : value == 1.0f ? this.enabledTextColor
                    : (Integer) this.argbEvaluator.evaluate(value, this.disabledTextColor, this.enabledTextColor));
            setFillRatio(value);
        });
        this.fillAnimator.addListener(new FillAnimatorListener(enabled));
        this.fillAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.fillAnimator.setDuration(200).start();
    }
}
