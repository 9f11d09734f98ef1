/*
 * Draws the band between combined feed items from a TopAttachmentData set after construction.
 * Until data is set, draw paints nothing. Each draw recolours both paints from the attachment, so
 * one drawable can show any attachment it is given.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.solletor.R
import com.solletor.model.feed.TopAttachmentData

/**
 * The band that joins a feed item to the one above it: a vertical line down the middle in the
 * attachment's colour, dashed when the attachment asks for it, with the attachment's text beside
 * it when there is one.
 */
class CombinedItemsDividerDrawable(context: Context?) : Drawable() {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Without a context the stroke falls back to 2px.
        strokeWidth = context?.resources?.getDimension(R.dimen.combined_divider_stroke_width) ?: 2f
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // 12sp converted to pixels; with no context the scale is 1, giving 12px.
        textSize = 12 * (context?.resources?.displayMetrics?.scaledDensity ?: 1f)
    }
    /**
     * Dash and gap are each twice the stroke width, so a 2px stroke draws 4px on and 4px off.
     */
    private val dash = DashPathEffect(floatArrayOf(linePaint.strokeWidth * 2, linePaint.strokeWidth * 2), 0f)
    private var data: TopAttachmentData? = null

    fun setAttachmentData(data: TopAttachmentData) {
        this.data = data
        // Asks the host to redraw so the new attachment shows.
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val attachment = data ?: return
        val area = bounds
        linePaint.color = attachment.color
        linePaint.pathEffect = if (attachment.isDashed) dash else null
        val x = area.exactCenterX()
        canvas.drawLine(x, area.top.toFloat(), x, area.bottom.toFloat(), linePaint)
        if (!TextUtils.isEmpty(attachment.text)) {
            textPaint.color = attachment.color
            // Centres the text vertically on the band: with ascent -11 and descent 3, the baseline
            // sits 4px below the centre.
            val baseline = area.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
            // The text starts four stroke widths to the right of the line, 8px for a 2px stroke.
            canvas.drawText(attachment.text.toString(), x + linePaint.strokeWidth * 4, baseline, textPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        linePaint.alpha = alpha
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        linePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
