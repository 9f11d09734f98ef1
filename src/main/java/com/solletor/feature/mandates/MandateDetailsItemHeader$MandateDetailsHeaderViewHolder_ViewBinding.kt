/*
 * Fills the header holder's icon, title and created-date views from the row layout when
 * constructed, and sets them back to null on unbind.
 */
package com.solletor.feature.mandates

import android.view.View
import android.widget.ImageView

import butterknife.Unbinder

import com.solletor.R
import com.telreto.common.widget.PepperTextView

import butterknife.internal.Utils

class `MandateDetailsItemHeader$MandateDetailsHeaderViewHolder_ViewBinding`(target: MandateDetailsItemHeader.MandateDetailsHeaderViewHolder, source: View) : Unbinder {
    private var target: MandateDetailsItemHeader.MandateDetailsHeaderViewHolder? = null

    init {
        this.target = target

        // Each lookup throws if the id is missing or the view is not of the requested class.
        target.icon = Utils.findRequiredViewAsType(source, R.id.details_header_icon, "field 'icon'", ImageView::class.java)
        target.title = Utils.findRequiredViewAsType(source, R.id.mandate_title, "field 'title'", PepperTextView::class.java)
        target.createdDate = Utils.findRequiredViewAsType(source, R.id.mandate_created_date, "field 'createdDate'", PepperTextView::class.java)
    }

    override fun unbind() {
        // A second unbind throws, because target is already null.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.icon = null
        target.title = null
        target.createdDate = null
    }
}
