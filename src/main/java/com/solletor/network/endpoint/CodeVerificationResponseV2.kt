/*
 * Groups a token, onboarding status and phase data, without data-class equality.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class CodeVerificationResponseV2(
    val obToken: String,
    val obStatus: OnboardingStatusV2,
    val phaseData: PhaseData
)
