/*
 * Builds the voice registration assertion with the method "voice", the session token and the
 * device id, using the five-argument base constructor without extra data.
 */
package com.ts.common.internal.core.web.data.assertion.methods.voice;

import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;

/**
 * Voice Registration assertion
 */

public class VoiceRegisterAssertion extends RegisterAssertionBase {

  public VoiceRegisterAssertion(final String PresenterHost, final String userId, final String sessionToken, final String deviceId) {
    super(PresenterHost, userId, "voice", sessionToken, deviceId);
  }
}
