package com.solletor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A vertical bar whose height follows its progress: minHeight at 0, maxHeight at 1 (values outside
 * are clamped). It fills its width with its colour, the top corners rounded.
 */
class VerticalBarChartProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var minHeight: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    var maxHeight: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    var color: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = minHeight + ((maxHeight - minHeight) * progress).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = color
        val radius = width / 4f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        // Squares the bottom corners, so only the top ones stay round.
        if (height > radius) {
            rect.set(0f, radius, width.toFloat(), height.toFloat())
            canvas.drawRect(rect, paint)
        }
    }
}
