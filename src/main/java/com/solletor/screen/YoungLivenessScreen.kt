/*
 * Destination with no arguments whose create() returns a new YoungLivenessFragment instance.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.OCR.YoungLivenessFragment
import unnamed.Screen

class YoungLivenessScreen : Screen() {
    override fun create(): YoungLivenessFragment {
        return YoungLivenessFragment()
    }
}
