/*
 * Declares no constructor and no arguments; create() returns a new OnboardingBlockedFragment every
 * time it is called.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.OnboardingBlockedFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class OnboardingBlockedScreen extends Screen {

  @Override
  protected ArgumentsFragment create() {
    return new OnboardingBlockedFragment();
  }

}
