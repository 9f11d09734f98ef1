/*
 * Carries the loan id, amount and account number as private fields that only the class itself can
 * read.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class DecreaseLoanRequest(private val loanId: String, private val amount: String, private val accountNumber: String)
