package com.solletor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The circle of a PepperPieChart: one slice per entry, drawn from the entry's start angle over its
 * sweep in the entry's colour. A tap on a slice is reported to the callback. The chart turns this
 * view with setRotation; touches arrive in the view's own unrotated coordinates, so a tap is matched
 * against the angles as drawn.
 */
public class PepperPieChartCircle extends View {

    /** Told which slice was tapped. */
    public interface EntryClickListener {
        void onEntryClicked(PepperPieChart.ChartEntry entry);
    }

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private List<PepperPieChart.ChartEntry> entries = new ArrayList<>();
    private float totalValue;
    private EntryClickListener callback;

    public PepperPieChartCircle(Context context) {
        super(context);
    }

    public PepperPieChartCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PepperPieChartCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(EntryClickListener callback) {
        this.callback = callback;
    }

    /**
     * The list is copied; a total of zero or less draws nothing.
     */
    public void setEntries(List<PepperPieChart.ChartEntry> entries, float totalValue) {
        this.entries = new ArrayList<>(entries);
        this.totalValue = totalValue;
        invalidate();
    }

    /** Lays the circle out again after its wrapper changed size. */
    public void updateSize() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (totalValue <= 0) {
            return;
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        for (PepperPieChart.ChartEntry entry : entries) {
            slicePaint.setColor(entry.getColor());
            canvas.drawArc(bounds, entry.getStartAngle(), entry.getSweepAngle(), true, slicePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (callback == null) {
            return super.onTouchEvent(event);
        }
        // The press is taken so that its release comes here; the slice is picked on release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (dx * dx + dy * dy > radius * radius) {
            return false;
        }
        // Canvas angles grow clockwise from 3 o'clock, as atan2 does with y pointing down.
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        for (PepperPieChart.ChartEntry entry : entries) {
            float from = ((entry.getStartAngle() % 360f) + 360f) % 360f;
            float offset = ((angle - from) % 360f + 360f) % 360f;
            if (offset < entry.getSweepAngle()) {
                callback.onEntryClicked(entry);
                return true;
            }
        }
        return false;
    }
}
