/*
 * Holds the five string fields for creating a direct debit.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class NewDirectDebit(val accountId: String, val instituteCode: String, val referenceNumber: String, val maxAmount: String, val expireDate: String)
