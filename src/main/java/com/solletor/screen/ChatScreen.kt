/*
 * Screen that bundles the nullable conversation and document list, the chat type and the reason
 * flag into ChatArguments, and whose create() returns a new ChatFragment.
 */
package com.solletor.screen

import com.solletor.contactUs.ChatFragment
import com.solletor.model.arguments.ChatArguments
import com.solletor.model.chat.Conversation
import com.solletor.model.document.DocumentMetadata
import unnamed.ArgumentsFragment
import unnamed.Screen

class ChatScreen @JvmOverloads constructor(conversation: Conversation?, documents: List<DocumentMetadata>?, chatType: ChatFragment.ChatType, isReasonChecked:Boolean = false)
    : Screen(ChatArguments(conversation, documents, chatType, isReasonChecked)) {

    override fun create(): ArgumentsFragment = ChatFragment()
}
