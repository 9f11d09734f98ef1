/*
 * Builds the centralized PIN registration assertion with the method "pin_centralized", the session
 * token and the device id, and passes null in the extra-data position.
 */
package com.ts.common.internal.core.web.data.assertion.methods.pin;

import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;

/**
 * Central PIN Registration assertion
 */

public class PINCentralRegisterAssertion extends RegisterAssertionBase {

  public PINCentralRegisterAssertion(final String PresenterHost, final String userId, final String sessionToken,
                                     final String deviceId) {
    super(PresenterHost, userId, "pin_centralized", sessionToken, deviceId, null);
  }
}
