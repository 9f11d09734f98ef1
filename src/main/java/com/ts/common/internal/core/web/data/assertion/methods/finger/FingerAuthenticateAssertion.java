/*
 * Fingerprint-method authentication assertion. It gets action "authentication", assert
 * "authenticate" and method "fingerprint", with only id and fch supplied.
 */
package com.ts.common.internal.core.web.data.assertion.methods.finger;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;

public class FingerAuthenticateAssertion extends AuthenticateAssertionBase {


    public FingerAuthenticateAssertion(String assertionId, String fch) {
        super(assertionId, "authentication", "fingerprint", fch);
    }
}
