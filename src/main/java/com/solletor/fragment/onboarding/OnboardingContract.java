package com.solletor.fragment.onboarding;

/**
 * Onboarding view contract adding the current step, counted up by each retry, and a retry action.
 */
public interface OnboardingContract extends OnboardingParentView {

    int getCurrentStep();

    void onRetry();
}
