/*
 * Keeps a list of entries and one animation ratio that onDraw multiplies into every bar length.
 * setData and clear replace the entries, startAnimation drives the ratio from 0 to 1 and redraws
 * on each frame, and onMeasure sizes the height from the entry count.
 */
package com.solletor.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal bars, one row per entry: the name above a bar whose length is the entry's share of
 * the largest value, with the value label after it. Bars grow from zero when animated.
 */
public class PepperBarChart extends View {

    private static final long ANIMATION_DURATION = 800L;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BarEntry> entries = new ArrayList<>();
    /**
     * Starts at 1, so a chart drawn before any setData or animation shows full-length bars. Values
     * between 0 and 1 scale every bar by the same factor.
     */
    private float animationRatio = 1f;
    private ValueAnimator animator;

    public PepperBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        // scaledDensity makes the 12 follow the user's font scale. The resulting size also sets
        // the row height and the bar thickness.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * An already animated chart shows its final lengths at once; otherwise the bars wait at zero
     * for startAnimation.
     */
    public void setData(List<BarEntry> data, boolean animated) {
        entries.clear();
        if (data != null) {
            entries.addAll(data);
        }
        animationRatio = animated ? 1f : 0f;
        // requestLayout is needed because the measured height depends on the entry count.
        requestLayout();
        invalidate();
    }

    public void clear() {
        stopRunningAnimation();
        entries.clear();
        invalidate();
    }

    public void startAnimation() {
        // A restart cancels the previous animator, so two animators never write the ratio at once.
        stopRunningAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationRatio = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void stopRunningAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, three entries at a 36 px text size give 3 × 126 = 378 px plus vertical
        // padding. An exact or smaller at-most spec overrides this through resolveSize.
        int height = (int) (entries.size() * rowHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float rowHeight() {
        // Each row holds the name line, a half-line gap, a bar one text line thick and a one-line
        // spacer: 1 + 0.5 + 1 + 1 = 3.5 text sizes.
        return textPaint.getTextSize() * 3.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The largest value spans the whole bar space. max starts at 0, so when all values are
        // zero or negative every length is 0.
        float max = 0f;
        for (BarEntry entry : entries) {
            max = Math.max(max, entry.getValue());
        }
        float textSize = textPaint.getTextSize();
        float labelSpace = getWidth() * 0.25f;
        float barSpace = getWidth() - getPaddingLeft() - getPaddingRight() - labelSpace;
        float top = getPaddingTop();
        for (BarEntry entry : entries) {
            canvas.drawText(String.valueOf(entry.getName()), getPaddingLeft(), top + textSize, textPaint);
            // For example, with 600 px of bar space, a max of 200 and a value of 50, the bar is
            // 150 px at full ratio and 75 px halfway through the animation.
            float length = max > 0 ? barSpace * (entry.getValue() / max) * animationRatio : 0f;
            barPaint.setColor(entry.getColor() != null ? entry.getColor() : Color.GRAY);
            float barTop = top + textSize * 1.5f;
            canvas.drawRect(getPaddingLeft(), barTop, getPaddingLeft() + length, barTop + textSize, barPaint);
            // The label starts half a text size past the bar's end, and its baseline sits on the
            // bar's bottom edge.
            canvas.drawText(String.valueOf(entry.getValueLabel()), getPaddingLeft() + length + textSize / 2,
                    barTop + textSize, textPaint);
            top += rowHeight();
        }
    }

    public static class BarEntry {
        private final CharSequence valueLabel;
        private final float value;
        private final String name;
        private final Integer color;

        /**
         * A null colour draws the bar in the default grey.
         */
        public BarEntry(CharSequence valueLabel, float value, String name, Integer color) {
            this.valueLabel = valueLabel;
            this.value = value;
            this.name = name;
            this.color = color;
        }

        public CharSequence getValueLabel() {
            return valueLabel;
        }

        public float getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public Integer getColor() {
            return color;
        }

        /**
         * valueLabel is compared by its text, so labels of different CharSequence types with the
         * same characters count as equal, which matches hashCode's use of toString.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BarEntry)) return false;
            BarEntry other = (BarEntry) o;
            return Float.compare(value, other.value) == 0
                    && (valueLabel == null ? other.valueLabel == null : valueLabel.toString().equals(String.valueOf(other.valueLabel)))
                    && (name == null ? other.name == null : name.equals(other.name))
                    && (color == null ? other.color == null : color.equals(other.color));
        }

        @Override
        public int hashCode() {
            int result = Float.floatToIntBits(value);
            result = 31 * result + (valueLabel == null ? 0 : valueLabel.toString().hashCode());
            result = 31 * result + (name == null ? 0 : name.hashCode());
            result = 31 * result + (color == null ? 0 : color.hashCode());
            return result;
        }
    }
}
