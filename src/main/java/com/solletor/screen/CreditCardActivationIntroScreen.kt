/*
 * Screen without arguments whose create() returns a new CreditCardActivationIntroFragment, typed
 * as ArgumentsFragment.
 */
package com.solletor.screen

import com.solletor.fragment.creditCard.cardActivation.CreditCardActivationIntroFragment
import unnamed.ArgumentsFragment
import unnamed.Screen

class CreditCardActivationIntroScreen: Screen() {
    override fun create(): ArgumentsFragment = CreditCardActivationIntroFragment()
}
