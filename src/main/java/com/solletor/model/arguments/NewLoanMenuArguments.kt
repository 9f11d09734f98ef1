/*
 * Holds a single nullable LoanType named predesignatedLoanType as Arguments.
 */
package com.solletor.model.arguments

import com.solletor.fragment.loans.LoanType
import unnamed.Arguments

class NewLoanMenuArguments(
    val predesignatedLoanType: LoanType?,
) : Arguments()
