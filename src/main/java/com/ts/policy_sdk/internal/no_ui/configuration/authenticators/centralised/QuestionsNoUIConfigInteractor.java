/*
 * Configures the security-questions authenticator in a flow with no UI. start and complete pass
 * the injected questions method to the base class's startAuthenticator and complete_authenticator.
 * createRegistrationAssertion turns the user's edited question list into a registration assertion.
 * That assertion carries the hashed answers of modified questions and the IDs of deleted ones.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised;

import com.ts.common.internal.Utils;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.questions.QuestionsRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.AuthenticationMethodQuestions;
import com.ts.common.internal.core.web.data.controlflow.authentication.questions.QuestionContainerImpl;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class QuestionsNoUIConfigInteractor extends MethodConfigCentralInteractorBase
{
	private final static String TAG = QuestionsNoUIConfigInteractor.class.getName();

	@Inject
	public QuestionsNoUIConfigInteractor (){ /**/ }

	/**
	 * Field injection runs after the constructor, so this is null inside it. start, complete and
	 * createRegistrationAssertion all read it.
	 */
	@Inject
	AuthenticationMethodQuestions mMethod;

	@Override
	protected AuthenticationMethod getAuthenticationMethod()
	{
		return mMethod;
	}

	@Override
	public void start()
	{
		startAuthenticator(mMethod);
	}

	@Override
	public <T extends ViewPresenter> void complete(final AuthenticationMethodType _type, Object answer, T remoteCommunicationCallback)
	{
		complete_authenticator(mMethod, _type, answer, remoteCommunicationCallback);
	}

	@Override
	protected RegisterAssertionBase createRegistrationAssertion(Object answer, String challenge,
	                                                            String pin)
	{
		List<String> deletedAnswerIds = new ArrayList<>();
		Map<String, String> modifiedAnswerIds =  new HashMap<>();

		// The answer must be a List of QuestionContainerImpl; a null answer throws
		// NullPointerException. Deleted is checked first, so a question both deleted and modified
		// only lands in deletedAnswerIds. Untouched questions go nowhere. Example: q1 deleted, q2
		// changed to "blue" and q3 untouched gives deleted [q1] and modified {q2:
		// Utils.hash("blue")}. A repeated ID is kept twice in the list, but only its last hash
		// survives in the map.
		for (QuestionContainerImpl question : (List<QuestionContainerImpl>)answer ) {
			if (question.isAnswerDeleted()) {
				deletedAnswerIds.add(question.getID());
			} else if (question.isAnswerModified()) {
				modifiedAnswerIds.put(question.getID(), Utils.hash(question.getAnswer()));
			}
		}

		return new QuestionsRegisterAssertion(mMethod.getAssertionId(), mMethod.getContainingActionType(), challenge, modifiedAnswerIds, deletedAnswerIds);
	}

	@Override
	protected void setToEnroll()
	{

	}

	@Override
	protected void showAlreadyUsedSecretError()
	{
	}

}
