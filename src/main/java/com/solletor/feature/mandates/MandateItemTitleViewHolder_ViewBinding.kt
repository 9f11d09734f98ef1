/*
 * Connects the title row holder to its text view on construction and clears that reference in
 * unbind. Unbind works once, and a second call throws IllegalStateException.
 */
package com.solletor.feature.mandates

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.solletor.R
import butterknife.internal.Utils

class `MandateItemTitle$ViewHolder_ViewBinding`(target: MandateItemTitle.ViewHolder, source: View) : Unbinder {
    private var target: MandateItemTitle.ViewHolder? = null

    init {
        this.target = target
        // Construction fails if the row layout has no view with this id.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.list_mandate_title, "field 'titleView'", TextView::class.java)
    }


    override
    fun unbind() {
        var target = this.target
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target!!.titleView = null
    }
}
