/*
 * Builds the centralized PIN authentication assertion with the method "pin_centralized" instead of
 * "pin", plus the user id and central token.
 */
package com.ts.common.internal.core.web.data.assertion.methods.pin;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateCentralAssertionBase;

/**
 * Central PIN authentication assertion
 */

public class PINCentralAuthenticateAssertion extends AuthenticateCentralAssertionBase {

  public PINCentralAuthenticateAssertion(final String PresenterHost, final String userId, final String centralToken) {
    super(PresenterHost, "pin_centralized", userId, centralToken);
  }
}
