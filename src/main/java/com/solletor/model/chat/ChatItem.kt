package com.solletor.model.chat

import com.solletor.adapter.ChatAdapter.ChatViewHolder
import unnamed.y64
import unnamed.ya4
import unnamed.za4

/**
 * The kind is fixed per subclass, e.g. DATE or FILE.
 */
abstract class ChatItem(val kind: ChatItemKind) {
    abstract val id: String
    abstract val time: y64?

    abstract fun bindViewHolder(holder: ChatViewHolder, message: MutableList<Any>?)

    /**
     * Fails fast, naming the actual and expected holder classes, when an item is bound to a view
     * holder of the wrong type.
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
        val ITEM_DATE_FORMAT: za4 = ya4.b("HH:mm")!!

        @JvmField
        val HEADER_DATE_FORMAT: za4 = ya4.b("d בMMMM")!!
    }


}
