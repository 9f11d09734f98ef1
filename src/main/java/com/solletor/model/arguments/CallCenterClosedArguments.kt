/*
 * Holds a required ContactTopic plus a subject string that callers may leave null.
 */
package com.solletor.model.arguments

import com.solletor.contactUs.ContactTopic
import unnamed.Arguments

class CallCenterClosedArguments(
    val problemType: ContactTopic,
    val subject: String?
) : Arguments()
