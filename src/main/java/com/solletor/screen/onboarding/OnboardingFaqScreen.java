/*
 * Declares no constructor and no arguments; create() returns a fresh OnboardingFaqFragment on each
 * call.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.OnboardingFaqFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class OnboardingFaqScreen extends Screen {

  @Override
  protected ArgumentsFragment create() {
    return new OnboardingFaqFragment();
  }
}
