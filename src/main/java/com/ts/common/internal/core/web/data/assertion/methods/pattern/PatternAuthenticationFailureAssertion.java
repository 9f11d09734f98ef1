/*
 * Builds the failure assertion for the pattern method by giving the base class the method literal
 * "pattern" and the user id; no action string is passed from here.
 */
package com.ts.common.internal.core.web.data.assertion.methods.pattern;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;

/**
 * Pattern Authentication failure assertion
 */

public class PatternAuthenticationFailureAssertion extends AuthenticationFailureAssertionBase {

  public PatternAuthenticationFailureAssertion(final String PresenterHost, final String userId) {
    super(PresenterHost, "pattern", userId);
  }
}
