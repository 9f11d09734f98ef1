/*
 * Settings for a login wrapper: the sign-up and load-user-data flags shared with the password and
 * pattern arguments, plus the preferred AuthenticationMethod and whether switching to fingerprint
 * is allowed. All fields are final.
 */
package com.solletor.model.arguments;

import com.solletor.model.AuthenticationMethod;

import unnamed.Arguments;

public class LoginWrapperArguments extends Arguments {

    private final boolean fromSignUp;
    private final boolean loadUserData;
    private final AuthenticationMethod loginPreferredMethod;
    private final boolean enableSwitchingToFingerprint;

    public LoginWrapperArguments(boolean fromSignUp, boolean loadUserData,
            AuthenticationMethod loginPreferredMethod, boolean enableSwitchingToFingerprint) {
        this.fromSignUp = fromSignUp;
        this.loadUserData = loadUserData;
        this.loginPreferredMethod = loginPreferredMethod;
        this.enableSwitchingToFingerprint = enableSwitchingToFingerprint;
    }

    /**
     * The getter names differ from the field names; this one returns loginPreferredMethod.
     */
    public AuthenticationMethod getPreferredLoginMethod() {
        return loginPreferredMethod;
    }

    public boolean isFromSignUp() {
        return fromSignUp;
    }

    public boolean isLoadUserData() {
        return loadUserData;
    }

    /**
     * Returns enableSwitchingToFingerprint.
     */
    public boolean isShowFingerprint() {
        return enableSwitchingToFingerprint;
    }
}
