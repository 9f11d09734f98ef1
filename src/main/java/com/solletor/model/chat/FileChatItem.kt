/*
 * A chat row for a shared document. Binding hands the document to the holder, aligns the row to
 * the end side with the talk bubble background, and fills in the display name and a relative time
 * taken from the document. The binding's click listener then calls onItemClick, which passes the
 * stored document to onClickFile. The document id serves as the row id, and items are equal when
 * their documents are equal.
 */
package com.solletor.model.chat

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.adapter.ChatAdapter.ChatViewHolder
import com.solletor.model.document.DocumentMetadata
import com.solletor.util.formatRelativeDate
import org.joda.time.DateTime

class FileChatItem(private val context: Context, private val document: DocumentMetadata) : ChatItem(ChatItemKind.FILE) {

    override val id: String
        get() = document.documentId
    /**
     * File items carry no DateTime. The shown time comes from the document.
     */
    override val time: DateTime?
        get() = null

    override fun bindViewHolder(holder: ChatViewHolder, payloads: MutableList<Any>?) {
        val fileHolder = castViewHolder(holder, ViewHolder::class.java)
        // Must run before any click, since onItemClick reads a lateinit field that throws while it
        // is still unset.
        fileHolder.setDocument(document)

        fileHolder.layout?.isClickable = true
        fileHolder.layout?.gravity = Gravity.END
        fileHolder.bubble?.setBackgroundResource(R.drawable.bubble_talk)
        fileHolder.title?.text = document.getDisplayName(context)

        val timeStr = formatRelativeDate(fileHolder.itemView.context, document.getTime(), true)
        fileHolder.time?.text = timeStr
    }

    /**
     * Equality rests only on the document, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != FileChatItem::class.java) return false
        other as FileChatItem
        return document ==(other.document)
    }

    override fun hashCode(): Int {
        return this.document.hashCode()
    }


    class ViewHolder(itemView: View) : ChatViewHolder(itemView) {
        @JvmField
        var bubble: LinearLayout? = null
        @JvmField
        var layout: LinearLayout? = null
        private lateinit var document:DocumentMetadata;
        @JvmField
        var title: TextView? = null
        @JvmField
        var time: TextView? = null

        init {
            ButterKnife.bind(this, this.itemView)
        }

        /**
         * Called from the ViewBinding's debounced click listener on chat_file.
         */
        internal fun onItemClick() {
            onClickFile(document)
        }

        internal fun setDocument(document: DocumentMetadata) {
            this.document = document
        }

    }
}
