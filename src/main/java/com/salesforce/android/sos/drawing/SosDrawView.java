package com.salesforce.android.sos.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.salesforce.android.sos.util.Coordinate;

import java.util.List;

import javax.inject.Inject;

/**
 * Draws the agent's strokes over the app: every curve is added to one path until it is cleared.
 */
public class SosDrawView extends View {

    private final Path mPath;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Inject
    public SosDrawView(Context context, Path path) {
        super(context);
        mPath = path;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.RED);
        mPaint.setStrokeWidth(6f);
    }

    /**
     * Adds a stroke through the given points, already in this device's coordinates.
     */
    public void addCurve(List<Coordinate> points) {
        for (int i = 0; i < points.size(); i++) {
            Coordinate point = points.get(i);
            if (i == 0) {
                mPath.moveTo(point.getX(), point.getY());
            } else {
                mPath.lineTo(point.getX(), point.getY());
            }
        }
        invalidate();
    }

    public void clear() {
        mPath.reset();
        invalidate();
    }

    public boolean isEmpty() {
        return mPath.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }
}
