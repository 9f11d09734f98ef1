/*
 * Face-method authentication assertion. It gets action "authentication", assert "authenticate" and
 * method "face", and the caller supplies only the id and fch.
 */
package com.ts.common.internal.core.web.data.assertion.methods.face;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;

public class FaceAuthenticateAssertion extends AuthenticateAssertionBase {
    public FaceAuthenticateAssertion(String assertionId, String fch) {
        super(assertionId, "authentication", "face", fch);
    }
}
