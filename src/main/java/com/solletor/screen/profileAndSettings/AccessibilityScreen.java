/*
 * Declares no constructor and no arguments; create() returns a new AccessibilityFragment every
 * time it is called.
 */
package com.solletor.screen.profileAndSettings;

import com.solletor.fragment.profileAndSettings.AccessibilityFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class AccessibilityScreen extends Screen {

  @Override
  protected ArgumentsFragment create() {
    return new AccessibilityFragment();
  }

}
