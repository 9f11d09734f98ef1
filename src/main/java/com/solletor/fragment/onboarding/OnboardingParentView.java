package com.solletor.fragment.onboarding;

import unnamed.FragmentRouter;

/**
 * View contract for an onboarding host: loading, its CTA button's state, visibility and text, its
 * title and its router.
 */
public interface OnboardingParentView {
    void setLoading(boolean isLoading);
    void setButtonEnabled(boolean enabled);
    void setButtonVisibility(int visibility);
    void setButtonText(String text);
    void setTitle(String title);
    FragmentRouter getRouter();
}
