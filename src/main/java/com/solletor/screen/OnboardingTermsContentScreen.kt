/*
 * Opens the onboarding terms content fragment. It takes no parameters.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.terms.OnboardingTermsContentFragment
import unnamed.Screen

class OnboardingTermsContentScreen : Screen() {

    override fun create() : OnboardingTermsContentFragment {
        return OnboardingTermsContentFragment()
    }
}
