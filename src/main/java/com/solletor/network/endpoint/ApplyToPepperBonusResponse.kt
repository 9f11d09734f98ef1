/*
 * Reply to a bonus join attempt: a join flag plus an optional error.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class ApplyToPepperBonusResponse(
        val isJoined: Boolean,
        val errorMessage: PepperBonusError?) {
}
