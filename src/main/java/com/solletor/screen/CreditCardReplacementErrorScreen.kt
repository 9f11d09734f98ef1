/*
 * Uses the same three replacement values as the other replacement screens: nullable details, a
 * required CreditCardAction and an optional reason. create returns the
 * CreditCardActionErrorFragment, whose name is not replacement-specific.
 */
package com.solletor.screen

import com.solletor.fragment.creditCard.CreditCardActionErrorFragment
import com.solletor.model.CreditCardDetails
import com.solletor.model.arguments.CreditCardReplacementArguments
import com.solletor.model.creditCard.CreditCardAction
import unnamed.ArgumentsFragment
import unnamed.Screen

class CreditCardReplacementErrorScreen(creditCardDetails: CreditCardDetails?, action: CreditCardAction, creditCardReplacementReason: String?) : Screen(CreditCardReplacementArguments(creditCardDetails, action, creditCardReplacementReason)) {

    override fun create(): ArgumentsFragment {
        return CreditCardActionErrorFragment()
    }
}
