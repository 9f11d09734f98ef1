/*
 * Gson adapter hooks for OTP authentication assertions. They supply the subclass-specific field on
 * top of what AuthenticateAssertionRequestAdapter handles.
 */
package com.ts.common.internal.core.web.data.assertion.methods.otp;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.assertion.AuthenticateAssertionRequestAdapter;

import java.io.IOException;

public class OTPAuthenticateAssertionAdapter extends AuthenticateAssertionRequestAdapter<OTPAuthenticateAssertion>{

    @Override
    protected void writeInternalData(JsonWriter out, OTPAuthenticateAssertion assertion) throws IOException {
        // The value comes straight from getOtp, so whatever string the assertion was built with is
        // written under "otp".
        out.name("otp").value(assertion.getOtp());
    }

    @Override
    protected boolean hasInternalData(OTPAuthenticateAssertion assertion) {
        // True for every instance, whether or not the OTP is null.
        return true;
    }
}
