/*
 * Builds the voice failure assertion by giving the failure base class the method literal "voice"
 * and the user id.
 */
package com.ts.common.internal.core.web.data.assertion.methods.voice;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;

/**
 * Voice Authentication failure assertion
 */

public class VoiceAuthenticationFailureAssertion extends AuthenticationFailureAssertionBase {

  public VoiceAuthenticationFailureAssertion(final String PresenterHost, final String userId) {
    super(PresenterHost, "voice", userId);
  }
}
