/*
 * Wraps one token string that is set at construction and returned unchanged by its getter.
 */
package com.ts.policy_sdk.internal.ui.configuration;

public class AuthenticationToken {
    private String mToken;

    public AuthenticationToken(String token){
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
