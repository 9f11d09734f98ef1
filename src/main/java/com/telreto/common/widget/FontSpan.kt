package com.telreto.common.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A span that draws its text in a given typeface, for fonts loaded from the assets.
 */
class FontSpan(family: String, private val typeface: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(paint: TextPaint) = applyTypeface(paint)

    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

    private fun applyTypeface(paint: Paint) {
        // Keeps a synthetic bold or italic that the earlier typeface asked for and this one lacks.
        val oldStyle = paint.typeface?.style ?: 0
        val missing = oldStyle and typeface.style.inv()
        if (missing and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (missing and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
