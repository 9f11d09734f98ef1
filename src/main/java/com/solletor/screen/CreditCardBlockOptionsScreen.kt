/*
 * Wraps the possibly null credit card details in CreditCardActionsArguments for the Screen base,
 * and create builds a new CreditCardBlockOptionsFragment on every call.
 */
package com.solletor.screen

import com.solletor.fragment.creditCard.CreditCardBlockOptionsFragment
import com.solletor.model.CreditCardDetails
import com.solletor.model.arguments.CreditCardActionsArguments
import unnamed.ArgumentsFragment
import unnamed.Screen

class CreditCardBlockOptionsScreen(creditCardDetails: CreditCardDetails?) : Screen(CreditCardActionsArguments(creditCardDetails) ) {

    override fun create(): ArgumentsFragment {
        return CreditCardBlockOptionsFragment()
    }
}
