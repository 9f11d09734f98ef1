/*
 * Runs face authentication in a flow with no UI. start opens the authenticator with the method
 * named "face". complete hands the stored user and the given input to the face authenticator and
 * reacts to its callbacks. A ready callback asks the multistep listener to perform a step, and a
 * successful one completes the base-class authenticator. A failure reports SECRET_INCORRECT to the
 * interactor listener. unfreezePreview and savePreview resume the authenticator with different
 * integer codes. freezePreview and getEnrollTextualGuide throw, so callers of this class must not
 * use them.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.face.FaceAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.face.FaceAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceInteractorBase;

import javax.inject.Inject;
import javax.inject.Named;

public class FaceNoUIAuthInteractor extends MethodAuthInteractorBase implements FaceInteractorBase
{
	private final static String TAG = FaceNoUIAuthInteractor.class.getName();

	/**
	 * Hides a base-class field of the same name. Errors reported from this class go through this
	 * copy.
	 */
	@Inject MethodInteractor.MethodInteractorListener mInteractorListener;
	/**
	 * Must be non-null here. showAuthenticationStepMessage throws when it is missing.
	 */
	@Inject MultistepAuthObjectListener mAuthListener;

	@Inject
	public FaceNoUIAuthInteractor(){ /**/ }

	@Inject
	@Named("face")
	AuthenticationMethod mMethod;

	@Inject
	@Named("FACE")
	protected
	InteractiveUserAuthenticator mFaceAuthenticator;

	@Override
	protected void setToCollect()
	{
	}

	@Override
	protected AuthenticateAssertionBase createAuthenticateAssertion(String challenge)
	{
		return new FaceAuthenticateAssertion(mMethod.getAssertionId(), challenge);
	}

	@Override
	protected AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(String challenge)
	{
		return new FaceAuthenticationFailureAssertion(mMethod.getAssertionId(), challenge);
	}

	@Override
	protected AuthenticationMethod getAuthenticationMethod()
	{
		return mMethod;
	}

	@Override
	public void start()
	{
		start_authenticator(mMethod);
	}

	@Override
	public <T extends ViewPresenter> void complete(final AuthenticationMethodType _type, Object pin,
			T remoteCommunicationCallback)
	{
		// The user comes from the base class's user storage at call time, and pin is passed
		// through untouched.
		mFaceAuthenticator.authenticateUser(getUserStorageService().getUser(), pin, new InteractiveUserAuthenticator.InteractiveAuthenticationCallback()
		{
			@Override
			public void readyToAuthenticate(Object aResult)
			{
				showAuthenticationStepMessage();
			}

			@Override
			public void authenticationSuccessful(boolean faceRecognitionResultAG, String saltedFaceRecognitionResultAG)
			{
				// Both branches complete the authenticator. Only a true recognition result
				// forwards the salted value the authenticator returned.
				if (faceRecognitionResultAG) {
					complete_authenticator(mMethod, _type, saltedFaceRecognitionResultAG);
				} else {
					complete_authenticator(mMethod, _type, "xxx");
				}
			}

			@Override
			public void authenticationFailed(UserAuthenticator.Error aResult)
			{
				Log.e(TAG, "Authentication failed: " + aResult);
				// Qualified with the outer class so the call reaches this interactor's override,
				// which reports SECRET_INCORRECT.
				FaceNoUIAuthInteractor.this.showBadDataError();
			}

			@Override
			public void authenticationCancelled(int message)
			{
				// A cancellation is only logged. No listener is told, so the flow gets no
				// completion or failure signal from this path.
				Log.e(TAG, "authenticationCancelled(): Should not be here!!!");
			}
		});
	}

	@Override
	public void unfreezePreview()
	{
		mFaceAuthenticator.continueAuthenticateUser(getUserStorageService().getUser(), 1);
	}

	@Override
	public void freezePreview()
	{
		throw new UnsupportedOperationException("Should not be here");
	}

	@Override
	public void savePreview()
	{
		mFaceAuthenticator.continueAuthenticateUser(getUserStorageService().getUser(), 2);
	}

	@Override
	protected void showNetworkError()
	{
		mInteractorListener.interactorFailure(Error.NETWORK_ERROR);
	}

	@Override
	protected void showBadDataError()
	{
		mInteractorListener.interactorFailure(Error.SECRET_INCORRECT);
	}

	protected void showAuthenticationStepMessage()
	{
		// In a flow with no UI, the multistep listener is the only way to prompt the next step, so
		// a missing one stops the flow with an exception.
		if (mAuthListener != null){
			mAuthListener.performAuthenticationStep();
		}else{
			throw new IllegalArgumentException("MultistepAuthObjectListener is nullable only in a UI flow");
		}
	}

	@Override
	public String getEnrollTextualGuide()
	{
		throw new UnsupportedOperationException("Should not be here");
	}
}
