package com.solletor.contactUs

/**
 * View to support the contact us flow
 */
interface ContactUsView {

    /**
     * Only openConversation has a default; implementers must provide every other method.
     */
    fun attachFragment(fragment: ChatFragment)

    /** Does nothing by default. */
    fun openConversation(conversationId: String) {}

    fun showTopics()

    fun onChatClosed()

    fun showEmptyState()
}
