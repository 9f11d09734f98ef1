/*
 * Destination with no arguments whose create() returns a new VideoChatFragment.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.video.VideoChatFragment
import unnamed.Screen

class VideoChatScreen : Screen() {
    override fun create(): VideoChatFragment {
        return VideoChatFragment()
    }
}
