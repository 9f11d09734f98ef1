/*
 * Names an account plus a start and end date, all as strings; as a plain class, equality is by
 * reference.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class GenerateAccountActivityDocRequest(
        val accountId: String,
        val startDate: String,
        val endDate: String
)
