/*
 * Runs the security-questions method through multistep no-UI flows only. The view factories, the
 * change-user and change-method switches, and the deprecated authenticate and register overloads
 * all throw UnsupportedOperationException. For authentication, performAuthentication sets up the
 * no-UI questions authentication component and starts its interactor. The caller then reads
 * getCurrentQuestion and answers through setCurrentAnswer, which stores the answer on the first
 * question and completes that interactor. For registration, performRegistration sets up the
 * configuration component and asks the listener for step 0. The caller edits the list returned by
 * getQuestions and hands that same list to setAnswers, which validates it and then either reports
 * failure or completes the configuration interactor.
 */
package com.ts.policy_sdk.internal.core.authentication.methods.centralised;

import android.app.Activity;
import android.view.View;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.AuthenticationMethodQuestions;
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.QuestionContainerImpl;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.question.QuestionContainer;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.question.QuestionsAuthenticator;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.question.QuestionsAuthenticatorConfig;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.authentication.centralised.QuestionsNoUIAuthComponent;
import com.ts.policy_sdk.internal.di.components.configuration.centralised.QuestionsNoUIConfigComponent;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.QuestionsNoUIAuthModule;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.QuestionsNoUIConfigModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This class is used to handle authentication / registration actions for the Questions method
 *
 */
