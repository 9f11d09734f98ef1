/*
 * Wraps the single success flag returned for a loan decrease.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class DecreaseLoanResponse(val isSuccess: Boolean)
