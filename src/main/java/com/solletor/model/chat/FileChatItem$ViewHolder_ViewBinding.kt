/*
 * Connects a file row's view holder to its views: it finds the chat_file, title, time and bubble
 * views and routes debounced clicks on chat_file to onItemClick through the AppDynamics
 * instrumentation callbacks. unbind clears the fields and removes the click listener, and throws
 * if called a second time.
 */
package com.solletor.model.chat

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

// ButterKnife finds this binding by the view holder's class name.
class `FileChatItem$ViewHolder_ViewBinding`(target: FileChatItem.ViewHolder, view: View) : Unbinder {
    private var target: FileChatItem.ViewHolder? = target
    private var chatFileView:View?=null

    init {
        // The one chat_file view serves both as the click target and as the layout field; it is
        // kept in chatFileView so unbind can detach its listener later.
        val fileView = Utils.findRequiredView(view, R.id.chat_file, "method 'onItemClick\$digital_min21Release'")
        target.layout = Utils.findRequiredViewAsType(fileView, R.id.chat_file, "field 'layout'", LinearLayout::class.java)
        chatFileView =fileView
        InstrumentationCallbacks.setOnClickListenerCalled(fileView, object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target!!.onItemClick()
            }

        })
        target.title = Utils.findRequiredViewAsType(view, R.id.chat_file_title, "field 'title'", TextView::class.java)
        target.time = Utils.findRequiredViewAsType(view, R.id.chat_file_time, "field 'time'", TextView::class.java)
        target.bubble = Utils.findRequiredViewAsType(view, R.id.chat_file_bubble, "field 'bubble'", LinearLayout::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.layout = null
        target.title = null
        target.time = null
        target.bubble = null
        // Passing null removes the click listener, so the view no longer calls into the cleared
        // holder.
        InstrumentationCallbacks.setOnClickListenerCalled(chatFileView, null)
        this.chatFileView =null

    }
}
