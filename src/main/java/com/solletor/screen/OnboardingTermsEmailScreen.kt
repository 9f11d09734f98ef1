/*
 * Opens the onboarding terms email fragment. It takes no parameters.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.terms.OnboardingTermsEmailFragment
import unnamed.Screen

class OnboardingTermsEmailScreen : Screen() {

    override fun create() : OnboardingTermsEmailFragment {
        return OnboardingTermsEmailFragment()
    }
}
