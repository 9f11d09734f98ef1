/*
 * Span that applies one given Typeface to text it covers; setting it in both measure and draw
 * states keeps measured width matching what is drawn.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    private fun applyTypeface(paint: Paint, typeface: Typeface) {
        paint.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }
}
