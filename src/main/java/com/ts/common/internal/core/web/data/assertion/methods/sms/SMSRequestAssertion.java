/*
 * Builds the assertion that asks for an SMS to be sent, using the five-argument base constructor
 * with an extra trailing "sms" argument.
 */
package com.ts.common.internal.core.web.data.assertion.methods.sms;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;

/**
 * Class which represents SMS sending request assertion
 */

public class SMSRequestAssertion extends AuthenticateAssertionBase {

  public SMSRequestAssertion(final String PresenterHost, final String userId) {
    super(PresenterHost, "authentication", "sms", userId, "sms");
  }
}
