/*
 * Builds the PIN authentication assertion by handing the base class the action "authentication",
 * the method "pin" and the user id.
 */
package com.ts.common.internal.core.web.data.assertion.methods.pin;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;

/**
 * Pin authentication assertion
 */

public class PINAuthenticateAssertion extends AuthenticateAssertionBase {

  public PINAuthenticateAssertion(final String PresenterHost, final String userId) {
    super(PresenterHost, "authentication", "pin", userId);
  }
}
