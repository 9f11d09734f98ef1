/*
 * ButterKnife binder for a message row. The constructor fills the holder's view fields and reads
 * the two bubble paddings from dimension resources. unbind nulls every field and detaches the
 * holder, and a second call throws.
 */
package com.solletor.model.chat

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Unbinder

import com.solletor.R

import butterknife.internal.Utils

class `MessageChatItem$ViewHolder_ViewBinding`(private var target: MessageChatItem.ViewHolder?, view: View) : Unbinder {

    init {
        // findRequiredViewAsType throws if the id is absent or of the wrong type, so these views
        // must exist in every layout bound this way.
        target!!.layout = Utils.findRequiredViewAsType(view, R.id.chat_message, "field 'layout'", LinearLayout::class.java)
        target!!.text = Utils.findRequiredViewAsType(view, R.id.chat_message_text, "field 'text'", TextView::class.java)
        target!!.time = Utils.findRequiredViewAsType(view, R.id.chat_message_time, "field 'time'", TextView::class.java)
        target!!.bubble = Utils.findRequiredViewAsType(view, R.id.chat_message_bubble, "field 'bubble'", ViewGroup::class.java)
        // These lookups are optional: a layout without the id leaves the field null, and the
        // holder reaches these fields only through safe calls.
        target!!.sentIcon = view.findViewById(R.id.chat_message_sent_icon)
        target!!.sendingText = view.findViewById(R.id.chat_message_sending)
        target!!.sentWrapper = view.findViewById(R.id.chat_message_sent_wrapper)
        target!!.messageContent = view.findViewById(R.id.chat_message_content)
        target!!.fakeBotWrapper = view.findViewById(R.id.chat_message_fake_bot_wrapper)
        target!!.dot1 = Utils.findRequiredViewAsType(view, R.id.chat_message_fake_bot_dot_1, "field 'dot1'", ImageView::class.java)
        target!!.dot2 = Utils.findRequiredViewAsType(view, R.id.chat_message_fake_bot_dot_2, "field 'dot2'", ImageView::class.java)
        target!!.dot3 = Utils.findRequiredViewAsType(view, R.id.chat_message_fake_bot_dot_3, "field 'dot3'", ImageView::class.java)

        // Pixel sizes are resolved for the device density here once; setPadding later swaps them
        // between start and end by sender.
        view.context.resources.apply {
            target!!.normalPadding = getDimensionPixelSize(R.dimen.chat_bubble_padding_normal)
            target!!.bigPadding = getDimensionPixelSize(R.dimen.chat_bubble_padding_big)
        }
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.layout = null
        target.text = null
        target.time = null
        target.bubble = null
        target.sentIcon = null
        target.sendingText = null
        target.sentWrapper = null
        target.messageContent = null
        target.fakeBotWrapper = null
        target.dot1 = null
        target.dot2 = null
        target.dot3 = null
    }
}
