/*
 * Draws a stroked rectangle border whose color shows the capture state. startScanning,
 * stopScanning and setTargetSuccess each update that state and request a redraw, and onDraw picks
 * the color from it.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame the user's eyes are to be held in during an eyeprint capture: grey while idle, blue
 * while scanning, then green or red for the outcome.
 */
public class EVTargetRectangle extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mScanning;
    /**
     * Boxed so that null can mean no outcome yet; while it is non-null, it decides the color over
     * mScanning.
     */
    private Boolean mSuccess;

    public EVTargetRectangle(Context context) {
        this(context, null);
    }

    public EVTargetRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void startScanning() {
        mScanning = true;
        // Clears any earlier outcome, so the frame turns blue instead of keeping the last green or
        // red.
        mSuccess = null;
        invalidate();
    }

    public void stopScanning() {
        mScanning = false;
        invalidate();
    }

    public void setTargetSuccess(boolean isSuccess) {
        mSuccess = isSuccess;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSuccess != null) {
            mPaint.setColor(mSuccess ? Color.GREEN : Color.RED);
        } else {
            mPaint.setColor(mScanning ? Color.BLUE : Color.GRAY);
        }
        // The stroke is centered on the rectangle's edge, so half its width is inset to keep it
        // inside the view; at density 2 the stroke is 8 px and the inset is 4.
        float inset = mPaint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, mPaint);
    }
}
