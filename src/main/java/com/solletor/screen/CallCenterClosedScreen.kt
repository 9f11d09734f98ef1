/*
 * Screen that packs the contact topic and an optional message, which may be null, into
 * CallCenterClosedArguments, and whose create() returns a CallCenterClosedFragment.
 */
package com.solletor.screen

import com.solletor.contactUs.CallCenterClosedFragment
import com.solletor.contactUs.ContactTopic
import com.solletor.model.arguments.CallCenterClosedArguments
import unnamed.Screen

class CallCenterClosedScreen(
    problemType: ContactTopic,
    message: String?) : Screen(CallCenterClosedArguments(problemType, message)) {

    override fun create() = CallCenterClosedFragment()
}
