/*
 * Builds the pattern authentication assertion by handing the base class the literal action
 * "authentication", the method "pattern" and the user id.
 */
package com.ts.common.internal.core.web.data.assertion.methods.pattern;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;

/**
 * Pattern authentication assertion
 */

public class PatternAuthenticateAssertion extends AuthenticateAssertionBase {

  public PatternAuthenticateAssertion(final String PresenterHost, final String userId) {
    super(PresenterHost, "authentication", "pattern", userId);
  }
  
}
