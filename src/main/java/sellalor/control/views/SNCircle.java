/*
 * A progress view that reveals a mask image as a pie slice. The bitmap is decoded at construction
 * and released on detach. Attaching again reloads it and rebuilds the shader. onSizeChanged builds
 * a BitmapShader scaled to the view once per load, and onDraw sweeps an arc from the top by
 * percentage times 360 degrees.
 */
package sellalor.control.views;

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

import sellalor.scanovateimaging.R;

/**
 * Draws a pie-shaped part of the progress mask image, sized by the set percentage.
 */
public class SNCircle extends View
{
    private Bitmap bitmap;
    private Paint paint;
    private RectF rect;
    private float percentage = 0;
    /**
     * sizeApplied makes the shader and rect get set once per bitmap load, on the first non-zero width.
     */
    private boolean isInitialized, sizeApplied;

    public SNCircle(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (!isInitialized)
            initialize();
    }

    public SNCircle(Context context)
    {
        super(context);
        if (!isInitialized)
            initialize();
    }

    private void initialize()
    {
        this.isInitialized = true;
        this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sn_liveness_mask_progress_image);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.rect = new RectF();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // A null bitmap means the view was detached earlier. The resources are reloaded, and
        // sizeApplied is reset so the shader is rebuilt for the current size.
        if (bitmap == null)
        {
            initialize();
            sizeApplied = false;
            // The size is passed in directly because Android calls onSizeChanged only when the
            // size changes, and a re-attached view may keep its old size.
            onSizeChanged(getWidth(), getHeight(), 0, 0);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Recycling frees the pixel memory. Because paint and rect are dropped too, drawing needs
        // the re-attach path before it can run again.
        bitmap.recycle();
        bitmap = null;

        paint = null;

        rect = null;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // In Android's clockwise angles, 270 is the top. A percentage of 0.25 sweeps 90 degrees,
        // from the top to the right side. useCenter set to true closes the slice to the centre.
        canvas.drawArc(rect, 270, percentage * 360, true, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // A width of 0 means the view is not laid out yet, so it is skipped; the shader is built
        // only once per bitmap load.
        if (w > 0 && !sizeApplied)
        {
            sizeApplied = true;
            Matrix shaderMatrix = new Matrix();
            RectF bitmapRect = new RectF(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
            RectF viewRect = new RectF(0, 0, w, h);
            // CENTER scales uniformly to fit and centres the image. For example, a 200x200 bitmap
            // in a 400x300 view scales by 1.5 to 300x300, offset 50 from the left.
            shaderMatrix.setRectToRect(bitmapRect, viewRect, Matrix.ScaleToFit.CENTER);
            Shader shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(shaderMatrix);

            this.paint.setShader(shader);

            // The arc bounds match the scaled bitmap rather than the whole view, so the slice
            // covers exactly the drawn image.
            shaderMatrix.mapRect(rect, bitmapRect);
        }
    }

    public void setPercentage(float value)
    {
        // Only the value is stored; no redraw is requested here.
        percentage = value;
    }
}
