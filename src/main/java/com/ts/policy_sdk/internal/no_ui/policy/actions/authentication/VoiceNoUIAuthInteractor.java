/*
 * Runs voice authentication without a UI. start() passes the injected voice method to
 * start_authenticator, and complete() runs the voice authenticator for the current user. Each
 * callback first ends the blocking operation begun before the call. It then does one of three
 * things: publishes a prompt and asks the multistep listener for the next step, reports the
 * outcome through complete_authenticator, or maps the error to a failure code for the interactor
 * listener. setRecording forwards recording start and stop to the same authenticator, and the two
 * create methods build voice assertions from the method's assertion id and a challenge.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.voice.VoiceAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.voice.VoiceAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.api.no_ui.MultistepAuthObjectListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceInteractorBase;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Voice authentication interactor for the no-UI flow.
 */
public class VoiceNoUIAuthInteractor extends MethodAuthInteractorBase implements VoiceInteractorBase {
    private static final String TAG = VoiceNoUIAuthInteractor.class.getName();
    @Inject
    @Named("VOICE")
    InteractiveUserAuthenticator mVoiceAuthenticator;
    @Inject
    BlockingOperationListener mBlockingOpListener;
    @Inject
    MultistepAuthObjectListener mAuthListener;
    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;
    @Inject
    @Named("voice")
    AuthenticationMethod mMethod;
    /**
     * Holds the text from the last readyToAuthenticate callback and stays null until one arrives,
     * so getPrompt is only meaningful after performAuthenticationStep has been signalled.
     */
    private String mPrompt;
    @Override
    public String getPrompt() { return mPrompt; }
    @Inject
    public VoiceNoUIAuthInteractor() {
    }
    /**
     * Starts the authenticator for the voice method.
     */
    @Override
    public void start() {
        start_authenticator(mMethod);
    }
    /**
     * Passes the recording state on to the voice authenticator.
     */
    @Override
    public void setRecording(boolean t) {
        // True continues collection directly. False first begins a blocking operation and then
        // tells the authenticator that recording stopped; every callback registered in
        // doAuthentication ends one blocking operation.
        if (t) {
            mVoiceAuthenticator.continueAuthenticateUser(getUserId(), true);
        } else {
            mBlockingOpListener.blockingOperationBegin();
            mVoiceAuthenticator.continueAuthenticateUser(getUserId(), false);
        }
    }

    /**
     * Registers a single callback object that handles all four outcomes of authenticateUser,
     * passing null as the second argument.
     */
    protected void doAuthentication() {
        // Begun before the call so that whichever callback arrives can end it; all four callbacks
        // call blockingOperationEnd before doing anything else.
        mBlockingOpListener.blockingOperationBegin();
        mVoiceAuthenticator.authenticateUser(getUserId(), null, new InteractiveUserAuthenticator.InteractiveAuthenticationCallback() {
            @Override
            public void authenticationCancelled(int errorCode) {
                Log.e(TAG, "Should NOT be here!!!");
                mBlockingOpListener.blockingOperationEnd();
                // The errorCode argument is not used, so every cancellation maps to
                // DATA_PROCESSING_ERROR.
                mInteractorListener.interactorFailure(Error.DATA_PROCESSING_ERROR);
            }
            @Override
            public void authenticationFailed(UserAuthenticator.Error error) {
                Log.e(TAG, "enrollment failed: " + error);
                mBlockingOpListener.blockingOperationEnd();
                showErrorMessage(error);
            }
            @Override
            public void authenticationSuccessful(boolean success, String unused) {
                mBlockingOpListener.blockingOperationEnd();
                // Both outcomes go through complete_authenticator and differ only in the data
                // string: success passes a fixed string, failure passes that string with a suffix
                // appended.
                if (success) {
                    Log.d(TAG, "authentication succeeded");
                    complete_authenticator(mMethod, AuthenticationMethodType.VOICE, "VOICE_DUMMY_DATA");
                } else {
                    Log.d(TAG, "authentication failed");
                    complete_authenticator(mMethod, AuthenticationMethodType.VOICE, "VOICE_DUMMY_DATA" + "something");
                }
            }
            @Override
            public void readyToAuthenticate(Object readText) {
                Log.d(TAG, "ready to authenticate");
                mBlockingOpListener.blockingOperationEnd();
                // readText is cast to String, so a value of any other type throws
                // ClassCastException here.
                showAuthenticationStepMessage((String) readText);
            }
        });
    }

    /**
     * Finish voice collection.
     */
    @Override
    public <T extends ViewPresenter> void complete
    (AuthenticationMethodType voice, Object code, T view) {
        // The method type, code and view arguments are ignored; each call starts a fresh
        // authenticateUser round.
        doAuthentication();
    }
    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }
    @Override
    protected void showNetworkError() {
        mInteractorListener.interactorFailure(Error.NETWORK_ERROR);
    }
    @Override
    protected void setToCollect() {
    }
    /**
     * Stores the prompt before notifying, so a listener that calls getPrompt from
     * performAuthenticationStep sees the new text.
     */
    protected void showAuthenticationStepMessage(String message) {
        mPrompt = message;
        // In this flow a null multistep listener is treated as a setup error and throws instead of
        // silently dropping the step.
        if (mAuthListener != null) {
            mAuthListener.performAuthenticationStep();
        } else {
            throw new IllegalArgumentException("MultistepAuthObjectListener is nullable only in a UI flow");
        }
    }
    @Override
    protected AuthenticateAssertionBase createAuthenticateAssertion(String challenge) {
        // The authenticator's data for the current user is cast to String, so a non-String value
        // throws ClassCastException when the assertion is built.
        return new VoiceAuthenticateAssertion(mMethod.getAssertionId(),
                (String) mVoiceAuthenticator.getAuthenticationData(getUserId()), challenge);
    }
    @Override
    protected AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(String challenge) {
        return new VoiceAuthenticationFailureAssertion(mMethod.getAssertionId(), challenge);
    }
    @Override
    protected void showBadDataError() {
        mInteractorListener.interactorFailure(Error.SECRET_INCORRECT);
    }
    protected void showErrorMessage(UserAuthenticator.Error error) {
        // Defaults to DATA_PROCESSING_ERROR for any error the switch does not list; for example
        // BAD_ENROLLMENT_DATA becomes SECRET_INCORRECT and NO_ENROLLMENT_DATA becomes
        // AUTHENTICATOR_DATA_MISSING.
        int err = Error.DATA_PROCESSING_ERROR;
        // Switching on a null enum throws NullPointerException, so a null error never reaches the
        // listener.
        switch (error) {
            case NETWORK:
                err = Error.NETWORK_ERROR;
                break;
            case BAD_ENROLLMENT_DATA:
                err = Error.SECRET_INCORRECT;
                break;
            case NO_ENROLLMENT_DATA:
                err = Error.AUTHENTICATOR_DATA_MISSING;
                break;
            default:
                break;
        }
        mInteractorListener.interactorFailure(err);
    }
}
