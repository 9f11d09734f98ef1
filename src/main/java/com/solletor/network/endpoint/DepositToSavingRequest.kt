/*
 * Carries the saving id, account number and amount as private fields that code outside the class
 * cannot read.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class DepositToSavingRequest(private val savingId: String, private val accountNumber: String, private val amount: String)
