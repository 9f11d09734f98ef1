package com.solletor.screen

import com.solletor.fragment.onboarding.explainerVideo.ExplainerVideoFragment
import unnamed.Screen

/**
 * Takes no arguments; create returns a new ExplainerVideoFragment and narrows the declared return
 * type to it.
 */
class ExplainerVideoScreen : Screen() {

    override fun create(): ExplainerVideoFragment {
        return ExplainerVideoFragment()
    }


}
