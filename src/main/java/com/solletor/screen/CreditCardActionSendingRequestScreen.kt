/*
 * Screen that packs optional card details, the requested CreditCardAction and an optional
 * replacement reason into CreditCardReplacementArguments. Its create() returns a
 * CreditCardActionSendingRequestFragment.
 */
package com.solletor.screen

import com.solletor.fragment.creditCard.CreditCardActionSendingRequestFragment
import com.solletor.model.CreditCardDetails
import com.solletor.model.arguments.CreditCardReplacementArguments
import com.solletor.model.creditCard.CreditCardAction
import unnamed.ArgumentsFragment
import unnamed.Screen

/**
 * Takes the same three parameters as CreditCardActionSuccessScreen; only the created fragment
 * differs.
 */
class CreditCardActionSendingRequestScreen(
        creditCardDetails: CreditCardDetails?,
        action: CreditCardAction,
        creditCardReplacementReason: String?
) : Screen(CreditCardReplacementArguments(creditCardDetails, action, creditCardReplacementReason)) {

    override fun create(): ArgumentsFragment = CreditCardActionSendingRequestFragment()
}