@SuppressWarnings("deprecation")
public class QuestionsAuthenticatorImpl extends AuthenticatorImpl<AuthenticationMethodQuestions>
                implements QuestionsAuthenticator, QuestionsAuthenticatorConfig {
    private final static String TAG = QuestionsAuthenticatorImpl.class.getName();

    /**
     * Filled lazily by getQuestions and then reused. validateRegistrationData compares against it
     * by reference, so only the exact instance returned by getQuestions passes that check, and any
     * list passed before getQuestions has been called is rejected.
     */
    private List<QuestionContainer> mQuestions = null;

    public QuestionsAuthenticatorImpl(AuthenticationMethod _method) {
        super(_method);
    }

    @SuppressWarnings("deprecation")
    /**
     * @deprecated
     */
    @Override
    public void authenticate(String _userName, AuthenticationObjectListener _listener) {
        // Always throws; callers have to use the multistep overload.
        throw new UnsupportedOperationException("deprecated. use 'authenticate(@Nullable String _nc, @NonNull MultistepAuthObjectListener _listener)'");
    }

    /**
     * This method is not implemented in this class and is here for compliance with the AuthenticatorImpl base class
     * @throws UnsupportedOperationException - since this method is not implemented
     */
    @Override
    protected View createAuthenticationView(Activity _activity, String _userName, String _methodName) {
        throw new UnsupportedOperationException("This method is not implemented");
    }

    /**
     * This method is not implemented in this class and is here for compliance with the AuthenticatorImpl base class
     * @throws UnsupportedOperationException - since this method is not implemented
     */
    @Override
    protected View createRegistrationView(Activity _activity) {
        throw new UnsupportedOperationException("This method is not implemented");
    }

    /**
     * Not Relevant
     */
    @Override
    public void disableChangeMethod() {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * Not Relevant
     */
    @Override
    public void disableChangeUser() {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCurrentQuestion() {
        // Only the first question of the base method's list is ever presented.
        List<QuestionContainerImpl> questionsList = getBaseMethod().getQuestions();
        // A null or empty list is logged and the method returns null instead of throwing.
        if (questionsList == null || questionsList.isEmpty()) {
            Log.e(TAG, "questions list is empty");
            return null;
        }

        return questionsList.get(0).getQuestion();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMinimumAnswersCount() {
        // Comes from the base method data; validateRegistrationData compares the answered count
        // against it.
        return getBaseMethod().getMinimumAnswersNum();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<QuestionContainer> getQuestions() {
        // The first call copies the base method's list into a new ArrayList. The copy is a
        // different list object but holds the same question objects, which the identity checks in
        // validateRegistrationData rely on. Later calls return the cached copy.
        if (mQuestions == null) {
            List<QuestionContainerImpl> questionsList = getBaseMethod().getQuestions();

            mQuestions = new ArrayList<>(questionsList);
        }

        return mQuestions;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performAuthentication(Object _questionsList, AuthenticationObjectListener _authenticationListener) {
        // No listener type check is done here. The interactor is started with no answer;
        // completion happens later in setCurrentAnswer, which reads this same component from the
        // current scope.
        ScopeManager.instance().resetToScope(ActivityComponent.class);

        ScopeManager.instance().extendScope(QuestionsNoUIAuthComponent.class,
            new QuestionsNoUIAuthModule(this));

        ScopeManager.instance().getCurrentScope(QuestionsNoUIAuthComponent.class).interactor().start();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performRegistration(Object _questionsList, RegistrationObjectListener _registrationListener) {
        // The cast further down depends on this check.
        if (!(_registrationListener instanceof MultistepRegObjectListener))
            throw new IllegalArgumentException("Expecting class: " + MultistepRegObjectListener.class.getName());

        ScopeManager.instance().resetToScope(ActivityComponent.class);

        // Only the scope is prepared here. The configuration interactor is completed later by
        // setAnswers, which looks this component up in the current scope.
        ScopeManager.instance().extendScope(QuestionsNoUIConfigComponent.class,
                new QuestionsNoUIConfigModule(this));

        ((MultistepRegObjectListener)_registrationListener).performRegistrationStep(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void register(String _userName, RegistrationObjectListener _listener) {
        throw new UnsupportedOperationException("deprecated. use 'register(@NonNull List<QuestionContainer>, @NonNull MultistepRegObjectListener)'");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAnswers(List<QuestionContainer> _questionContainerList) {
        // Any exception thrown by the validation, such as for a list that is not the one from
        // getQuestions, is not caught here and reaches the caller.
        int validity = validateRegistrationData(_questionContainerList);
        // Any code other than NO_ERROR, including NO_CHANGE, is sent to mRegObjectListener
        // together with the method type name, and the interactor is not completed.
        if (validity != Error.NO_ERROR) {
            mRegObjectListener.registrationObjectFailure(typeName(), validity);

            return;
        }

        // The caller's list, whose elements are the base method's own question objects, is passed
        // as the completion payload.
        ScopeManager.instance().getCurrentScope(QuestionsNoUIConfigComponent.class).interactor().
                                                    complete(getBaseMethod().getType(), _questionContainerList, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCurrentAnswer(String _answer) {
        // Uses the same first-question rule as getCurrentQuestion; when the list is null or empty
        // it only logs and nothing is completed.
        List<QuestionContainerImpl> questionsList = getBaseMethod().getQuestions();
        if (questionsList == null || questionsList.isEmpty()) {
            Log.e(TAG, "questions list is empty");

            return;
        }

        // The answer is written onto the question object itself, which is why the completion below
        // passes a null payload.
        questionsList.get(0).setAnswer(_answer);

        ScopeManager.instance().getCurrentScope(QuestionsNoUIAuthComponent.class).
                            interactor().complete(getBaseMethod().getType(), null, null);
    }

    /**
     * This method is not implemented in this class and is here for compliance with the AuthenticatorImpl base class
     * @throws UnsupportedOperationException - since this method is not implemented
     */
    @Override
    public int validateRegistrationData(String _registrationData) {
        // Questions are validated only through the list overload; this string overload always
        // throws.
        throw new UnsupportedOperationException("Fingerprint data validation is not supported");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void authenticate(MultistepAuthObjectListener _listener) {
        // Lets the super handle this.
        super.authenticate(null, _listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void register(MultistepRegObjectListener _listener) {
        // Delegates to the base registration flow.
        internalRegister(null, _listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int validateRegistrationData(List<QuestionContainer> _questionContainerList) {
        // Reference comparison: copying or rebuilding the list makes it fail even when the
        // contents are the same.
        if (mQuestions != _questionContainerList)
            throw new IllegalArgumentException("The original questions list is expected");

        List<QuestionContainerImpl> questionsList = getBaseMethod().getQuestions();
        // With three base questions, a list of two or four entries is rejected here.
        if (_questionContainerList.size() != questionsList.size())
            throw new IllegalArgumentException("Questions list MUST NOT be modified (size differs from original list size)");

        boolean anyModified = false;
        int answeredCount = 0;

        for (int currQuestionNumber = 0; currQuestionNumber < _questionContainerList.size(); ++currQuestionNumber) {
            // Each element must be the identical object at the same index, so reordering or
            // replacing an entry throws and names the first mismatching index.
            if (_questionContainerList.get(currQuestionNumber) !=
                                                questionsList.get(currQuestionNumber))
                throw new IllegalArgumentException(String.format(
                        Locale.ENGLISH, "Questions list MUST NOT be modified " +
                        "(element at index '%d' differs from the one in the original list)", currQuestionNumber));
            QuestionContainerImpl currQuestion = questionsList.get(currQuestionNumber);

            // Counting is done on the base method's entries, which by this point are the same
            // objects as the caller's.
            if (currQuestion.isAnswered())
                ++answeredCount;

            if (currQuestion.isAnswerModified())
                anyModified = true;
        }

        // The outcome is turned into a failure report or a completion by setAnswers.
        if (!anyModified)
            return Error.NO_CHANGE;
        else if (answeredCount < getMinimumAnswersCount())
            return Error.INSUFFICIENT_DATA;

        // Example: with a minimum of 2, one modified answer out of three questions gives
        // INSUFFICIENT_DATA. Two answers with nothing modified gives NO_CHANGE, because that check
        // comes first.
        return Error.NO_ERROR;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isRegisteredExternally() {
        // Unconditionally reports true for this method.
        return true;
    }
}
