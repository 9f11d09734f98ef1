/*
 * Holds an order id string as the response's only field.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class CheckOrderResponse(val orderId: String)
