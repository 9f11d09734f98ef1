/*
 * Screen whose create() returns a new CameraAccessRequestFragment, with no arguments.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.video.CameraAccessRequestFragment
import unnamed.Screen

class CameraAccessRequestScreen : Screen() {
    override fun create() = CameraAccessRequestFragment()
}
