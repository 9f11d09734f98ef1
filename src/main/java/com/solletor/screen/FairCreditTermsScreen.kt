/*
 * Passes a FairCreditTermsFragment.CaseType, a loan id and a new limit amount held as a string
 * into FairCreditTermsArguments. create returns a new FairCreditTermsFragment.
 */
package com.solletor.screen

import com.solletor.fragment.faircredit.FairCreditTermsFragment
import com.solletor.model.arguments.FairCreditTermsArguments
import unnamed.Screen

class FairCreditTermsScreen(case: com.solletor.fragment.faircredit.FairCreditTermsFragment.CaseType, loanId: String, newLimitAmount: String) : Screen(
    FairCreditTermsArguments(case, loanId, newLimitAmount)
) {

    override fun create(): FairCreditTermsFragment {
        return FairCreditTermsFragment()
    }
}
