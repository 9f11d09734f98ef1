package com.solletor.feature.mandates

import android.view.View
import butterknife.Unbinder
import butterknife.internal.Utils
import com.solletor.R
import com.telreto.common.widget.PepperTextView

/**
 * Binds the row views of ViewHolder and its click handler, as ButterKnife looks this class up by the holder's name.
 */
class `MandateDetailsItemTitle$ViewHolder_ViewBinding`(target: MandateDetailsItemTitle.ViewHolder, source: View) : Unbinder {
    private var target: MandateDetailsItemTitle.ViewHolder? = target

    init {
        target.titleView = Utils.findRequiredViewAsType(source, R.id.mandate_detail_item_title, "field 'titleView'", PepperTextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.titleView = null
    }
}
