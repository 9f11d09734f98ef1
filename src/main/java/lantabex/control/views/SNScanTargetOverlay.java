/*
 * Draws a half-transparent dark mask over the whole view with a clear rectangle cut out in the
 * center, plus bright corner brackets around that rectangle. The rectangle is sized on every draw
 * from the view size recorded in onSizeChanged, a height percentage and a fixed width-to-height
 * ratio. It is stored in the shared targetRect and passed to the optional listener after drawing.
 */
package lantabex.control.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class SNScanTargetOverlay extends View {
    private static final String SN_CUSTOM_FRAME_LINES_COLOR = "#cffb02";
    static final String TAG = SNScanTargetOverlay.class.getName();
    /**
     * targetRectPercent is a percentage of the view height and, as a cap, of its width; ratio is
     * width divided by height.
     */
    float targetRectPercent, maskOpacity, ratio, lineLength, lineWidth;
    PorterDuffXfermode porterDuffXfermode;
    Paint maskPaint, targetPaint;
    RectF targetRect;
    private OnTargetDrawn onTargetDraw;
    private int viewWidth;
    private int viewHeight;
    private boolean initialized;
    private Context mContext;

    public SNScanTargetOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        if (!initialized) {
            init();
        }
    }

    public SNScanTargetOverlay(Context context) {
        super(context);
        mContext = context;
        if (!initialized) {
            init();
        }
    }

    /**
     * The mask is drawn first so the cut and the brackets land on top of it; offset extends each
     * bracket stroke past the corner so the two strokes of a corner meet without a notch.
     */
    private void drawFrameRect(Canvas canvas, float targetRectLeft, float targetRectRight, float targetRectTop, float targetRectBottom, float offset) {
        targetRect.set(targetRectLeft, targetRectTop, targetRectRight, targetRectBottom);
        Log.i(TAG, "Target Rect in custom view: " + targetRect.toString());
        maskPaint.setColor(Color.argb(128, 0, 0, 0));
        maskPaint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(maskPaint);
        maskPaint.setXfermode(porterDuffXfermode);
        // With the CLEAR mode this erases the mask inside the rectangle, leaving it see-through;
        // the mode is reset right after so the brackets draw normally.
        canvas.drawRect(targetRect, maskPaint);
        maskPaint.setXfermode(null);
        // Left upper corner
        canvas.drawLine(targetRectLeft, targetRectTop + lineLength, targetRectLeft, targetRectTop + offset, targetPaint);
        canvas.drawLine(targetRectLeft - offset, targetRectTop, targetRectLeft + lineLength, targetRectTop, targetPaint);
        // Upper right corner
        canvas.drawLine(targetRectRight - lineLength, targetRectTop, targetRectRight + offset, targetRectTop, targetPaint);
        canvas.drawLine(targetRectRight, targetRectTop - offset, targetRectRight, targetRectTop + lineLength, targetPaint);
        // Bottom right corner
        canvas.drawLine(targetRectRight, targetRectBottom - lineLength, targetRectRight, targetRectBottom + offset, targetPaint);
        canvas.drawLine(targetRectRight + offset, targetRectBottom, targetRectRight - lineLength, targetRectBottom, targetPaint);
        // Bottom left corner
        canvas.drawLine(targetRectLeft + lineLength, targetRectBottom, targetRectLeft + offset, targetRectBottom, targetPaint);
        canvas.drawLine(targetRectLeft, targetRectBottom + offset, targetRectLeft, targetRectBottom - lineLength, targetPaint);
    }

    /**
     * Returns the same object that every draw overwrites, so its values follow the latest draw.
     */
    public RectF getTargetRect() {
        return targetRect;
    }

    @SuppressWarnings("deprecation")
    void init() {
        // Customizable values
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        float density = mContext.getResources().getDisplayMetrics().density;
        lineWidth = 3 * density;
        targetRectPercent = 82; //TODO: better be a ratio and not a %
        ratio = 1.5876623f;
        maskOpacity = 0.3f;
        lineLength = 30 * density;
        // Customizable values
        setBackgroundColor(Color.TRANSPARENT);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        targetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        targetRect = new RectF();
        porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        viewWidth = 0;
        viewHeight = 0;
        initialized = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Height is a percentage of the view height; width follows the ratio, capped by a percentage of the view width
        float targetRectHeight = viewHeight * targetRectPercent / 100, targetRectWidth = targetRectHeight * ratio, maxTRW = targetRectPercent * viewWidth / 100;
        if (targetRectWidth > maxTRW && ratio != 0) {
            targetRectHeight = maxTRW / ratio;
            targetRectWidth = maxTRW;
        }
        // Centers the rectangle: with those numbers, left is 90 and top is about 141.75.
        float targetRectLeft = viewWidth / 2f - targetRectWidth / 2, targetRectTop = viewHeight / 2f - targetRectHeight / 2;
        float targetRectRight = targetRectLeft + targetRectWidth, targetRectBottom = targetRectTop + targetRectHeight;
        float baseLineWidth = lineWidth;
        int baseLineColor = Color.parseColor(SN_CUSTOM_FRAME_LINES_COLOR);
        targetPaint.setStrokeWidth(baseLineWidth);
        targetPaint.setStyle(Paint.Style.STROKE);
        targetRect.set(targetRectLeft, targetRectTop, targetRectRight, targetRectBottom);
        targetPaint.setColor(baseLineColor);
        drawFrameRect(canvas, targetRectLeft, targetRectRight, targetRectTop, targetRectBottom, baseLineWidth / 2);
        // The listener receives the live targetRect, not a copy.
        if (onTargetDraw != null)
            onTargetDraw.onDraw(targetRect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the first size change both stay 0, so the rectangle collapses to a point at the
        // origin.
        this.viewWidth = w;
        this.viewHeight = h;
    }

    public void setOnTargetDraw(OnTargetDrawn onTargetDraw) {
        this.onTargetDraw = onTargetDraw;
    }
}
