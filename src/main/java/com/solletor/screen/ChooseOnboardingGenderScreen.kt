/*
 * Screen whose create() returns a new ChooseGenderFragment, with no arguments.
 */
package com.solletor.screen

import unnamed.ChooseGenderFragment
import unnamed.Screen

class ChooseOnboardingGenderScreen: Screen() {
    override fun create() = ChooseGenderFragment()
}
