/*
 * Builds, with Anko, one white full-width row for a previous transaction: an image at the start, a
 * bold title beside it, a smaller blue-gray subtitle under the title and a bold amount pinned to
 * the end edge. Each view gets a resource id, so the RelativeLayout rules can place the views
 * against each other and callers can find them.
 */
package unnamed

import android.support.v4.content.ContextCompat
import com.telreto.common.util.FontFamily
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.solletor.R
import com.telreto.common.widget.PepperTextView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

class PreviousTransactionsLayout : AnkoComponent<ViewGroup> {
    /**
     * Returns ui's view, which is the relativeLayout created in this block, so the root is the
     * container itself.
     */
    override fun createView(ui: AnkoContext<ViewGroup>): View = with(ui) {
        relativeLayout {
            backgroundColor = ContextCompat.getColor(context, R.color.white)
            layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)

            imageView {
                id = R.id.previous_transactions_image

                // The fixed 35dp size replaces the wrapContent values the params were created
                // with; with 20dp above and 26dp below, the image alone takes 81dp of the
                // wrap-content row height.
                layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                    width = dip(35)
                    height = dip(35)
                    marginStart = dip(18)
                    topMargin = dip(20)
                    bottomMargin = dip(26)
                }
            }

            // theme = 0 wraps no theme, so the text view uses the surrounding context.
            ankoView(::PepperTextView, theme = 0) {
                id = R.id.previous_transactions_title
                textSize = 15f
                typeface = FontFamily.Font.orionBold.typeface
                textColor = ContextCompat.getColor(context, R.color.black)

                layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                    width = wrapContent
                    height = wrapContent
                    topMargin = dip(20)
                    marginStart = dip(12)
                    marginEnd = dip(12)
                    addRule(RelativeLayout.END_OF, R.id.previous_transactions_image)
                    // The title is bounded between the image and the amount, so its width stops
                    // short of the amount; the amount is declared later, which RelativeLayout
                    // allows because rules resolve ids at layout time.
                    addRule(RelativeLayout.START_OF, R.id.previous_transactions_amount)
                }
            }

            ankoView(::PepperTextView, theme = 0) {
                id = R.id.previous_transactions_subtitle
                textSize = 13f
                typeface = FontFamily.Font.orionRegular.typeface
                textColor = ContextCompat.getColor(context, R.color.blue_gray)

                layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                    width = wrapContent
                    height = wrapContent
                    addRule(RelativeLayout.BELOW, R.id.previous_transactions_title)
                    addRule(RelativeLayout.END_OF, R.id.previous_transactions_image)
                    marginStart = dip(12)
                }
            }

            ankoView(::PepperTextView, theme = 0) {
                id = R.id.previous_transactions_amount
                textSize = 16f
                typeface = FontFamily.Font.orionBold.typeface
                textColor = ContextCompat.getColor(context, R.color.black)

                layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                    topMargin = dip(20)
                    // Pinned to the end edge with a 24dp margin and placed 20dp from the top,
                    // level with the title's top margin.
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    marginEnd = dip(24)
                }
            }
        }
        view
    }
}
