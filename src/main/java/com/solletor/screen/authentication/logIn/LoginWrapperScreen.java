/*
 * Builds the wrapper login step: the constructor packs three booleans and the authentication
 * method into a LoginWrapperArguments for the Screen superclass, and create() returns a new
 * LoginWrapperFragment.
 */
package com.solletor.screen.authentication.logIn;

import com.solletor.fragment.login.LoginWrapperFragment;
import com.solletor.model.AuthenticationMethod;
import com.solletor.model.arguments.LoginWrapperArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class LoginWrapperScreen extends Screen {

    public LoginWrapperScreen(
        boolean shouldContinue,
        boolean displayLissentOption,
        AuthenticationMethod authenticationMethod,
        boolean allowChangingAuthenticationMethod
    ) {
        // The three booleans are positional, so their order must follow the LoginWrapperArguments
        // constructor; passing them swapped still compiles.
        super(
            new LoginWrapperArguments(
                shouldContinue,
                displayLissentOption,
                authenticationMethod,
                allowChangingAuthenticationMethod
            )
        );
    }

    @Override
    protected ArgumentsFragment create() {
        return new LoginWrapperFragment();
    }
}
