/*
 * Runs a voice enrollment with no user interface, reporting progress and outcome through injected
 * listeners instead of views. start() passes the injected method to startAuthenticator. complete()
 * calls doRegistration, which begins a blocking operation and asks the voice authenticator to
 * register the user with the auth token. Each of the four enrollment callbacks ends that blocking
 * operation and then does one of three things: completes the authenticator, reports a mapped error
 * code, or stores the prompt and forwards the step number to the registration listener.
 * setRecording continues the enrollment, and getPrompt returns the prompt kept by the last
 * readyToEnroll.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.voice.VoiceRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceInteractorBase;

import javax.inject.Inject;
import javax.inject.Named;

public class VoiceNoUIConfigInteractor extends MethodConfigInteractorBase implements VoiceInteractorBase
{
    private static final String TAG = VoiceNoUIConfigInteractor.class.getName();

    /**
     * Named "voice" binding; it supplies the assertion id and action type for the registration
     * assertion and is the method this interactor starts and completes.
     */
    @Inject
    @Named("voice")
    AuthenticationMethod mMethod;

    @Inject
    AuthenticationToken mToken;

    @Inject
    MultistepRegObjectListener mRegListener;

    @Inject
    BlockingOperationListener mBlockingOpListener;

    @Inject
    protected MethodInteractor.MethodInteractorListener mInteractorListener;

    /**
     * Named "VOICE" authenticator that runs the multi-part enrollment and answers through the
     * callback built in doRegistration.
     */
    @Inject
    @Named("VOICE")
    InteractiveUserAuthenticator mVoiceAuthenticator;

    @Override
    protected void setToEnroll()
    {

    }

    @Inject
    public VoiceNoUIConfigInteractor()
    {
    }

    /**
     * The method type, data and presenter are all ignored; completing simply starts enrollment.
     */
    @Override
    public <T extends ViewPresenter> void complete(final AuthenticationMethodType methodType, final Object data, T presenter)
    {
        doRegistration();
    }

    @Override
    protected RegisterAssertionBase createRegistrationAssertion(final Object result,
                                                                final String nonce,
                                                                final String username)
    {
        // The result argument is not used; the assertion carries only the method's id and
        // containing action type with the given nonce and username.
        return new VoiceRegisterAssertion(mMethod.getAssertionId(),
                mMethod.getContainingActionType(), nonce, username);
    }

    protected void showErrorMessage(UserAuthenticator.Error error)
    {
        // Any error not matched below keeps this default, so a value other than NETWORK,
        // NO_ENROLLMENT_DATA or BAD_ENROLLMENT_DATA is reported as DATA_PROCESSING_ERROR.
        int errorCode = Error.DATA_PROCESSING_ERROR;

        switch (error)
        {
            case NETWORK:
                errorCode = Error.NETWORK_ERROR;
                break;
            case NO_ENROLLMENT_DATA:
                errorCode = Error.AUTHENTICATOR_DATA_MISSING;
                break;
            case BAD_ENROLLMENT_DATA:
                errorCode = Error.SECRET_INCORRECT;
                break;
        }

        // Errors go to the interactor listener as a failure code; nothing is displayed here.
        mInteractorListener.interactorFailure(errorCode);
    }
    protected void showRegistrationStepMessage(int currentStep, String prompt)
    {
        // The prompt is stored before the listener is notified, so getPrompt already returns it if
        // the listener asks for it during performRegistrationStep.
        mPrompt = prompt;
        if (mRegListener != null)
        {
            mRegListener.performRegistrationStep(currentStep);
        }
        else
        {
            // A null listener stops the step with an IllegalArgumentException instead of skipping
            // it.
            throw new IllegalArgumentException("MultistepRegObjectListener is nullable only in a UI flow");
        }
    }

    /**
     * @return an instance of the authentication method this controller was
     * initialized with.
     */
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
    protected void showAlreadyUsedSecretError()
    {
        Log.e(TAG, "should NOT be here!!!");
    }

    protected void doRegistration()
    {
        // Paired with blockingOperationEnd in every callback below, so each outcome releases the
        // block.
        mBlockingOpListener.blockingOperationBegin();
        mVoiceAuthenticator.registerUser(getUserId(), null, new InteractiveUserAuthenticator.InteractiveEnrollmentCallback()
        {
            @Override
            public void enrollmentSuccessfull(String userName)
            {
                Log.d(TAG, "enrollment succeeded");
                mBlockingOpListener.blockingOperationEnd();
                // Completion passes a fixed string as the data and null as the last argument.
                complete_authenticator(mMethod, AuthenticationMethodType.VOICE, "VOICE_DUMMY_DATA", null);
            }

            @Override
            public void enrollmentFailed(UserAuthenticator.Error error)
            {
                Log.e(TAG, "enrollment failed: " + error);
                mBlockingOpListener.blockingOperationEnd();

                showErrorMessage(error);
            }

            @Override
            public void readyToEnroll(int part, Object prompt)
            {
                Log.d(TAG, "ready to enroll");
                mBlockingOpListener.blockingOperationEnd();
                // The prompt is cast to String, so a prompt of any other type throws
                // ClassCastException here.
                showRegistrationStepMessage(part, (String) prompt);
            }

            @Override
            public void enrollmentCancelled(int reason)
            {
                Log.e(TAG, "Should NOT be here!!!");
                mBlockingOpListener.blockingOperationEnd();
                // The cancel reason is ignored; any cancellation is reported as
                // DATA_PROCESSING_ERROR.
                mInteractorListener.interactorFailure(Error.DATA_PROCESSING_ERROR);
            }
        }, mToken.getToken());
    }

    @Override
    public String getPrompt()
    {
        return mPrompt;
    }

    /**
     * Null until the first readyToEnroll callback stores a prompt.
     */
    private String mPrompt;

    @Override
    public void setRecording(boolean state)
    {

        // Starting a recording continues enrollment with TRUE and no block; stopping begins a
        // blocking operation first, and only a later enrollment callback ends it.
        if (state)
        {
            mVoiceAuthenticator.continueRegisterUser(getUserId(), Boolean.TRUE);
        }
        else
        {
            mBlockingOpListener.blockingOperationBegin();
            mVoiceAuthenticator.continueRegisterUser(getUserId(), Boolean.FALSE);
        }
    }

}
