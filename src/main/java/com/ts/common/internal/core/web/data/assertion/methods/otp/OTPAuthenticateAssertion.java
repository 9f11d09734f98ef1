/*
 * Authentication assertion with method "otp" that also carries an OTP string.
 * OTPAuthenticateAssertionAdapter reads that string through getOtp when writing JSON.
 */
package com.ts.common.internal.core.web.data.assertion.methods.otp;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;

public class OTPAuthenticateAssertion extends AuthenticateAssertionBase {
    private String mOtp;

    public OTPAuthenticateAssertion(String assertionId, String fch, String otp) {
        super(assertionId, "authentication", "otp", fch);
        mOtp = otp;
    }

    public String getOtp() {
        return mOtp;
    }
}
