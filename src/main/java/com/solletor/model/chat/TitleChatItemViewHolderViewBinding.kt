/*
 * Fills the view holder's title field with the chat_title view when constructed and clears it
 * again on unbind. Unbind drops its target reference first, so a second unbind call throws
 * IllegalStateException.
 */
package com.solletor.model.chat

import android.view.View
import android.widget.TextView

import butterknife.Unbinder

import com.solletor.R

import butterknife.internal.Utils

// ButterKnife locates this binding by the view holder's class name.
class `TitleChatItem$ViewHolder_ViewBinding`(private var target: TitleChatItem.ViewHolder?, view: View) : Unbinder {


    override fun unbind() {
        target?.let { target ->
            this.target = null

            target.title = null
        } ?: throw IllegalStateException("Bindings already cleared.")
    }

    init {
        // ButterKnife throws here if the chat_title view is missing from the layout; the quoted
        // field name appears in that error.
        target!!.title = Utils.findRequiredViewAsType<TextView>(view, R.id.chat_title, "field 'title'", TextView::class.java)
    }
}
