/*
 * Bundles the target account IBAN, the amount and the cheque's magnetic-stripe, bank, branch,
 * account and number fields.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class DepositCheckRequest(
        val accountIban: String,
        val amount: String,
        val magneticStripe: String,
        val chequeBank: String,
        val chequeBranch: String,
        val chequeAccountNumber: String,
        val chequeNumber: String
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString, and every
     * instance holds the same fixed value.
     */
    val frontImageFile: String = "000000000"
}
