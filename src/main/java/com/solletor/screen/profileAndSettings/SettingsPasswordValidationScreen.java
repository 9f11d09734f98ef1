/*
 * Takes an already built SettingsAuthenticationArguments and passes it straight to the Screen base
 * class, unlike the other argument-taking screens here, which build their own argument objects.
 */
package com.solletor.screen.profileAndSettings;

import com.solletor.fragment.profileAndSettings.SettingsPasswordValidationFragment;
import com.solletor.model.arguments.SettingsAuthenticationArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

/**
 * create() returns a new SettingsPasswordValidationFragment.
 */
public class SettingsPasswordValidationScreen extends Screen {

  public SettingsPasswordValidationScreen(SettingsAuthenticationArguments authArguments) {
    super(authArguments);
  }

  @Override
  protected ArgumentsFragment create() {
    return new SettingsPasswordValidationFragment();
  }

}
