/*
 * Builds the centralized pattern authentication assertion by passing the method
 * "pattern_centralized" with the user id and central token, so its method value differs from the
 * local "pattern" assertion.
 */
package com.ts.common.internal.core.web.data.assertion.methods.pattern;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateCentralAssertionBase;

/**
 * Central Pattern authentication assertion
 */

public class PatternCentralAuthenticateAssertion extends AuthenticateCentralAssertionBase {

  public PatternCentralAuthenticateAssertion(final String PresenterHost, final String userId, final String centralToken) {
    super(PresenterHost, "pattern_centralized", userId, centralToken);
  }
}
