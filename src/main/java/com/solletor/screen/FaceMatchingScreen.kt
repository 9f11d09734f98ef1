package com.solletor.screen

import com.solletor.fragment.onboarding.OCR.FaceMatchingFragment
import unnamed.Screen

/**
 * Argument-less screen; create builds a new FaceMatchingFragment each time and declares that exact
 * type.
 */
class FaceMatchingScreen : Screen() {

    override fun create(): FaceMatchingFragment {
        return FaceMatchingFragment()
    }
}
