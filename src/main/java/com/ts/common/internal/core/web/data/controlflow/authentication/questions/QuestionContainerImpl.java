/*
 * Tracks one security question, whether an answer was already registered, and the state of the
 * answer entered for it: untouched, changed or deleted.
 */
package com.ts.common.internal.core.web.data.controlflow.authentication.questions;

import android.text.TextUtils;

import com.ts.policy_sdk.api.core.policy.authenticator.specialization.question.QuestionContainer;

import java.util.UUID;

public class QuestionContainerImpl implements QuestionContainer {

    /**
     * The value is random for each class load, so a typed answer will not match it in practice.
     * Comparing with equals shows whether setAnswer was ever called.
     */
    private static final String NOT_MODIFIED = UUID.randomUUID().toString();

    private final String mID;
    private final String mQuestion;
    private final boolean mHasRegisteredAnswer;
    private String mAnswer;

    public QuestionContainerImpl(String mQuestion, String id, boolean mHasRegisteredAnswer) {
        this.mAnswer = NOT_MODIFIED;
        this.mQuestion = mQuestion;
        this.mID = id;
        this.mHasRegisteredAnswer = mHasRegisteredAnswer;
    }

    public String getAnswer() {
        return mAnswer;
    }

    public String getID() {
        return mID;
    }

    @Override
    public String getQuestion() {
        return mQuestion;
    }

    @Override
    public boolean hasSavedAnswer() {
        return mHasRegisteredAnswer;
    }

    public boolean isAnswerDeleted() {
        return TextUtils.isEmpty(mAnswer);
    }

    public boolean isAnswerModified() {
        return !NOT_MODIFIED.equals(mAnswer);
    }

    @Override
    public boolean isAnswered() {
        // Example: an untouched question with a saved answer counts as answered, and one without a
        // saved answer does not. After setAnswer("x") it counts as answered. After setAnswer("")
        // or setAnswer(null) it does not, because the deleted check comes first.
        return !isAnswerDeleted() && (hasSavedAnswer() || isAnswerModified());
    }

    @Override
    public void setAnswer(String a) {
        mAnswer = a;
    }
}
