/*
 * Passes the nullable card details to the Screen base as CreditCardActionsArguments, and create
 * returns a new CreditCardCancelReasonFragment each time it is called.
 */
package com.solletor.screen

import com.solletor.fragment.creditCard.CreditCardCancelReasonFragment
import com.solletor.model.CreditCardDetails
import com.solletor.model.arguments.CreditCardActionsArguments
import unnamed.ArgumentsFragment
import unnamed.Screen

class CreditCardCancelReasonScreen(creditCardDetails: CreditCardDetails?) : Screen(CreditCardActionsArguments(creditCardDetails)) {

    override fun create(): ArgumentsFragment {
        return CreditCardCancelReasonFragment()
    }
}
