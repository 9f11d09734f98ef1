/*
 * Stores a HorizontalCirclesAdapter circle holder's container, image, title and subtitle views,
 * found by id in the row view, and nulls them on unbind.
 */
package com.solletor.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import com.solletor.R
import butterknife.internal.Utils

class `HorizontalCirclesAdapter$CircleViewHolder_ViewBinding`(private var target: HorizontalCirclesAdapter.CircleViewHolder?, view: View) : Unbinder {
    init {
        // Unlike the other three fields, the container uses plain findViewById. A missing view
        // leaves it null instead of throwing, and the holder then attaches no click listener.
        target!!.circleContainer = view.findViewById(R.id.circle_item_container)
        target!!.circleImage = Utils.findRequiredViewAsType(view, R.id.circle_item_image, "field 'circleImage'", ImageView::class.java)
        target!!.circleTitle = Utils.findRequiredViewAsType(view, R.id.circle_item_name, "field 'circleTitle'", TextView::class.java)
        target!!.circleSubtitle = Utils.findRequiredViewAsType(view, R.id.circle_item_subtitle, "field 'circleSubtitle'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target
        if (target == null) {
            throw IllegalStateException("Bindings already cleared.")
        }
        this.target = null
        target.circleContainer = null
        target.circleImage=null
        target.circleTitle=null
        target.circleSubtitle=null
    }
}
