/*
 * Destination with no arguments whose create() returns a new VideoAuthenticationErrorFragment each
 * time it is called.
 */
package com.solletor.screen

import com.solletor.fragment.videoAuthentication.VideoAuthenticationErrorFragment
import unnamed.Screen

class VideoAuthenticationErrorScreen : Screen() {
    override fun create(): VideoAuthenticationErrorFragment {
        return VideoAuthenticationErrorFragment()
    }
}
