/*
 * Declares no constructor and no arguments; create() returns a new UserSignatureFragment every
 * time it is called.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.userSignature.UserSignatureFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class UserSignatureScreen extends Screen {

    @Override
    protected ArgumentsFragment create() {
        return new UserSignatureFragment();
    }

}
