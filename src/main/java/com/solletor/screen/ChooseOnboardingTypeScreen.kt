/*
 * Screen whose create() returns a new ChooseOnboardingTypeFragment, with no arguments.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.type.ChooseOnboardingTypeFragment
import unnamed.Screen

class ChooseOnboardingTypeScreen: Screen() {
    override fun create() = ChooseOnboardingTypeFragment()
}
