/*
 * Holds bank, branch and account as strings, with no format checks.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class DepositDataResponse(val bank: String, val branch: String, val account: String)
