/*
 * Base for chat list rows: subclasses give an id, an optional time and a bind routine that fills
 * their own view holder, after castViewHolder checks its type.
 */
package com.solletor.model.chat

import com.solletor.adapter.ChatAdapter.ChatViewHolder
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

abstract class ChatItem(val kind: ChatItemKind) {
    abstract val id: String
    abstract val time: DateTime?

    abstract fun bindViewHolder(holder: ChatViewHolder, payloads: MutableList<Any>?)

    /**
     * Returns the holder as clazz, or throws IllegalArgumentException naming both classes when a
     * holder of another type is passed in.
     */
    fun <T : ChatViewHolder> castViewHolder(holder: ChatViewHolder, clazz: Class<T>): T {
        return if (clazz.isInstance(holder)) {
            clazz.cast(holder)
        } else {
            throw IllegalArgumentException(String.format("Illegal ViewHolder type. Got %s, expecting %s", holder.javaClass.simpleName, clazz.simpleName))
        }
    }

    companion object {

        @JvmField
        val ITEM_DATE_FORMAT: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")!!

        @JvmField
        val HEADER_DATE_FORMAT: DateTimeFormatter = DateTimeFormat.forPattern("d בMMMM")!!
    }


}
