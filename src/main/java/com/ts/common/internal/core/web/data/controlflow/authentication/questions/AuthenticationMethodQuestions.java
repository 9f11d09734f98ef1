/*
 * Extends the questions authentication method with a list of question containers and a minimum
 * number of answers, which is -1 until set. copyParams first copies the base parameters. When the
 * source is also a questions method, it then takes over that method's question list and minimum;
 * otherwise it logs an error and keeps its own.
 */
package com.ts.common.internal.core.web.data.controlflow.authentication.questions;

import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class AuthenticationMethodQuestions extends AuthenticationMethod {

    private static final String TAG = AuthenticationMethodQuestions.class.getCanonicalName();

    private List<QuestionContainerImpl> mQuestions;
    private int mMinimumAnswersNum;

    public AuthenticationMethodQuestions(String containingActionType) {

        super(AuthenticationMethodType.QUESTIONS, containingActionType);
        mQuestions = new ArrayList<>();
        mMinimumAnswersNum = -1;
    }

    public void addQuestion(QuestionContainerImpl question) {
        mQuestions.add(question);
    }

    public void clearQuestions() {
        mQuestions.clear();
    }

    @Override
    public void copyParams(AuthenticationMethod method) {
        super.copyParams(method);
        if (method instanceof AuthenticationMethodQuestions) {
            AuthenticationMethodQuestions m = (AuthenticationMethodQuestions) method;
            // The list reference is shared, not copied, so a later addQuestion or clearQuestions
            // on either object changes both.
            mQuestions = m.getQuestions();
            setMinimumAnswersNum(m.getMinimumAnswersNum());
        } else {
            // The base parameters have already been copied by this point; only the question data
            // stays unchanged.
            Log.e(TAG, "Expecting class: " + AuthenticationMethodQuestions.class.getName());
        }
    }

    public int getMinimumAnswersNum() {
        return mMinimumAnswersNum;
    }

    public List<QuestionContainerImpl> getQuestions() {
        return mQuestions;
    }

    public int getQuestionsCount() {
        return mQuestions.size();
    }

    public void setMinimumAnswersNum(int minimumAnswersNum) {
        mMinimumAnswersNum = minimumAnswersNum;
    }
}
