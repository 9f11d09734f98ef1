/*
 * Bundles the nullable card details, the non-null CreditCardAction and an optional replacement
 * reason into CreditCardReplacementArguments for the Screen base. create returns a new
 * CreditCardReplacementConfirmAddressFragment on each call.
 */
package com.solletor.screen

import com.solletor.fragment.creditCard.CreditCardReplacementConfirmAddressFragment
import com.solletor.model.CreditCardDetails
import com.solletor.model.arguments.CreditCardReplacementArguments
import com.solletor.model.creditCard.CreditCardAction
import unnamed.ArgumentsFragment
import unnamed.Screen

class CreditCardReplacementConfirmAddressScreen(creditCardDetails: CreditCardDetails?, action: CreditCardAction, creditCardReplacementReason: String?) : Screen(CreditCardReplacementArguments(creditCardDetails, action, creditCardReplacementReason)) {

    override fun create(): ArgumentsFragment {
        return CreditCardReplacementConfirmAddressFragment()
    }
}
