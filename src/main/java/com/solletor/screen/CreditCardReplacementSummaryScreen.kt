/*
 * Puts the nullable card details, the required CreditCardAction and a reason string that may be
 * null into CreditCardReplacementArguments. create returns a fresh
 * CreditCardReplacementSummaryFragment on every call.
 */
package com.solletor.screen

import com.solletor.fragment.creditCard.CreditCardReplacementSummaryFragment
import com.solletor.model.CreditCardDetails
import com.solletor.model.arguments.CreditCardReplacementArguments
import com.solletor.model.creditCard.CreditCardAction
import unnamed.ArgumentsFragment
import unnamed.Screen

class CreditCardReplacementSummaryScreen(creditCardDetails: CreditCardDetails?, action: CreditCardAction, creditCardReplacementReason: String?) : Screen(CreditCardReplacementArguments(creditCardDetails, action, creditCardReplacementReason)) {

    override fun create(): ArgumentsFragment {
        return CreditCardReplacementSummaryFragment()
    }
}
