/*
 * Password-method authentication assertion that also carries the password string.
 * PasswordAssertionAdapter reads it when writing JSON.
 */
package com.ts.common.internal.core.web.data.assertion.methods.password;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;

public class PasswordAssertion extends AuthenticateAssertionBase {
    private String mPassword;

    public PasswordAssertion(String assertionId, String fch, String password) {
        super(assertionId, "authentication", "password", fch);
        mPassword = password;
    }

    public String getPassword() {
        return mPassword;
    }
}
