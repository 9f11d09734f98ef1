/*
 * Phase payload holding only the prospect identifier string for the call.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class PhaseDataVideoCall(
    val prospectId: String
)
