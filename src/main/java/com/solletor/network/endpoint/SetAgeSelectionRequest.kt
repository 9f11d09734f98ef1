/*
 * Wraps the chosen onboarding age type as the only field.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

import com.solletor.model.onboarding.OnBoardingAgeType

@Keep
class SetAgeSelectionRequest(
	val accountType: OnBoardingAgeType
)
