/*
 * Looks up a BulletAdapter body row's icon and text views by id and stores them in the holder's
 * fields, then nulls them on unbind; findRequiredViewAsType throws if a view is absent or of
 * another type.
 */
package com.solletor.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import com.solletor.R
import butterknife.internal.Utils

class `BulletAdapter$BulletBodyViewHolder_ViewBinding`(private var target: BulletAdapter.BulletBodyViewHolder?, view: View) : Unbinder {
    init {
        target!!.bulletIcon = Utils.findRequiredViewAsType(view, R.id.bullet_icon, "field 'bulletIcon'", ImageView::class.java)
        target!!.bulletText = Utils.findRequiredViewAsType(view, R.id.bullet_text, "field 'bulletText'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target
        if (target == null) {
            throw IllegalStateException("Bindings already cleared.")
        }
        // Cleared first, so a repeated unbind fails the null check above.
        this.target = null
        target.bulletIcon = null
        target.bulletText = null
    }
}
