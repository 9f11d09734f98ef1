/*
 * Holds one required loanId string that stays read-only after construction.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class ExistingLoanArguments(
    val loanId: String
) : Arguments()
