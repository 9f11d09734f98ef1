/*
 * Screen whose create() returns a new ChooseOnboardingAgeFragment, with no arguments.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.age.ChooseOnboardingAgeFragment
import unnamed.Screen

class ChooseOnboardingAgeScreen: Screen() {
    override fun create() = ChooseOnboardingAgeFragment()
}
