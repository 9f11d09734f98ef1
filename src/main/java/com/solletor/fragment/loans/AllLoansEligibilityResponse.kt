/*
 * Wraps the list of per-loan eligibility results returned for all loans.
 */
package com.solletor.fragment.loans

data class AllLoansEligibilityResponse(
    val loans: List<SingleLoanEligibility>
)
