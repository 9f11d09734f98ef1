/*
 * Builds the local pattern registration assertion by passing the method "pattern", session token,
 * device id and caller-supplied extra data to the registration base class.
 */
package com.ts.common.internal.core.web.data.assertion.methods.pattern;

import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;

/**
 * Pattern Registration assertion
 */

public class PatternRegisterAssertion extends RegisterAssertionBase {

  public PatternRegisterAssertion(final String PresenterHost, final String userId,
                                  final String sessionToken, final String deviceId, final String extraData) {

    // The registration base takes the user id before the method, which is the reverse of the
    // authenticate base, so check the order when copying this line.
    super(PresenterHost, userId, "pattern", sessionToken, deviceId, extraData);
  }
}
