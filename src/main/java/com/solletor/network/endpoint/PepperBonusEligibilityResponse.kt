package com.solletor.network.endpoint

import android.support.annotation.Keep

/**
 * @param errorMessage type of error if citizen is not eligible
 * @param isEligible indicates whether citizen is eligible to make a new pepper bonus request
 */
@Keep
data class PepperBonusEligibilityResponse(
    val isEligible: Boolean,
    val errorMessage: PepperBonusError?
)
