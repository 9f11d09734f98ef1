package com.solletor.fragment.onboarding;

/**
 * Onboarding view contract adding a layout id and a retry action.
 */
public interface OnboardingContract extends OnboardingParentView {

    int getLayoutId();

    void onRetry();
}
