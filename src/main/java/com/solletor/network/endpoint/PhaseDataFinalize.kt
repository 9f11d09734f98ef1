/*
 * Phase payload carrying gender, a temporary password and a binding token.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class PhaseDataFinalize(
    val gender: KycGender,
    val tempPassword: String,
    val bindingToken: String
)
