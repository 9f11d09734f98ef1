/*
 * Draws a horizontal progress bar as two rounded rectangles: a background filling the whole view,
 * then a foreground whose width is progress / maxProgress of the view width. Background color and
 * corner radius are filled in from resources by the bind in init. Foreground color, maximum and
 * direction come from setters that do not redraw, so call setProgress after them. A non-zero
 * maxProgress must be set before the first draw.
 */
package com.solletor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

@Keep
public class BarChartProgressView extends View {

    /**
     * Package-private so the binding class in this package can assign it from resources.
     */
    int bgColor;
    int cornerRadius;
    private RectF rect;
    private int color;
    private int maxProgress;
    private int progress;
    private Boolean ltrDirection;
    private Paint paint;

    public BarChartProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // This bind is what fills bgColor and cornerRadius, so it must run before the first draw.
        ButterKnife.bind(this);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
        ltrDirection = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(bgColor);

        rect.set(0, 0, canvas.getWidth(), canvas.getHeight());

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        // p is the unfilled width. Example: width 200, progress 30 and max 100 give p = 200 - 60 =
        // 140. The filled span is then 0..60 when drawing left to right, or 140..200 otherwise,
        // which is the default.
        float p = (canvas.getWidth() - ((float) this.progress * canvas.getWidth() / this.maxProgress));

        if (ltrDirection) {
            rect.set(0, 0, canvas.getWidth() - p, canvas.getHeight());
        } else {
            rect.set(p, 0, canvas.getWidth(), canvas.getHeight());
        }

        paint.setColor(color);

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDirection(Boolean ltrDirection) {
        this.ltrDirection = ltrDirection;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

}
