/*
 * Reports an order fee, an eligibility flag and the last order's id and nullable status.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class CheckValidateResponse(
        val orderFee: String,
        val eligible: Boolean,
        val lastOrderId: String,
        val lastOrderStatus: OrderStatus?
) {
    fun isEligible(): Boolean = eligible
}
