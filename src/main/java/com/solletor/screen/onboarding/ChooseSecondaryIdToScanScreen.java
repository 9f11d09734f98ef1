/*
 * Declares no constructor, so no arguments object is built, and create() returns a new
 * ChooseSecondaryIdToScanFragment on every call.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.OCR.ChooseSecondaryIdToScanFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class ChooseSecondaryIdToScanScreen extends Screen {

  @Override
  protected ArgumentsFragment create() {
    return new ChooseSecondaryIdToScanFragment();
  }

}
