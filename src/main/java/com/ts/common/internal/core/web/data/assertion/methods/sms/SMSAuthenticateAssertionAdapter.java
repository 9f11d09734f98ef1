/*
 * Serializes the SMS authentication assertion by adding the one-time code under the key "otp"
 * after the fields the generic authenticate adapter writes.
 */
package com.ts.common.internal.core.web.data.assertion.methods.sms;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.assertion.AuthenticateAssertionRequestAdapter;

import java.io.IOException;

/**
 * Adapter that is used for sms assertion serialization
 */

public class SMSAuthenticateAssertionAdapter extends AuthenticateAssertionRequestAdapter<SMSAuthenticateAssertion> {

  @Override
  protected void writeInternalData(final JsonWriter writer, final SMSAuthenticateAssertion assertion) throws IOException {
    // For otp "123456" this adds "otp":"123456" to the enclosing object.
    writer.name("otp").value(assertion.getOtp());
  }

  @Override
  protected boolean hasInternalData(final SMSAuthenticateAssertion assertion) {
    return true;
  }
}
