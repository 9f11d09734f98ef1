/*
 * Binds OperationsItemTitle.ViewHolder's titleView and throws if the view is missing or not a
 * TextView. unbind clears the field and works only once.
 */
package com.solletor.fragment.operations

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.solletor.R
import butterknife.internal.Utils

class `OperationsItemTitle$ViewHolder_ViewBinding`(target: OperationsItemTitle.ViewHolder, source: View) : Unbinder {
    private var viewHolder: OperationsItemTitle.ViewHolder? = null

    init {
        viewHolder = target
        target.titleView = Utils.findRequiredViewAsType(source, R.id.operations_item_title, "field 'titleView'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.viewHolder ?: throw IllegalStateException("Bindings already cleared.")

        // The holder reference is dropped first, so any later unbind fails the check above.
        this.viewHolder = null
        target.titleView = null
    }
}
