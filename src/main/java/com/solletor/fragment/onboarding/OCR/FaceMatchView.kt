/*
 * Callbacks the face match presenter uses to drive its screen.
 */
package com.solletor.fragment.onboarding.OCR

import com.solletor.core.CoreMarker

interface FaceMatchView : CoreMarker {
    fun showState(state: FaceMatchState)
    fun setJointMode(joint: Boolean)
}
