/*
 * Returns a referral flag together with the onboarding customer id string.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class SetAgeSelectionResponse(
	val isReferral: Boolean,
	val onboardingCustomerId: String
)
