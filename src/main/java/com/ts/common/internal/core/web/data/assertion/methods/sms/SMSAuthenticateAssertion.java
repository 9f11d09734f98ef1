/*
 * Holds the SMS authentication assertion, which pairs the method "sms" with the user id and the
 * one-time code that the SMS adapter writes out.
 */
package com.ts.common.internal.core.web.data.assertion.methods.sms;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;

/**
 * Class which represents SMS authentication assertion
 */

public class SMSAuthenticateAssertion extends AuthenticateAssertionBase {

  private String mOtp;

  public SMSAuthenticateAssertion(final String PresenterHost, final String userId, final String otp) {

    super(PresenterHost, "authentication", "sms", userId);
    // The one-time code is stored unchanged; checking and formatting are left to other code.
    mOtp = otp;
  }

  public String getOtp() {
    return mOtp;
  }
}
