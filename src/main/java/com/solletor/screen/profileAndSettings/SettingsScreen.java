/*
 * Declares no constructor and no arguments; create() returns a new SettingsFragment every time it
 * is called.
 */
package com.solletor.screen.profileAndSettings;

import com.solletor.fragment.profileAndSettings.SettingsFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class SettingsScreen extends Screen {

    @Override
    protected ArgumentsFragment create() {
        return new SettingsFragment();
    }

}
