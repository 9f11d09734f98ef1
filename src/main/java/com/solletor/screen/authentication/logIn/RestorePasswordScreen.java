/*
 * Builds the restore-password step: the constructor wraps the pin string in a
 * RestorePasswordArguments for the Screen superclass, and create() returns a new
 * RestorePasswordFragment.
 */
package com.solletor.screen.authentication.logIn;

import com.solletor.fragment.login.RestorePasswordFragment;
import com.solletor.model.arguments.RestorePasswordArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class RestorePasswordScreen extends Screen {

    public RestorePasswordScreen(String pin) {
        super(new RestorePasswordArguments(pin));
    }

    @Override
    protected ArgumentsFragment create() {
        return new RestorePasswordFragment();
    }

}
