/*
 * Registration assertion for the password method that carries the password itself. The fingerprint
 * argument becomes the fch value, while public key and data hash remain null.
 */
package com.ts.common.internal.core.web.data.assertion.methods.password;

import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;

public class PasswordRegisterAssertion extends RegisterAssertionBase {
    private String mPassword;

    public PasswordRegisterAssertion(String assertionId, String action, String fingerprint, String password) {
        super(assertionId, action, "password", fingerprint);
        mPassword = password;
    }

    public String getPassword() {
        return mPassword;
    }
}
