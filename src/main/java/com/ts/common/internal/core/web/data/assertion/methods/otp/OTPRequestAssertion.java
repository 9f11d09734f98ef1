/*
 * OTP request assertion built through the five-argument parent constructor. The action ends up
 * "authentication", the assert value "otp" and the method "otp".
 */
package com.ts.common.internal.core.web.data.assertion.methods.otp;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;

public class OTPRequestAssertion extends AuthenticateAssertionBase {
    public OTPRequestAssertion(String assertionId, String fch) {
        super(assertionId, "authentication", "otp", fch, "otp");
    }
}
