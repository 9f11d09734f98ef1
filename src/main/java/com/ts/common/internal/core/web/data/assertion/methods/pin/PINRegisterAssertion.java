/*
 * Builds the local PIN registration assertion with the method "pin" and forwards the caller's
 * session token, device id and extra data to the registration base class.
 */
package com.ts.common.internal.core.web.data.assertion.methods.pin;

import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;

/**
 * PIN Registration assertion
 */

public class PINRegisterAssertion extends RegisterAssertionBase {

  public PINRegisterAssertion(final String PresenterHost, final String userId,
                              final String sessionToken, final String deviceId,
                              final String extraData) {
    // The user id goes before the method here, the reverse of the authenticate base class order.
    super(PresenterHost, userId, "pin", sessionToken, deviceId, extraData);
  }
}
