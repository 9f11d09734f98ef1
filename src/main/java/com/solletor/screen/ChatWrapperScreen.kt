/*
 * Screen that builds the same ChatArguments as ChatScreen, but always passes false where
 * ChatScreen passes isReasonChecked. Its create() returns a ChatWrapperFragment instead of a
 * ChatFragment.
 */
package com.solletor.screen

import com.solletor.contactUs.ChatFragment
import com.solletor.contactUs.ChatWrapperFragment
import com.solletor.model.arguments.ChatArguments
import com.solletor.model.chat.Conversation
import com.solletor.model.document.DocumentMetadata
import unnamed.ArgumentsFragment
import unnamed.Screen

class ChatWrapperScreen(conversation: Conversation?, documents: List<DocumentMetadata>?, chatType: ChatFragment.ChatType)
    : Screen(ChatArguments(conversation, documents, chatType, false)) {

    override fun create(): ArgumentsFragment = ChatWrapperFragment()
}
