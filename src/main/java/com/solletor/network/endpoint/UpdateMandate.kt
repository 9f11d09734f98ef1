/*
 * Body of three strings; amount and date stay unparsed text here.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class UpdateMandate(val mandateId: String,
                         val maxAmount: String,
                         val expireDate: String)
