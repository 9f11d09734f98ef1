/*
 * Eye-method authentication assertion. It gets action "authentication", assert "authenticate" and
 * method "eye", and the caller supplies only the id and fch.
 */
package com.ts.common.internal.core.web.data.assertion.methods.eye;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;

public class EyeAuthenticateAssertion extends AuthenticateAssertionBase {
    public EyeAuthenticateAssertion(String assertionId, String fch) {
        super(assertionId, "authentication", "eye", fch);
    }
}
