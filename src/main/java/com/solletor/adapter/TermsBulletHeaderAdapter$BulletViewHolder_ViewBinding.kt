/*
 * Fills a TermsBulletHeaderAdapter row holder's title and description fields with the
 * PepperTextView views found by id, and nulls them on unbind. findRequiredViewAsType throws if
 * either view is missing or of another type.
 */
package com.solletor.adapter

import android.view.View
import butterknife.Unbinder
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.Utils

class `TermsBulletHeaderAdapter$BulletViewHolder_ViewBinding`(private var target: TermsBulletHeaderAdapter.BulletViewHolder?, view: View) : Unbinder {
    init {
        target!!.title = Utils.findRequiredViewAsType(view, R.id.bullet_title, "field 'title'", PepperTextView::class.java)
        target!!.description = Utils.findRequiredViewAsType(view, R.id.bullet_desc, "field 'description'", PepperTextView::class.java)
    }

    override fun unbind() {
        val target = this.target
        if (target == null) {
            throw IllegalStateException("Bindings already cleared.")
        }
        // Cleared first, so a repeated unbind throws.
        this.target = null
        target.title = null
        target.description = null
    }
}
