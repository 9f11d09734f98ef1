/*
 * Destination that passes the token to Screen inside VideoAuthenticationArguments. Its create()
 * returns a new VideoAuthenticationFragment with no constructor arguments.
 */
package com.solletor.screen

import com.solletor.fragment.videoAuthentication.VideoAuthenticationFragment
import com.solletor.model.arguments.VideoAuthenticationArguments
import unnamed.Screen

class VideoAuthenticationScreen(token: String) : Screen(VideoAuthenticationArguments(token)) {
    override fun create(): VideoAuthenticationFragment {
        return VideoAuthenticationFragment()
    }
}
