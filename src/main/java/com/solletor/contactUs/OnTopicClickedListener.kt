package com.solletor.contactUs

/**
 * User picked a chat topic.
 */
interface OnTopicClickedListener {

    /**
     * User clicked on one of the predefined topics.
     *
     * @param contactTopic Predefined message subject
     * @param customTopic User supplied message subject
     */
    fun onTopicClicked(contactTopic: ContactTopic, customTopic: String?)
}
