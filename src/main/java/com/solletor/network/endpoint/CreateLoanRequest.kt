/*
 * Bundles the inputs for creating a loan; every field is private, so other code can build and copy
 * it but not read fields back.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep
import com.solletor.fragment.loans.LoanType

/**
 * Amounts and terms are passed as strings, and the two portion fields default to null, so callers
 * may leave them out.
 */
@Keep
data class CreateLoanRequest(
    private val amount: String,
    private val term: String,
    private val date: String,
    private val loanName: String,
    private val accountNumber: String,
    private val interestWithoutPrime: String,
    private val loanType: LoanType,
    private val institutePortion: String? = null,
    private val currentAccountPortion: String? = null
) {
}
