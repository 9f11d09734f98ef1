/*
 * ButterKnife binder for an info chat row. The constructor looks up the two required views and
 * stores them in the holder's fields, and unbind clears them again.
 */
package com.solletor.model.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.Unbinder

import com.solletor.R

import butterknife.internal.Utils

class `InfoChatItem$ViewHolder_ViewBinding`(private var target: InfoChatItem.ViewHolder?, view: View) : Unbinder {

    init {
        target!!.info = Utils.findRequiredViewAsType(view, R.id.chat_info, "field 'info'", TextView::class.java)
        target!!.content = Utils.findRequiredViewAsType(view, R.id.chat_info_wrapper, "field 'content'", ViewGroup::class.java)
    }

    override fun unbind() {
        // A second unbind call finds target already null and throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.info = null
        target.content = null
    }
}
