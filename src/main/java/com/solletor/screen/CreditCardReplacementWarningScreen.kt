/*
 * Packs nullable card details, a non-null CreditCardAction and an optional replacement reason into
 * CreditCardReplacementArguments for the Screen base. Each create call yields a new
 * CreditCardReplacementWarningFragment.
 */
package com.solletor.screen

import com.solletor.fragment.creditCard.CreditCardReplacementWarningFragment
import com.solletor.model.CreditCardDetails
import com.solletor.model.arguments.CreditCardReplacementArguments
import com.solletor.model.creditCard.CreditCardAction
import unnamed.ArgumentsFragment
import unnamed.Screen

class CreditCardReplacementWarningScreen(creditCardDetails: CreditCardDetails?, action: CreditCardAction, creditCardReplacementReason: String?) : Screen(CreditCardReplacementArguments(creditCardDetails, action, creditCardReplacementReason)) {

    override fun create(): ArgumentsFragment {
        return CreditCardReplacementWarningFragment()
    }
}
