/*
 * Declares no constructor and no arguments of its own; create() returns a new
 * OnboardingPersonalDetailsFragment on each call.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.OnboardingPersonalDetailsFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class OnboardingPersonalDetailsScreen extends Screen {

  @Override
  protected ArgumentsFragment create() {
    return new OnboardingPersonalDetailsFragment();
  }

}
