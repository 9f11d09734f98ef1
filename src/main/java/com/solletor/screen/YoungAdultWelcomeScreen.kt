/*
 * Destination with no arguments whose create() returns a new YoungAdultWelcomeFragment instance.
 */
package com.solletor.screen

import com.solletor.fragment.youngAdultWelcome.YoungAdultWelcomeFragment
import unnamed.Screen

class YoungAdultWelcomeScreen : Screen() {
    override fun create(): YoungAdultWelcomeFragment {
        return YoungAdultWelcomeFragment()
    }
}
