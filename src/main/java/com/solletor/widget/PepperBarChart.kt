package com.solletor.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A row of vertical bars, one per entry: the bar's height is its value against the largest value,
 * its value text above it and its label below. An entry without a colour is drawn grey. Bars grow
 * from the base when the animation starts, unless the data was already shown.
 */
class PepperBarChart @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Entries compare by their fields, so the feed items that hold them compare by content. */
    data class BarEntry(val valueText: CharSequence, val value: Float, val label: CharSequence, val color: Int?)

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private val rect = RectF()
    private var entries: List<BarEntry> = emptyList()
    private var ratio = 1f
    private var animator: ValueAnimator? = null

    /**
     * With wasAnimated the bars show at full height at once; otherwise they wait at zero for
     * startAnimation.
     */
    fun setData(entries: List<BarEntry>, wasAnimated: Boolean) {
        animator?.cancel()
        this.entries = ArrayList(entries)
        ratio = if (wasAnimated) 1f else 0f
        invalidate()
    }

    fun clear() {
        animator?.cancel()
        entries = emptyList()
        invalidate()
    }

    /** Grows the bars from the current height to full; does nothing once they are full. */
    fun startAnimation() {
        if (ratio >= 1f || entries.isEmpty()) {
            return
        }
        animator?.cancel()
        animator = ValueAnimator.ofFloat(ratio, 1f).apply {
            duration = 800L
            addUpdateListener {
                ratio = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (entries.isEmpty()) {
            return
        }
        val textHeight = textPaint.fontSpacing
        val top = paddingTop + textHeight
        val base = height - paddingBottom - textHeight
        val slot = (width - paddingLeft - paddingRight) / entries.size.toFloat()
        val barWidth = slot / 2f
        val max = entries.map { it.value }.maxOrNull()?.takeIf { it > 0f } ?: 1f
        entries.forEachIndexed { i, entry ->
            val centre = paddingLeft + slot * i + slot / 2f
            val barHeight = (base - top) * (entry.value.coerceAtLeast(0f) / max) * ratio
            barPaint.color = entry.color ?: Color.LTGRAY
            rect.set(centre - barWidth / 2f, base - barHeight, centre + barWidth / 2f, base)
            canvas.drawRect(rect, barPaint)
            canvas.drawText(entry.valueText.toString(), centre, base - barHeight - textPaint.descent(), textPaint)
            canvas.drawText(entry.label.toString(), centre, base + textHeight - textPaint.descent(), textPaint)
        }
    }
}
