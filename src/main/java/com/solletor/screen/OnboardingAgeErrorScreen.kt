/*
 * Opens the onboarding age error fragment. The given OnboardingAgeErrorType is the only value in
 * OnboardingAgeErrorArguments, passed through Screen's named arguments parameter.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.OnboardingAgeErrorFragment
import com.solletor.model.arguments.OnboardingAgeErrorArguments
import com.solletor.model.onboarding.OnboardingAgeErrorType
import unnamed.Screen

class OnboardingAgeErrorScreen(onboardingAgeErrorType: OnboardingAgeErrorType) :
    Screen(arguments = OnboardingAgeErrorArguments(onboardingAgeErrorType)) {

    override fun create(): OnboardingAgeErrorFragment = OnboardingAgeErrorFragment()
}
