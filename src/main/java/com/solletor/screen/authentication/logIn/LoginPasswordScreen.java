/*
 * Builds the password login step: the constructor packs three account-state flags into a
 * LoginPasswordArguments for the Screen superclass, and create() returns a new
 * LoginPasswordFragment.
 */
package com.solletor.screen.authentication.logIn;

import com.solletor.fragment.login.LoginPasswordFragment;
import com.solletor.model.arguments.LoginPasswordArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class LoginPasswordScreen extends Screen {

    public LoginPasswordScreen(
        boolean lostOrStolen,
        boolean agreementsPending,
        boolean passwordExpired
    ) {
        // All three are booleans, so their order must match the arguments constructor; a swap
        // still compiles.
        super(new LoginPasswordArguments(lostOrStolen, agreementsPending, passwordExpired));
    }

    @Override
    protected ArgumentsFragment create() {
        return new LoginPasswordFragment();
    }

}
