/*
 * Carries one read-only onboarding age error type as an Arguments subclass.
 */
package com.solletor.model.arguments

import com.solletor.model.onboarding.OnboardingAgeErrorType
import unnamed.Arguments

class OnboardingAgeErrorArguments(val errorType: OnboardingAgeErrorType) : Arguments()
