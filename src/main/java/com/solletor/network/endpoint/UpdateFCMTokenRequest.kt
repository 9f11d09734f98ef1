/*
 * Request body wrapping a single token string in the field fbToken.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class UpdateFCMTokenRequest(
    val fbToken: String
)
