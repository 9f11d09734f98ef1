/*
 * Two constants with no serialized-name overrides, unlike InviterApproveState.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
enum class KycGender {
    MALE,
    FEMALE
}
