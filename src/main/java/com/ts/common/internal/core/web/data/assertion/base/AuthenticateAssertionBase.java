/*
 * Base for authentication assertions that adds a method name. Its constructors pass
 * assertionAction into the parent's action slot, so getAction returns assertionAction and
 * getAssert returns the action.
 */
package com.ts.common.internal.core.web.data.assertion.base;

public abstract class AuthenticateAssertionBase extends AssertionRequestBase {
    private String mMethod;

    public AuthenticateAssertionBase(String assertionId, String assertionAction, String method, String fch, String action) {
        super(assertionId, assertionAction, action, fch);
        mMethod = method;
    }

    public AuthenticateAssertionBase(String assertionId, String assertionAction, String method, String fch) {
        // With no explicit action, the assert value defaults to "authenticate".
        super(assertionId, assertionAction, "authenticate", fch);
        mMethod = method;
    }

    public String getMethod() {
        return mMethod;
    }
}
