/*
 * Hands the nullable card details to the Screen base inside CreditCardActionsArguments, and create
 * builds a new CreditCardFreezeSummaryFragment on each call instead of reusing one.
 */
package com.solletor.screen

import com.solletor.fragment.creditCard.CreditCardFreezeSummaryFragment
import com.solletor.model.CreditCardDetails
import com.solletor.model.arguments.CreditCardActionsArguments
import unnamed.ArgumentsFragment
import unnamed.Screen

class CreditCardFreezeSummaryScreen(creditCardDetails: CreditCardDetails?) : Screen(CreditCardActionsArguments(creditCardDetails)) {

    override fun create(): ArgumentsFragment {
        return CreditCardFreezeSummaryFragment()
    }
}
