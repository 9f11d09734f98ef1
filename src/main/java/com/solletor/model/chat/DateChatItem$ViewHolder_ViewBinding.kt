/*
 * Binds the date header view holder's title to the chat_date_title view on creation and clears it
 * on unbind; because target is nulled first, a second unbind throws IllegalStateException.
 */
package com.solletor.model.chat

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.solletor.R
import butterknife.internal.Utils

// ButterKnife finds this binding by the view holder's class name.
class `DateChatItem$ViewHolder_ViewBinding`(target: DateChatItem.ViewHolder, view: View) : Unbinder {
    private var target: DateChatItem.ViewHolder? = target

    init {
        target.title = Utils.findRequiredViewAsType(view, R.id.chat_date_title, "field 'title'", TextView::class.java)
    }


    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.title = null
    }
}
