/*
 * Like ValidatePhoneCodeRequest without accountType; also compares by identity.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class ValidatePhoneCodeRequestV2(
    val phone: String,
    val code: String
)
