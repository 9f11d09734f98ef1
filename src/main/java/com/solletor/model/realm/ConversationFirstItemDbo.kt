/*
 * Realm row pairing a conversation id with its first message and a timestamp.
 */
package com.solletor.model.realm

import io.realm.RealmObject

open class ConversationFirstItemDbo(
        private var conversationId: String? = null,
        var firstMessage: String? = null,
        var timestamp: Long?
) : RealmObject() {

    /**
     * Needed because timestamp has no default value.
     */
    constructor() : this(
            conversationId = null,
            firstMessage = null,
            timestamp = null
    )

}
