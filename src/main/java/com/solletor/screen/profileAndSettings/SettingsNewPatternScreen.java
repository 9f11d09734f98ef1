/*
 * Declares no constructor and no arguments of its own; create() returns a new
 * SettingsNewPatternFragment on each call.
 */
package com.solletor.screen.profileAndSettings;

import com.solletor.fragment.profileAndSettings.SettingsNewPatternFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class SettingsNewPatternScreen extends Screen {

  @Override
  protected ArgumentsFragment create() {
    return new SettingsNewPatternFragment();
  }

}
