/*
 * Fills a BulletAdapter header holder's image, title and subtitle fields from views found by id in
 * the row view, and releases them on unbind. A missing or mistyped view makes construction throw.
 */
package com.solletor.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import com.solletor.R
import butterknife.internal.Utils

class `BulletAdapter$BulletHeaderViewHolder_ViewBinding`(private var target: BulletAdapter.BulletHeaderViewHolder?, view: View) : Unbinder {
    init {
        // A null target throws at the first !!, so the constructor needs a live holder.
        target!!.bulletHeaderImage = Utils.findRequiredViewAsType(view, R.id.bullet_header_image, "field 'bulletHeaderImage'", ImageView::class.java)
        target!!.bulletHeaderTitle = Utils.findRequiredViewAsType(view, R.id.bullet_header_title, "field 'bulletHeaderTitle'", TextView::class.java)
        target!!.bulletHeaderSubtitle = Utils.findRequiredViewAsType(view, R.id.bullet_header_subtitle, "field 'bulletHeaderSubtitle'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target
        if (target == null) {
            throw IllegalStateException("Bindings already cleared.")
        }
        // Nulling target before the fields makes a second unbind throw instead of repeating the
        // clearing.
        this.target = null
        target.bulletHeaderImage = null
        target.bulletHeaderTitle = null
        target.bulletHeaderSubtitle = null
    }
}
