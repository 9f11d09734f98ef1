/*
 * Links a contact summary row's holder to its name text, contact icon and the frame around that
 * icon. No click handler is bound. unbind() clears the three fields once, and a second call throws
 * IllegalStateException.
 */
package com.solletor.feature.referral

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.solletor.R
import com.telreto.common.widget.PepperTextView

/**
 * Binds the row views of ContactViewHolder and its click handler, as ButterKnife looks this class up by the holder's name.
 */
class `ContactsSummaryAdapter$ContactViewHolder_ViewBinding`(target: ContactsSummaryAdapter.ContactViewHolder, source: View) : Unbinder {
    /**
     * Nullable so that unbind() can mark the binding as spent.
     */
    private var target: ContactsSummaryAdapter.ContactViewHolder? = target

    init {
        target.name = Utils.findRequiredViewAsType(source, R.id.contact_summary_name, "field 'name'", PepperTextView::class.java)
        target.contactIcon = Utils.findRequiredViewAsType(source, R.id.contact_summary_icon, "field 'contactIcon'", ImageView::class.java)
        target.contactParentFrame = Utils.findRequiredViewAsType(source, R.id.contact_summary_icon_parent, "field 'contactParentFrame'", FrameLayout::class.java)
    }

    override fun unbind() {
        // Setting target to null first makes any later unbind() fail at this check.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.name = null
        target.contactIcon = null
        target.contactParentFrame = null
    }
}
