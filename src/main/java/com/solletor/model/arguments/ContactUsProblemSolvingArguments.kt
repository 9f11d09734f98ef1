/*
 * Pairs a required ContactTopic with a showChatButton flag that callers must set explicitly.
 */
package com.solletor.model.arguments

import com.solletor.contactUs.ContactTopic
import unnamed.Arguments

class ContactUsProblemSolvingArguments(
    val problemType: ContactTopic,
    val showChatButton: Boolean
) : Arguments()
