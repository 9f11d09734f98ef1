/*
 * Screen that builds the same CreditCardReplacementArguments as the sending-request screen from
 * nullable card details, an action and a nullable reason. Its create() returns a
 * CreditCardActionSuccessFragment.
 */
package com.solletor.screen

import com.solletor.fragment.creditCard.CreditCardActionSuccessFragment
import com.solletor.model.CreditCardDetails
import com.solletor.model.arguments.CreditCardReplacementArguments
import com.solletor.model.creditCard.CreditCardAction
import unnamed.ArgumentsFragment
import unnamed.Screen

class CreditCardActionSuccessScreen(
        creditCardDetails: CreditCardDetails?,
        action: CreditCardAction,
        creditCardReplacementReason: String?
) : Screen(CreditCardReplacementArguments(creditCardDetails, action, creditCardReplacementReason)) {

    override fun create(): ArgumentsFragment = CreditCardActionSuccessFragment()
}
