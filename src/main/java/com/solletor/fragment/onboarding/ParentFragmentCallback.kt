package com.solletor.fragment.onboarding

/**
 * What a step hosted inside a parent screen asks of that parent: its router (getRouter), its
 * call-to-action button (setButtonEnabled, setButtonVisibility with a View visibility,
 * setButtonText), its loading state and its title (setTitle). The same contract as
 * OnboardingParentView, which the later steps of the same parent (pattern, fingerprint) cast it to.
 */
interface ParentFragmentCallback : OnboardingParentView
