/*
 * Pairs an account id with a date string, both publicly readable.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class GenerateBalanceSheetDocRequest(val accountId: String, val date: String)
