/*
 * Authentication assertion that also carries a data hash. The action is fixed to "authentication"
 * and, through the four-argument parent constructor, getAssert yields "authenticate".
 */
package com.ts.common.internal.core.web.data.assertion.base;

public class AuthenticateCentralAssertionBase extends AuthenticateAssertionBase {
    private String mDataHash;

    public AuthenticateCentralAssertionBase(String assertionId, String method, String dataHash, String fch) {
        super(assertionId, "authentication", method, fch);
        mDataHash = dataHash;
    }

    public String getDataHash() {
        return mDataHash;
    }
}
