/*
 * Bundles an optional Conversation, an optional DocumentMetadata list, a required
 * ChatFragment.ChatType and a required isEmbedded flag, with no defaults.
 */
package com.solletor.model.arguments

import com.solletor.contactUs.ChatFragment
import com.solletor.model.chat.Conversation
import com.solletor.model.document.DocumentMetadata
import unnamed.Arguments

class ChatArguments(
    val conversation: Conversation?,
    val documents: List<DocumentMetadata>?,
    val chatType: ChatFragment.ChatType,
    val isEmbedded: Boolean
) : Arguments()
