/*
 * Question-list registration contract: exposes the minimum answer count and the questions,
 * validates and sets answers, and registers through a multistep listener.
 */
package com.ts.policy_sdk.api.core.policy.authenticator.specialization.question;

import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;

import java.util.List;

public interface QuestionsRegistrator {

    int getMinimumAnswersCount();

    List<QuestionContainer> getQuestions();

    int validateRegistrationData(List<QuestionContainer> data);

    void setAnswers(List<QuestionContainer> answers);

    void register(MultistepRegObjectListener listener);

}
