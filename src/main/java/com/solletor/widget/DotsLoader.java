/*
 * Shows a row of dots that light up one at a time. A java.util.Timer task raises one dot's alpha,
 * dims the rest, advances the index and requests a redraw. onDraw paints the dots from the right
 * edge leftwards. start and stop control the timer, and detaching cancels it while leaving the
 * animating flag set, so reattaching restarts it. The number of dots comes from a layout
 * attribute.
 */
package com.solletor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solletor.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import android.support.v4.content.ContextCompat;
public class DotsLoader extends View {

    private final ArrayList<Paint> dotPaints;
    private Timer timer;

    private int currentDot;
    private int dotCount;
    private final int dotColor;
    private boolean animating;

    public DotsLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotColor = ContextCompat.getColor(context, R.color.blue_gray);
        dotPaints = new ArrayList<>();
        loadAttributes(attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fixed pixel geometry: radius 15, centers 50 apart and 50 down, the first 50 in from the
        // right edge. The first paint is the rightmost dot, so the highlight moves right to left.
        int x = canvas.getWidth() - 50;
        for (Paint paint : dotPaints) {
            canvas.drawCircle(x, 50, 15, paint);
            x -= 50;
        }
    }

    /**
     * Clearing animating as well as the timer keeps onAttachedToWindow from starting the dots
     * again.
     */
    public void stop() {
        // Cancelling releases the Timer thread; a later start creates a new Timer.
        animating = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only if a tick had run, since the task sets animating, and the timer was
        // dropped on detach.
        if (animating && timer == null) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // animating is left unchanged here so that reattaching resumes the loader.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    private void loadAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DotsLoader);
        // The dot count defaults to 3.
        dotCount = a.getInt(R.styleable.DotsLoader_dotsCount, 3);
        a.recycle();
        for (int i = 0; i < dotCount; i++) {
            Paint dotPaint = new Paint();
            dotPaint.setColor(dotColor);
            // 50 of 255 is the dim alpha; the current dot is raised to 100 on each tick.
            dotPaint.setAlpha(50);
            dotPaint.setStyle(Paint.Style.FILL);
            dotPaint.setAntiAlias(true);
            dotPaints.add(dotPaint);
        }
    }

    public void start() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Set on the timer thread on each tick rather than in start, so it becomes true
                // only after the first run.
                animating = true;
                for (Paint paint : dotPaints) {
                    if (paint.equals(dotPaints.get(currentDot))) {
                        paint.setAlpha(100);
                    } else {
                        paint.setAlpha(50);
                    }
                }
                // Wraps the index; with 3 dots it runs 0, 1, 2, 0.
                currentDot = (currentDot + 1) % dotCount;
                // postInvalidate is used because this runs on the timer's thread, not the UI
                // thread.
                postInvalidate();
            }
        };
        if (timer == null) {
            timer = new Timer();
        }
        // Runs at once and then every 300 ms; each start call adds its own task to the shared
        // timer.
        timer.schedule(timerTask, 0, 300);
    }
}
