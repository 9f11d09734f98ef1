/*
 * Draws a line graph of GraphPoint values across the view, with each point's height scaled against
 * the largest value and multiplied by animationRatio. setData replaces the points and sets that
 * ratio to 1 (full height) or 0 (flat on the baseline). startAnimation runs a ValueAnimator that
 * moves the ratio up to 1 over 800 ms, redrawing on every frame. stopAnimation cancels the run and
 * leaves the ratio wherever it stopped. onDraw rebuilds the path and the labels from the shared
 * points list on every draw.
 */
package com.solletor.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A timeline line graph: points left to right in list order, heights relative to the largest
 * value, each labelled with its date below and its value above. When animated the line rises
 * from the baseline.
 */
public class PepperGraph extends View {

    private static final long ANIMATION_DURATION = 800L;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<GraphPoint> points = new ArrayList<>();
    /**
     * Scales every point's height. At 0 every point sits on the baseline, and at 1 each point
     * reaches its full share of the plot height.
     */
    private float animationRatio = 1f;
    private ValueAnimator animator;

    public PepperGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.GRAY);
        // Uses scaled density so the labels follow the user's font-size setting, unlike the stroke
        // width, which uses plain density.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * An already animated graph shows the full line at once; otherwise it waits flat for
     * startAnimation.
     */
    public void setData(List<GraphPoint> data, boolean animated) {
        points.clear();
        if (data != null) {
            points.addAll(data);
        }
        animationRatio = animated ? 1f : 0f;
        invalidate();
    }

    public void startAnimation() {
        // Cancelling first keeps two animators from writing animationRatio at the same time.
        stopAnimation();
        // Starts from the current ratio, so a restart after stopAnimation carries on from where
        // the line stopped rather than dropping back to the baseline.
        animator = ValueAnimator.ofFloat(animationRatio, 1f).setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationRatio = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** Stops a running rise where it is. */
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.isEmpty()) {
            return;
        }
        // Starting at 0 means that when no value is above 0, max stays 0 and every point is drawn
        // on the baseline.
        float max = 0f;
        for (GraphPoint point : points) {
            max = Math.max(max, point.getValue());
        }
        float textSize = textPaint.getTextSize();
        // A margin of two text sizes on each side leaves room for the date below the baseline and
        // the value above the highest point. For example, 30 px text gives a 60 px margin.
        float left = getPaddingLeft() + textSize * 2;
        float right = getWidth() - getPaddingRight() - textSize * 2;
        float top = getPaddingTop() + textSize * 2;
        float bottom = getHeight() - getPaddingBottom() - textSize * 2;
        // Spreads the points evenly from left to right: a 600 px plot width with 4 points gives a
        // step of 200, so the points fall at left, left+200, left+400 and left+600.
        float step = points.size() > 1 ? (right - left) / (points.size() - 1) : 0f;
        path.reset();
        for (int i = 0; i < points.size(); i++) {
            GraphPoint point = points.get(i);
            // A single point has no step, so it is centred horizontally.
            float x = points.size() > 1 ? left + step * i : (left + right) / 2;
            float share = max > 0 ? point.getValue() / max : 0f;
            // For example, with bottom 500, top 100, value 50, max 100 and ratio 0.5, y = 500 -
            // 400 × 0.5 × 0.5 = 400.
            float y = bottom - (bottom - top) * share * animationRatio;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // The date sits 1.5 text sizes below the baseline, inside the bottom margin. The value
            // is drawn half a text size above the point, so it rises with the line.
            canvas.drawText(point.getLabel(), x, bottom + textSize * 1.5f, textPaint);
            canvas.drawText(point.getValueText(), x, y - textSize / 2, textPaint);
        }
        canvas.drawPath(path, linePaint);
    }

    public static class GraphPoint {
        private final String label;
        private final float value;
        private final String valueText;

        public GraphPoint(String label, float value, String valueText) {
            this.label = label;
            this.value = value;
            this.valueText = valueText;
        }

        public String getLabel() {
            return label;
        }

        public float getValue() {
            return value;
        }

        public String getValueText() {
            return valueText;
        }
    }
}
