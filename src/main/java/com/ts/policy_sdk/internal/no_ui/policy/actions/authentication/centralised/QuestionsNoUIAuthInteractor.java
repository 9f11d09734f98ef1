/*
 * Runs a security-questions authentication step without a UI, building on the shared central
 * interactor base. start and complete pass the injected questions method to the base
 * start_authenticator and complete_authenticator routines, which call back into the overrides
 * here. Each answer is sent as a hash, tied to the first question's ID. When the server reply
 * carries another question, the method's question list is replaced and the object listener is
 * asked for the next step.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised;

import android.content.Context;
import android.os.Handler;

import com.ts.common.api.core.Error;
import com.ts.common.internal.Utils;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.questions.QuestionsAuthenticateAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.AuthenticationMethodQuestions;
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.QuestionContainerImpl;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;

import javax.inject.Inject;

public class QuestionsNoUIAuthInteractor extends MethodAuthCentralInteractorBase {
	/**
	 * Injection constructor
	 */
	@Inject
	public QuestionsNoUIAuthInteractor() {}

	/**
	 * Object listener for the current authentication method
	 */
	@Inject
	MultistepAuthObjectListener mAuthObjectListener;

	/**
	 * Authentication method
	 */
	@Inject
	AuthenticationMethodQuestions mMethod;

	/**
	 * Context whose main looper runs the collection step
	 */
	@Inject
	Context mContext;

	@Override
	protected void showBadDataError() {
		// Bad data is reported to the listener as an authentication failure; there is no separate
		// error code for it.
		mInteractorListener.interactorFailure(Error.AUTHENTICATION_FAILURE);
	}

	@Override
	protected void showNetworkError() {
		mInteractorListener.interactorFailure(Error.NETWORK_ERROR);
	}

	@Override
	protected void setToCollect() {
        // Posting to a Handler on the main looper makes performAuthenticationStep run later on the
        // main thread, after setToCollect has returned, whatever thread made the call.
        Handler handler = new Handler(mContext.getMainLooper()) ;

        handler.post(new Runnable() {
            @Override
            public void run() {
                mAuthObjectListener.performAuthenticationStep();
            }
        });

	}

	@Override
	public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object object, T ui) {
		complete_authenticator(mMethod, type, object);
	}

	@Override
	public void start() {
		start_authenticator(mMethod);
	}

	@Override
	protected AuthenticationMethod getAuthenticationMethod() {
		return mMethod;
	}

	@Override
	protected AuthenticateAssertionBase createAuthenticateAssertion(Object object, String authID) {
		// Only the first question in the list is answered. handleAssertionError clears the list
		// before adding a new question, so after a follow-up the list holds that one entry.
		QuestionContainerImpl question = mMethod.getQuestions().get(0);
		// The assertion pairs the method's assertion ID and the given authID with Utils.hash of
		// the answer, not the plain answer, and with the question's ID.
		return new QuestionsAuthenticateAssertion(mMethod.getAssertionId(), authID, Utils.hash(question.getAnswer()), question.getID());
	}

	@Override
	protected boolean handleAssertionError(AssertionResponse response) {

		// Returning true tells the caller the response was handled here; returning false leaves it
		// to the caller. Unlike setToCollect, the next step is requested directly on the current
		// thread, without posting to a Handler.
		if (response.hasMoreQuestions()) {
			mMethod.clearQuestions();
			mMethod.addQuestion(response.getQuestion());
			mAuthObjectListener.performAuthenticationStep();
			return true;
		}

		return false;

	}
}
