/*
 * Holds one question's text and its answered and saved-answer flags, and accepts an answer.
 */
package com.ts.policy_sdk.api.core.policy.authenticator.specialization.question;

public interface QuestionContainer {

    String getQuestion();

    boolean isAnswered();

    boolean hasSavedAnswer();

    void setAnswer(String answer);

}
