/*
 * Bundles an account id and a transaction id; both are private, so callers cannot read them back.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
internal data class GetChequeImageRequest(private val accountId: String, private val transactionId: String)
