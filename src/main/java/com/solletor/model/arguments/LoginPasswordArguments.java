/*
 * Three final flags for a password login step: whether it follows sign-up, whether user data
 * should be loaded, and whether to redirect to contact us.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;

public class LoginPasswordArguments extends Arguments {

    private final boolean fromSignUp;
    private final boolean loadUserData;
    private final boolean contactUsRedirect;

    public LoginPasswordArguments(boolean fromSignUp, boolean loadUserData,
            boolean contactUsRedirect) {
        this.fromSignUp = fromSignUp;
        this.loadUserData = loadUserData;
        this.contactUsRedirect = contactUsRedirect;
    }

    public boolean isFromSignUp() {
        return fromSignUp;
    }

    public boolean isLoadUserData() {
        return loadUserData;
    }

    /**
     * Returns the contactUsRedirect field under a different name.
     */
    public boolean isToContactUs() {
        return contactUsRedirect;
    }
}
