/*
 * Draws a bitmap as a pie-shaped progress fill that grows clockwise from the top as the percentage
 * rises. The bitmap is scaled to fit the view, centered, and becomes a clamped shader, and the
 * arc's bounds are the scaled bitmap's bounds. Resources are released on detach and rebuilt on
 * reattach.
 */
package lantabex.control.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import lantabex.scanovateimaging.R;

public class SNCircle extends View {
    private Bitmap mBitmap;
    private Paint mPaint;
    private RectF mOval;
    private boolean inited;
    private float percentage = 0f;
    /**
     * Guards the shader setup so it runs once per attach cycle, on the first non-zero width.
     */
    private boolean once;

    public SNCircle(Context context) {
        super(context);
        if (!inited) {
            initView();
        }
    }

    public SNCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!inited) {
            initView();
        }
    }

    private void initView() {
        inited = true;
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sn_liveness_mask_progress_image);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOval = new RectF();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mBitmap == null) {
            initView();
            once = false;
            // The size does not change on reattach, so the shader setup is run by hand with the
            // current size.
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The bitmap and paint are rebuilt in onAttachedToWindow when the view is attached again.
        mBitmap.recycle();
        mBitmap = null;
        mPaint = null;
        mOval = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Starts at 270 degrees, the top; a percentage of 0.25 sweeps 90 degrees clockwise, and 1
        // draws a full disc.
        canvas.drawArc(mOval, 270, 360 * percentage, true, mPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && !once){
            once = true;
            Matrix matrix = new Matrix();
            RectF bitmapRect = new RectF(0,0,mBitmap.getWidth(),mBitmap.getHeight());
            RectF viewRect = new RectF(0,0,w,h);
            // CENTER keeps the aspect ratio: a 200x200 bitmap in a 400x300 view scales by 1.5, so
            // the oval becomes 300x300 at left 50, top 0.
            matrix.setRectToRect(bitmapRect,viewRect, Matrix.ScaleToFit.CENTER);
            Shader shader = new BitmapShader(mBitmap,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            mPaint.setShader(shader);
            matrix.mapRect(mOval, bitmapRect);
        }
    }

    /**
     * Only stores the value; the arc uses it on the next draw.
     */
    public void setPercentage(float percent) {
        this.percentage = percent;
    }
}
