/*
 * Draws a ring-shaped progress indicator with a percentage label centred inside it. Colours, label
 * size and ring width are read once from styled XML attributes at construction, each with a
 * default, and onDraw rebuilds the track, the progress arc and the label from the stored progress
 * on every draw.
 */
package com.solletor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.support.annotation.ColorInt
import android.util.AttributeSet
import android.view.View

import com.solletor.R
import com.telreto.common.util.ScreenUtils
import com.telreto.common.util.FontFamily

import java.util.Locale

import android.support.v4.content.ContextCompat
class CircleProgressView
constructor(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    @ColorInt
    private val progressColor: Int

    @ColorInt
    private val trackColor: Int

    private val strokeWidth: Float
    private val arcBounds = RectF()
    private val textBounds = Rect()
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint

    private var progress: Int = 0

    companion object {

        const val INNER_TEXT = "%d%%"
    }

    init {
        ringPaint.style = Paint.Style.STROKE
        // The typed array is recycled in the finally block even if reading an attribute throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView)
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.typeface = FontFamily.Font.orionExtraBold.typeface
        textPaint.textAlign = Paint.Align.CENTER
        try {
            progressColor = typedArray.getInt(R.styleable.CircleProgressView_c_progressColor,
                ContextCompat.getColor(context, R.color.white))
            trackColor = typedArray.getInt(R.styleable.CircleProgressView_c_trackColor,
                ContextCompat.getColor(context, R.color.gray_with_50_alpha))
            textPaint.textSize = typedArray.getDimension(R.styleable.CircleProgressView_c_innerTextSize,
                ScreenUtils.dpToPx(context, 16))
            // If no label colour is set, the label uses the progress colour.
            textPaint.color = typedArray.getInt(R.styleable.CircleProgressView_c_innerTextColor, progressColor)
            strokeWidth = typedArray.getDimension(R.styleable.CircleProgressView_c_ring_size,
                ScreenUtils.dpToPx(context, 4))
            ringPaint.strokeWidth = strokeWidth
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val halfStroke = strokeWidth / 2
        // The oval is inset by half the stroke width on every side, because a stroke is centred on
        // its path and would otherwise be clipped at the view edges.
        arcBounds[halfStroke, halfStroke, width - halfStroke] = height - halfStroke
        ringPaint.color = trackColor
        canvas.drawArc(arcBounds, 0f, 360f, false, ringPaint)
        ringPaint.color = progressColor
        // Angles run clockwise from three o'clock, so a start of 270 begins the arc at the top.
        // Progress 25 gives a 90 degree sweep from twelve to three o'clock.
        val arcProgress = 360f * progress.toFloat() / 100
        canvas.drawArc(arcBounds, 270f, arcProgress, false, ringPaint)
        val text = String.format(Locale.getDefault(), INNER_TEXT, progress)
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        // Text bounds are measured relative to the baseline, so subtracting exactCenterY centres
        // the glyphs vertically. Bounds from -30 to 0 give -15, which puts the baseline 15 px
        // below the middle.
        canvas.drawText(text, (width / 2).toFloat(), height / 2 - textBounds.exactCenterY(), textPaint)
    }

    // Invalidates, so the new value shows on the next draw.
    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }
}
