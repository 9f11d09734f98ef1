/*
 * A plain class, not a data class, so equality compares identity, not fields.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class ValidatePhoneCodeRequest(
    val phone: String,
    val code: String,
    val accountType: String
)
