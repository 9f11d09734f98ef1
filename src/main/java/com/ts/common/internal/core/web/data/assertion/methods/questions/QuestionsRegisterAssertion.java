/*
 * Carries a batch of question registration changes: hashed answers to add or update, and answer
 * ids to delete, under the method "question".
 */
package com.ts.common.internal.core.web.data.assertion.methods.questions;

import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;

import java.util.List;
import java.util.Map;

/**
 * Questions Registration assertion
 */

public class QuestionsRegisterAssertion extends RegisterAssertionBase {

  /**
   * Maps each answer id to its hashed answer; the adapter iterates it directly, so it must not be
   * null.
   */
  private Map<String, String> mHashedAnswers;
  private List<String> mDeletedAnswersIDs;

  public QuestionsRegisterAssertion(final String PresenterHost, final String userId,
                                    final String sessionToken, final Map<String, String> hashedAnswers,
                                    final List<String> deletedAnswersIDs) {
    // Uses the four-argument registration constructor, so unlike the other registrations no device
    // id or extra data is passed.
    super(PresenterHost, userId, "question", sessionToken);

    mHashedAnswers = hashedAnswers;
    mDeletedAnswersIDs = deletedAnswersIDs;
  }

  public List<String> getDeletedAnswersIDs() {
    return mDeletedAnswersIDs;
  }

  public Map<String, String> getHashedAnswers() {
    return mHashedAnswers;
  }
}
