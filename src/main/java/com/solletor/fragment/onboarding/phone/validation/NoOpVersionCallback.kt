package com.solletor.fragment.onboarding.phone.validation

import com.solletor.model.OnboardingData

import rx.functions.Action1

/**
 * A callback that ignores the onboarding version returned by the request.
 */
internal object NoOpVersionCallback : Action1<OnboardingData.OnboardingVersion> {
    /**
     * Accepts a null version and does nothing. It is the success callback of the resend request.
     */
    override fun call(t: OnboardingData.OnboardingVersion?) {
    }

}
