package com.solletor.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * A pad the user signs on with a finger: each touch draws a stroke. The listener hears when a
 * stroke starts, when the pad holds a signature and when it is cleared.
 */
class PepperSignaturePad @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnSignedListener {
        fun onStartSigning()
        fun onSigned()
        fun onClear()
    }

    private val strokes = mutableListOf<Path>()
    private var current: Path? = null
    private var listener: OnSignedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)
    }

    val isEmpty: Boolean
        get() = strokes.isEmpty()

    fun setOnSignedListener(listener: OnSignedListener?) {
        this.listener = listener
    }

    fun clear() {
        strokes.clear()
        current = null
        invalidate()
        listener?.onClear()
    }

    /** The signature on white, the pad's size. */
    fun getSignatureBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        drawStrokes(canvas)
        return bitmap
    }

    /**
     * The signature on a transparent ground. With trimBlankSpace the bitmap is cut to the strokes'
     * bounds (the stroke width included); an empty pad keeps the pad's size.
     */
    fun getTransparentSignatureBitmap(trimBlankSpace: Boolean): Bitmap {
        val full = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        drawStrokes(Canvas(full))
        if (!trimBlankSpace || strokes.isEmpty()) {
            return full
        }
        val bounds = RectF()
        val union = RectF()
        strokes.forEachIndexed { i, stroke ->
            stroke.computeBounds(bounds, true)
            if (i == 0) union.set(bounds) else union.union(bounds)
        }
        val half = paint.strokeWidth / 2
        val left = (union.left - half).toInt().coerceIn(0, full.width - 1)
        val top = (union.top - half).toInt().coerceIn(0, full.height - 1)
        val right = (union.right + half).toInt().coerceIn(left + 1, full.width)
        val bottom = (union.bottom + half).toInt().coerceIn(top + 1, full.height)
        return Bitmap.createBitmap(full, left, top, right - left, bottom - top)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawStrokes(canvas)
    }

    private fun drawStrokes(canvas: Canvas) {
        for (stroke in strokes) {
            canvas.drawPath(stroke, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val path = Path().apply { moveTo(event.x, event.y) }
                current = path
                strokes.add(path)
                listener?.onStartSigning()
            }
            MotionEvent.ACTION_MOVE -> current?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                // A tap with no movement still leaves a dot.
                current?.lineTo(event.x + 0.1f, event.y + 0.1f)
                current = null
                listener?.onSigned()
            }
            MotionEvent.ACTION_CANCEL -> current = null
            else -> return false
        }
        invalidate()
        return true
    }
}
