package com.solletor.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A timeline graph: its points joined left to right in list order, each point's height its value
 * between the smallest and largest value, its value text above and its date label along the
 * bottom. The line is drawn out from the left when the animation starts, unless the data was
 * already shown.
 */
class PepperGraph @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    data class GraphPoint(val keyText: String, val value: Float, val labelText: String)

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        style = Paint.Style.STROKE
        strokeWidth = 2f * density
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private val path = Path()
    private var points: List<GraphPoint> = emptyList()
    private var ratio = 1f
    private var animator: ValueAnimator? = null

    /**
     * With wasAnimated the whole line shows at once; otherwise nothing is drawn until
     * startAnimation.
     */
    fun setData(points: List<GraphPoint>, wasAnimated: Boolean) {
        animator?.cancel()
        this.points = ArrayList(points)
        ratio = if (wasAnimated) 1f else 0f
        invalidate()
    }

    /** Draws the line out from where it stands to the last point; does nothing once it is whole. */
    fun startAnimation() {
        if (ratio >= 1f || points.isEmpty()) {
            return
        }
        animator?.cancel()
        animator = ValueAnimator.ofFloat(ratio, 1f).apply {
            duration = 1000L
            addUpdateListener {
                ratio = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /** Stops the line where it is. */
    fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (points.isEmpty() || ratio <= 0f) {
            return
        }
        val textHeight = textPaint.fontSpacing
        val top = paddingTop + 2 * textHeight
        val bottom = height - paddingBottom - 2 * textHeight
        val left = paddingLeft + 16f * density
        val right = width - paddingRight - 16f * density
        val min = points.map { it.value }.minOrNull() ?: 0f
        val max = points.map { it.value }.maxOrNull() ?: 0f
        val span = if (max > min) max - min else 1f
        val step = if (points.size > 1) (right - left) / (points.size - 1) else 0f
        // The points shown so far: with ratio 0.5 of five points, the first three.
        val shown = Math.ceil((points.size * ratio).toDouble()).toInt().coerceIn(1, points.size)
        path.reset()
        for (i in 0 until shown) {
            val point = points[i]
            val x = if (points.size > 1) left + step * i else (left + right) / 2f
            val y = bottom - (bottom - top) * ((point.value - min) / span)
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            canvas.drawCircle(x, y, 3f * density, pointPaint)
            canvas.drawText(point.labelText, x, y - textHeight / 2f, textPaint)
            canvas.drawText(point.keyText, x, height - paddingBottom - textPaint.descent(), textPaint)
        }
        canvas.drawPath(path, linePaint)
    }
}
