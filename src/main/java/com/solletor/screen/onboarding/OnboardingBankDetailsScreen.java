/*
 * Declares no constructor and no arguments; create() returns a new OnboardingBankDetailsFragment
 * every time it is called.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.OnboardingBankDetailsFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class OnboardingBankDetailsScreen extends Screen {

  @Override
  protected ArgumentsFragment create() {
    return new OnboardingBankDetailsFragment();
  }

}
