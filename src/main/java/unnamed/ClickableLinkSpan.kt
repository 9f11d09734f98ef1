/*
 * Tappable text span that hands its fixed name to an optional listener; taps are ignored while
 * none is set.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(private val clickName: String) : ClickableSpan() {

    private var clickListener: ClickListener? = null

    interface ClickListener {
        fun onLinkClick(clickName: String)
    }

    fun setClickListener(listener: ClickListener?) {
        this.clickListener = listener
    }
    override fun onClick(widget: View) {
        if (clickListener != null) {
            clickListener!!.onLinkClick(clickName)
        }

    }

    /**
     * Left empty, so no link color or underline is applied.
     */
    override fun updateDrawState(ds: TextPaint) {

    }
}
