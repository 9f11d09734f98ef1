/*
 * Wraps a single OnboardingStatus under the property t24status.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class OnboardingStatusResponse(
    val t24status: OnboardingStatus
)
