/*
 * Holds one answered security question for authentication under the method "question", carrying
 * the question id and its hashed answer for the matching adapter to serialize.
 */
package com.ts.common.internal.core.web.data.assertion.methods.questions;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;

/**
 * Questions authentication assertion
 */

public class QuestionsAuthenticateAssertion extends AuthenticateAssertionBase {

  private String mHashedAnswer;
  private String mID;

  public QuestionsAuthenticateAssertion(final String PresenterHost, final String userId,
                                        final String hashedAnswer, final String id) {

    super(PresenterHost, "authentication", "question", userId);

    // Both values are stored exactly as given; the adapter uses mID as a JSON member name, so it
    // must be non-null by the time the assertion is written.
    mHashedAnswer = hashedAnswer;
    mID = id;
  }

  public String getHashedAnswer() {
    return mHashedAnswer;
  }

  public String getID() {
    return mID;
  }
}
