/*
 * Failure report for the face method. It inherits action "authentication", assert "auth_failure"
 * and the parent's null failure count.
 */
package com.ts.common.internal.core.web.data.assertion.methods.face;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;

public class FaceAuthenticationFailureAssertion extends AuthenticationFailureAssertionBase {
    public FaceAuthenticationFailureAssertion(String assertionId, String fch) {
        super(assertionId, "face", fch);
    }
}
