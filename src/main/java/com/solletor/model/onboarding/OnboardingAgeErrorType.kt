/*
 * Enumerates three onboarding age errors: UNDER_16, OVER_18 and UNDER_18.
 */
package com.solletor.model.onboarding

enum class OnboardingAgeErrorType {
    UNDER_16,
    OVER_18,
    UNDER_18
}
