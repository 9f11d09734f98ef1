/*
 * Declares no constructor and no arguments; create() returns a new OnboardingSuccessFragment every
 * time it is called.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.OnboardingSuccessFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class OnboardingSuccessScreen extends Screen {

  @Override
  protected ArgumentsFragment create() {
    return new OnboardingSuccessFragment();
  }

}
