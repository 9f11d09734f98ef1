/*
 * Groups a FairCreditTermsFragment.CaseType with a loanId and a newLimitAmount, and keeps the
 * amount as a String rather than a number.
 */
package com.solletor.model.arguments

import com.solletor.fragment.faircredit.FairCreditTermsFragment
import unnamed.Arguments

class FairCreditTermsArguments(
    val case: FairCreditTermsFragment.CaseType,
    val loanId: String,
    val newLimitAmount: String
) : Arguments()
