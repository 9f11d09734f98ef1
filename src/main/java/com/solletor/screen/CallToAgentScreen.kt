/*
 * Screen whose create() returns a new CallToAgentFragment, with no arguments.
 */
package com.solletor.screen

import com.solletor.contactUs.CallToAgentFragment
import unnamed.Screen

class CallToAgentScreen: Screen() {
    override fun create() = CallToAgentFragment()
}
