package com.solletor.fragment.onboarding;

import unnamed.FragmentRouter;

/**
 * View contract for an onboarding screen: loading, button state, progress, messages and errors.
 */
public interface OnboardingParentView {
    void setLoading(boolean isLoading);
    void setButtonEnabled(boolean enabled);
    void setButtonVisibility(int visibility);
    void setButtonText(String text);
    void setTitle(String title);
    FragmentRouter getRouter();
}
