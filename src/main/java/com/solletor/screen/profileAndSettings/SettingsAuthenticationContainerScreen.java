/*
 * Builds SettingsAuthenticationArguments from the auth type and two flags for the Screen base
 * class, and creates a new SettingsAuthenticationContainerFragment on each create() call.
 */
package com.solletor.screen.profileAndSettings;

import com.solletor.fragment.profileAndSettings.SettingsAuthenticationContainerFragment;
import com.solletor.model.arguments.SettingsAuthenticationArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;
import unnamed.ScreenLockSettings;

public class SettingsAuthenticationContainerScreen extends Screen {

  public SettingsAuthenticationContainerScreen(ScreenLockSettings.AuthType authType,
      boolean newLoginRequest, boolean newPinAfterPassword) {
    // Both flags are booleans, so passing them in swapped order would still compile.
    super(new SettingsAuthenticationArguments(authType, newLoginRequest, newPinAfterPassword));
  }

  @Override
  protected ArgumentsFragment create() {
    return new SettingsAuthenticationContainerFragment();
  }

}
