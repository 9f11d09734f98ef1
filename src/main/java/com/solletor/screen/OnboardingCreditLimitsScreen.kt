/*
 * Opens the onboarding credit limits fragment. It takes no parameters.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.OnboardingCreditLimitsFragment
import unnamed.Screen

class OnboardingCreditLimitsScreen : Screen() {

    override fun create() : OnboardingCreditLimitsFragment {
        return OnboardingCreditLimitsFragment()
    }
}
