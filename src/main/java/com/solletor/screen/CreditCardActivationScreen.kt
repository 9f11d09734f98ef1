/*
 * Screen without arguments whose create() returns a new CreditCardActivationFragment, typed as an
 * ArgumentsFragment.
 */
package com.solletor.screen

import com.solletor.fragment.creditCard.cardActivation.CreditCardActivationFragment
import unnamed.ArgumentsFragment
import unnamed.Screen

class CreditCardActivationScreen : Screen() {
    override fun create(): ArgumentsFragment = CreditCardActivationFragment()
}
