/*
 * Each authentication method produces its own login screen: the constant passes itself and the
 * caller's isTimeout into a LoginWrapperScreen.
 */
package com.solletor.model;

import com.solletor.screen.authentication.logIn.LoginWrapperScreen;

import unnamed.Screen;

/**
 * Defines all possible authentication method options.
 */
public enum AuthenticationMethod {
    Password {
        @Override
        public Screen getLoginScreen(boolean isTimeout) {
            return new LoginWrapperScreen(false, isTimeout, Password, false);
        }
    },
    Pattern {
        @Override
        public Screen getLoginScreen(boolean isTimeout) {
            return new LoginWrapperScreen(false, isTimeout, Pattern, false);
        }
    },
    Fingerprint {
        @Override
        public Screen getLoginScreen(boolean isTimeout) {
            // Only Fingerprint passes true as the last argument; all three constants pass false
            // first.
            return new LoginWrapperScreen(false, isTimeout, Fingerprint, true);
        }
    };

    public abstract Screen getLoginScreen(boolean isTimeout);
}
