/*
 * Carries the fields for creating a saving, all as strings, including amounts and frequency.
 */
package com.solletor.model.savings

import android.support.annotation.Keep

@Keep
class CreateSavingRequest(
        val savingName: String,
        val savingProductId: String,
        val amountToDeposit: String,
        val accountId : String,
        val frequency: String,
        val scheduleDepositAmount : String)
