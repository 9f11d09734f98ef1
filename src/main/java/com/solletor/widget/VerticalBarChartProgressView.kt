package com.solletor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * One bar of a vertical bar chart, drawn up from the bottom edge. Its height goes from
 * [minHeight] at progress 0 to [maxHeight] at progress 1, never taller than the view.
 */
class VerticalBarChartProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var minHeight: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var maxHeight: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    /** Share of the way from minHeight to maxHeight, kept within 0 and 1. */
    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barHeight = (minHeight + (maxHeight - minHeight) * progress).coerceAtMost(height.toFloat())
        canvas.drawRect(0f, height - barHeight, width.toFloat(), height.toFloat(), paint)
    }
}
