/*
 * Carries one cheque's images, amount, dates and status flags, all as strings, with nested deposit
 * and cheque records.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class ChequeImageResponse(
    val frontImage: String,
    val backImage: String,
    val isDelayed: String,
    val amount: String,
    val isReturned: String,
    val repaymentDate: String,
    val effectiveDate: String,
    val depositData: DepositDataResponse,
    val chequeData: ChequeDataResponse,
    val returnReasons:List<String>
)
