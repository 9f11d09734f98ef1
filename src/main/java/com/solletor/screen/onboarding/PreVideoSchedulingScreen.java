/*
 * Declares no constructor and no arguments; create() returns a new PreVideoSchedulingFragment
 * every time it is called.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.PreVideoSchedulingFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class PreVideoSchedulingScreen extends Screen {

  @Override
  protected ArgumentsFragment create() {
    return new PreVideoSchedulingFragment();
  }

}
