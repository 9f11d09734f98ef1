/*
 * Holds the voice authentication assertion with the method "voice", the user id and a voice access
 * token that the voice adapter serializes.
 */
package com.ts.common.internal.core.web.data.assertion.methods.voice;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;

/**
 * Class which represents voice authentication assertion
 */

public class VoiceAuthenticateAssertion extends AuthenticateAssertionBase {

  private String mVoiceAccessToken;

  /**
   * The token comes before the user id in this constructor, unlike the other assertion
   * constructors, so check the argument order at call sites.
   */
  public VoiceAuthenticateAssertion(final String PresenterHost, final String voiceAccessToken, final String userId) {
    super(PresenterHost, "authentication", "voice", userId);

    mVoiceAccessToken = voiceAccessToken;
  }

  public String getVoiceAccessToken() {
    return mVoiceAccessToken;
  }
}
