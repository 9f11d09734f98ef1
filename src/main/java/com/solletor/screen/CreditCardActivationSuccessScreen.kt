/*
 * Screen that passes the shouldGoToActivateChecks flag to CreditCardActivationSuccessArguments,
 * and whose create() returns a CreditCardActivationSuccessFragment.
 */
package com.solletor.screen

import com.solletor.fragment.creditCard.cardActivation.CreditCardActivationSuccessFragment
import com.solletor.model.arguments.CreditCardActivationSuccessArguments
import unnamed.ArgumentsFragment
import unnamed.Screen

class CreditCardActivationSuccessScreen @JvmOverloads constructor(
    shouldGoToActivateChecks: Boolean = false): Screen(CreditCardActivationSuccessArguments(shouldGoToActivateChecks)) {

    override fun create(): ArgumentsFragment =
            CreditCardActivationSuccessFragment()
}
