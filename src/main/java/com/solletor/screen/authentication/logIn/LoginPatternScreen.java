/*
 * Builds the pattern login step: the constructor packs three account-state flags into a
 * LoginPatternArguments for the Screen superclass, and create() returns a new
 * LoginPatternFragment.
 */
package com.solletor.screen.authentication.logIn;

import com.solletor.fragment.login.LoginPatternFragment;
import com.solletor.model.arguments.LoginPatternArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class LoginPatternScreen extends Screen {

    public LoginPatternScreen(
        boolean lostOrStolen,
        boolean agreementsPending,
        boolean passwordExpired
    ) {
        // All three are booleans, so their order must match the arguments constructor; a swap
        // still compiles.
        super(new LoginPatternArguments(lostOrStolen, agreementsPending, passwordExpired));
    }

    @Override
    protected ArgumentsFragment create() {
        return new LoginPatternFragment();
    }
}
