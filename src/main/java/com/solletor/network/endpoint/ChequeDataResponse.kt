/*
 * Identifies one cheque by bank, branch, account and serial number strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class ChequeDataResponse(

        val bank: String,
        val branch: String,
        val account: String,
        val serialNumber: String
)
