/*
 * Builds, with the Anko DSL, a full-width, light-gray vertical header. It holds a bold title line
 * and a smaller blue-gray date and time line, both aligned to the start and inset 24dp from the
 * start edge.
 */
package unnamed

import android.support.v4.content.ContextCompat
import com.telreto.common.util.FontFamily
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

class PreviousTransactionsHeader : AnkoComponent<ViewGroup> {
    override fun createView(ui: AnkoContext<ViewGroup>): View {
        ui.linearLayout {
            orientation = LinearLayout.VERTICAL
            backgroundColor = ContextCompat.getColor(context, R.color.very_light_gray)
            lparams(matchParent, wrapContent)
            // The title starts GONE, so only the date line takes space until other code makes the
            // title visible. A theme of 0 applies no extra theme, and text sizes are in sp.
            ankoView(::PepperTextView, theme = 0) {
                id = R.id.previous_transactions_header_item_title
                visibility = View.GONE
                typeface = FontFamily.Font.orionBold.typeface
                textSize = 15f
                textColor = ContextCompat.getColor(context, R.color.black)
            }.lparams {
                width = matchParent
                height = wrapContent
                gravity = Gravity.START
                // While the title is GONE its margins drop out as well, so the date line sits 16dp
                // below the top of the header.
                topMargin = dip(18)
                marginStart = dip(24)
            }
            ankoView(::PepperTextView, theme = 0) {
                id = R.id.previous_transactions_header_item_date_time
                textSize = 13f
                textColor = ContextCompat.getColor(context, R.color.blue_gray)
                typeface = FontFamily.Font.orionRegular.typeface
            }.lparams {
                topMargin = dip(16)
                bottomMargin = dip(14)
                marginStart = dip(24)
                gravity = Gravity.START
                width = matchParent
                height = wrapContent
            }
        }
        // ui.view is the vertical linearLayout built above, the root added to the context.
        return ui.view
    }
}
