/*
 * Animates concentric rings behind the children. An animator started at construction sweeps
 * animationRatio from 0 to 1 every two seconds without end. Each setter call requests a redraw,
 * and dispatchDraw paints seven rings at scaled copies of the ratio before the children. onLayout
 * supplies maxRadius, so ring size follows the largest child. Detach cancels the animator and
 * attach starts it again.
 */
package com.solletor.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

/**
 * Draws repeating, expanding rings centered behind its children.
 */
public class RippleFrameLayout extends FrameLayout {

    private Paint paint;
    private float animationRatio;
    /**
     * Half the larger side of the biggest child seen in any layout pass. It only grows, so
     * shrinking children keep the old value.
     */
    private int maxRadius;
    private float strokeWidth;
    private ValueAnimator animator;

    public RippleFrameLayout(Context context) {
        super(context);
        initRipple();
    }

    public RippleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRipple();
    }

    public RippleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRipple();
    }

    /**
     * Example: a 200x100 canvas with maxRadius 20 gives maxR 50 and maxEffectiveRingRadius 40. At
     * ratio 0.5 the stroke is 5, the radius is 10 + 20 - 2.5 = 27.5 and the alpha is 127.
     */
    private void drawRing(Canvas canvas, float ratio) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();

        int cx = w / 2;
        int cy = h / 2;

        int maxR = Math.min(w, h) / 2;
        int maxEffectiveRingRadius = maxR - maxRadius / 2;

        float currentStroke = strokeWidth * (1 - ratio);
        float ringRadius = maxRadius / 2 + (maxEffectiveRingRadius * ratio) - (currentStroke / 2);

        // fade the ring out as it expands
        float blendRatio = Math.min(1f, 1 - ratio);
        // For ratios of 1 or more this ends at 0, so those rings draw fully transparent.
        blendRatio = Math.max(0, blendRatio);

        int blendInt = (int) (blendRatio * 255);
        paint.setAlpha(blendInt);

        paint.setStrokeWidth(currentStroke);
        canvas.drawCircle(cx, cy, ringRadius, paint);
    }

    private void initRipple() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        strokeWidth = 10;

        // ObjectAnimator finds setAnimationRatio through this property name by reflection, so
        // renaming either one stops the animation.
        animator = ObjectAnimator.ofFloat(this, "animationRatio", 0, 1);
        animator.setDuration(2000);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();
    }

    @TargetApi(21)
    public RippleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRipple();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The factors 1.0 to 1.6 make the later rings reach 1 and vanish sooner. At ratio 0.7 the
        // 1.5 and 1.6 rings are already invisible. Rings come before super.dispatchDraw so the
        // children paint on top.
        drawRing(canvas, animationRatio);
        drawRing(canvas, animationRatio * 1.1f);
        drawRing(canvas, animationRatio * 1.2f);
        drawRing(canvas, animationRatio * 1.3f);
        drawRing(canvas, animationRatio * 1.4f);
        drawRing(canvas, animationRatio * 1.5f);
        drawRing(canvas, animationRatio * 1.6f);
        super.dispatchDraw(canvas);
    }

    public float getAnimationRatio() {
        return animationRatio;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animator after the cancel in onDetachedFromWindow; isStarted skips one
        // already running since construction.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            maxRadius = Math.max(Math.max(childWidth / 2, childHeight / 2), maxRadius);
        }
    }

    public void setAnimationRatio(float animationRatio) {
        this.animationRatio = animationRatio;
        // postInvalidate works from any thread and queues the redraw that shows the new ratio.
        this.postInvalidate();
    }
}
