package com.solletor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A dimmed overlay with a clear oval cut out over a target view, so only the target shows through.
 * The hole is placed from both views' positions on screen when setTarget is called.
 */
class PunchHoleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    private val dimPaint = Paint().apply { color = Color.argb(0xB3, 0, 0, 0) }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val hole = RectF()
    private var hasHole = false

    init {
        // CLEAR needs its own layer to cut through the dim colour instead of the window.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * The context is only checked: without one (a detached fragment) nothing changes.
     */
    fun setTarget(context: Context?, target: View) {
        context ?: return
        val own = IntArray(2)
        val other = IntArray(2)
        getLocationOnScreen(own)
        target.getLocationOnScreen(other)
        val left = (other[0] - own[0]).toFloat()
        val top = (other[1] - own[1]).toFloat()
        hole.set(left, top, left + target.width, top + target.height)
        hasHole = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        if (hasHole) {
            canvas.drawOval(hole, holePaint)
        }
    }
}
