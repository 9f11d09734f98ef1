/*
 * Carries only an account id; as a plain class, it has no data-class equals or copy.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class GenerateAccountApprovalDocRequest(
        val accountId: String
)
