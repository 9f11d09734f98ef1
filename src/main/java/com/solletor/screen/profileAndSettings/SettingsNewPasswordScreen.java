/*
 * Wraps a token string in SettingsNewPasswordArguments for the Screen base class and returns a new
 * SettingsNewPasswordFragment from each create() call.
 */
package com.solletor.screen.profileAndSettings;

import com.solletor.fragment.profileAndSettings.SettingsNewPasswordFragment;
import com.solletor.model.arguments.SettingsNewPasswordArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class SettingsNewPasswordScreen extends Screen {

  public SettingsNewPasswordScreen(String token) {
    super(new SettingsNewPasswordArguments(token));
  }

  @Override
  protected ArgumentsFragment create() {
    return new SettingsNewPasswordFragment();
  }

}
