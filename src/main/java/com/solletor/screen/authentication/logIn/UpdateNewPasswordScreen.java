/*
 * Builds the new-password step: the constructor wraps the pin and sms strings in an
 * UpdateNewPasswordArguments for the Screen superclass, and create() returns a new
 * UpdateNewPasswordFragment.
 */
package com.solletor.screen.authentication.logIn;

import com.solletor.fragment.login.UpdateNewPasswordFragment;
import com.solletor.model.arguments.UpdateNewPasswordArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class UpdateNewPasswordScreen extends Screen {

    public UpdateNewPasswordScreen(String pin, String sms) {
        super(new UpdateNewPasswordArguments(pin, sms));
    }

    @Override
    protected ArgumentsFragment create() {
        return new UpdateNewPasswordFragment();
    }

}
