/*
 * Failure report for the eye method. It inherits action "authentication", assert "auth_failure"
 * and a null failure count.
 */
package com.ts.common.internal.core.web.data.assertion.methods.eye;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;

public class EyeAuthenticationFailureAssertion extends AuthenticationFailureAssertionBase {
    public EyeAuthenticationFailureAssertion(String assertionId, String fch) {
        super(assertionId, "eye", fch);
    }
}
