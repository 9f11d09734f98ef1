/*
 * Opens the terms and registration fragment with viewTermsOnly as its only argument. That flag is
 * the only value that differs from one instance of this screen to another.
 */
package com.solletor.screen

import com.solletor.fragment.pepperBonus.PepperBonusTermsAndRegistrationFragment
import com.solletor.model.arguments.PepperBonusTermsAndRegistrationArguments
import unnamed.Screen

class PepperBonusTermsAndRegistrationScreen(viewTermsOnly: Boolean) : Screen(
    PepperBonusTermsAndRegistrationArguments(viewTermsOnly)
) {

    override fun create(): PepperBonusTermsAndRegistrationFragment {
        return PepperBonusTermsAndRegistrationFragment()
    }
}
