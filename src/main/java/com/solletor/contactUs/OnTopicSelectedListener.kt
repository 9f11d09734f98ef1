package com.solletor.contactUs

/**
 * A user supplied message topic and the backing predefined topic.
 */
interface OnTopicSelectedListener {

    /**
     * A topic was selected.
     *
     * @param contactTopic Predefined message subject
     * @param customTopic User supplied message subject
     */
    fun onTopicSelected(contactTopic: ContactTopic, customTopic: String?)
}
