/*
 * Request body sending a phone number together with an accompanying context string.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class PhoneVerificationRequest(
    val phone: String,
    val contextData: String
)
