/*
 * Reply holding the penalty amount computed for a CalculatePenaltyRequest.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class CalculatePenaltyResponse(val penaltyAmount: Double) {

}
