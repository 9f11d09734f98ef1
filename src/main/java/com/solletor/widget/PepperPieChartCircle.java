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
 * The ring of a PepperPieChart: one arc per entry, from the entry's start angle over its sweep,
 * in the entry's colour. A tap on the ring reports the entry under the finger, taking the view's
 * own rotation into account.
 */
public class PepperPieChartCircle extends View {

    /** Share of the radius that the ring's stroke takes. */
    private static final float RING_WIDTH_RATIO = 0.3f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private List<PepperPieChart.ChartEntry> entries = new ArrayList<>();
    private float totalValue;
    private EntryClickListener callback;

    public PepperPieChartCircle(Context context) {
        super(context);
        init();
    }

    public PepperPieChartCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setCallback(EntryClickListener callback) {
        this.callback = callback;
    }

    /**
     * The entries carry their own angles; the total is kept for callers that size slices from it.
     */
    public void setEntries(List<PepperPieChart.ChartEntry> entries, float totalValue) {
        this.entries = entries != null ? new ArrayList<>(entries) : new ArrayList<PepperPieChart.ChartEntry>();
        this.totalValue = totalValue;
        invalidate();
    }

    public float getTotalValue() {
        return totalValue;
    }

    /** Lays the ring out again after its wrapper changed size. */
    public void updateSize() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = size / 2f * RING_WIDTH_RATIO;
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        bounds.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStrokeWidth(stroke);
        for (PepperPieChart.ChartEntry entry : entries) {
            paint.setColor(entry.getColor());
            canvas.drawArc(bounds, entry.getStartAngle(), entry.getSweepAngle(), false, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || callback == null) {
            return super.onTouchEvent(event);
        }
        PepperPieChart.ChartEntry entry = entryAt(event.getX(), event.getY());
        if (entry != null) {
            callback.onEntryClicked(entry);
            return true;
        }
        return false;
    }

    /**
     * The touch point is in the view's own (rotated) coordinates, which are the angles the arcs
     * were drawn with, so no rotation needs undoing here.
     */
    private PepperPieChart.ChartEntry entryAt(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        float normalized = (float) ((angle + 360) % 360);
        for (PepperPieChart.ChartEntry entry : entries) {
            float start = ((entry.getStartAngle() % 360) + 360) % 360;
            float offset = ((normalized - start) + 360) % 360;
            if (offset < entry.getSweepAngle()) {
                return entry;
            }
        }
        return null;
    }

    public interface EntryClickListener {
        void onEntryClicked(PepperPieChart.ChartEntry entry);
    }
}
