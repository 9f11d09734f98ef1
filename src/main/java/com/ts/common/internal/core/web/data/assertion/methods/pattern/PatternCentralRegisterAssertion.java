/*
 * Builds the centralized pattern registration assertion by passing the method
 * "pattern_centralized", the session token and the device id to the registration base class.
 */
package com.ts.common.internal.core.web.data.assertion.methods.pattern;

import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;

/**
 * Central Pattern Registration assertion
 */

public class PatternCentralRegisterAssertion extends RegisterAssertionBase {

  public PatternCentralRegisterAssertion(final String PresenterHost, final String userId, final String sessionToken,
                                         final String deviceId) {

    // The final argument is null, so unlike the local pattern registration, callers have no way to
    // attach extra data here.
    super(PresenterHost, userId, "pattern_centralized", sessionToken, deviceId, null);
  }
}
