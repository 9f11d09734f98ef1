package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A bar that shows how loud the agent is: its filled height is the audio level (0 to 1).
 */
public class AudioLevelView extends View {

    private final Paint mPaint = new Paint();
    private float mLevel;

    public AudioLevelView(Context context) {
        super(context);
        mPaint.setColor(Color.GREEN);
    }

    public void setLevel(float level) {
        mLevel = Math.max(0f, Math.min(1f, level));
        invalidate();
    }

    public float getLevel() {
        return mLevel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getHeight() * (1f - mLevel);
        canvas.drawRect(0, top, getWidth(), getHeight(), mPaint);
    }
}
