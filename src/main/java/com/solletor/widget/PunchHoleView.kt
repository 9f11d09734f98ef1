package com.solletor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Dim overlay with a clear window cut over a target view, so only the target shows through.
 */
class PunchHoleView
constructor(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(160, 0, 0, 0) }
    private val hole = RectF()
    private val path = Path()

    /**
     * Places the hole over the target's bounds, taken in this view's coordinates.
     */
    fun setTarget(context: Context?, target: View) {
        val own = IntArray(2)
        val other = IntArray(2)
        getLocationOnScreen(own)
        target.getLocationOnScreen(other)
        val left = (other[0] - own[0]).toFloat()
        val top = (other[1] - own[1]).toFloat()
        hole.set(left, top, left + target.width, top + target.height)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (!hole.isEmpty) {
            path.addRect(hole, Path.Direction.CW)
        }
        canvas.drawPath(path, overlayPaint)
    }
}
