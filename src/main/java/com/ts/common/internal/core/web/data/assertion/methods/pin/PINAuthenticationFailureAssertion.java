/*
 * Builds the PIN failure assertion by giving the failure base class the method literal "pin" and
 * the user id, with no action string supplied here.
 */
package com.ts.common.internal.core.web.data.assertion.methods.pin;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;

/**
 * PIN Authentication failure assertion
 */

public class PINAuthenticationFailureAssertion extends AuthenticationFailureAssertionBase {

  public PINAuthenticationFailureAssertion(final String PresenterHost, final String userId) {
    super(PresenterHost, "pin", userId);
  }
}
