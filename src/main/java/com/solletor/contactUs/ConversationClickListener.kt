/*
 * Receives the tapped conversation from ViewHolder, through a weak reference held by the adapter.
 */
package com.solletor.contactUs

import com.solletor.model.chat.Conversation

internal interface ConversationClickListener {
    fun onConversationClicked(conversation: Conversation)
}
