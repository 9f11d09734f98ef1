/*
 * Runs a voice authentication step. start() shows a progress dialog, calls startAuthenticator with
 * mMethod, and asks the interactive authenticator to begin; its callback stores the phrase to
 * speak, hides the dialog and shows the prompt. setRecording(true) then starts capture and
 * setRecording(false) stops it, showing the dialog again until the callback reports a result. A
 * match or a mismatch goes to completeAuthenticator with a fixed marker string that gains a suffix
 * on mismatch, while errors become string resources shown on mPresenter. The create*Assertion
 * overrides build the voice assertions for the base class, each keyed by mMethod's assertion id.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.voice;

import android.content.Context;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.voice.VoiceAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.voice.VoiceAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.voice.VoiceRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceInteractorBase;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.sdk.R;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodAuthInteractorBase;

import javax.inject.Inject;
import javax.inject.Named;

public class VoiceAuthInteractor extends MethodAuthInteractorBase implements VoiceInteractorBase
{
    private static final String TAG = VoiceAuthInteractor.class.getCanonicalName();

    /**
     * Bound under the name "voice". It supplies the assertion id for every assertion built here
     * and is the method passed to startAuthenticator and completeAuthenticator.
     */
    @Inject
    @Named("voice")
    AuthenticationMethod mMethod;

    @Inject
    Context mContext;

    @Inject
    VoiceMethodPresenter mPresenter;

    @Inject
    ProgressDialogHelper mProgressDialogHelper;

    /**
     * Does the voice capture and matching. Every call to it is keyed by getUserId() from the base
     * class.
     */
    @Inject
    @Named("VOICE")
    InteractiveUserAuthenticator mVoiceAuthenticator;

    /**
     * The phrase the user must say. It stays null until readyToAuthenticate stores the callback
     * data, so getPrompt returns null before then.
     */
    private String mPrompt;

    @Inject
    public VoiceAuthInteractor()
    {
    }

    @Override
    public String getPrompt()
    {
        return mPrompt;
    }

    @Override
    public void setRecording(boolean isStart)
    {
        // An exception from either call, whether starting or stopping, takes the same path: it is
        // logged, the dialog is dismissed and the audio-failed message is shown.
        try
        {
            if (isStart)
            {
                mVoiceAuthenticator.continueAuthenticateUser(getUserId(), true);
            }
            else
            {
                // The dialog goes up before the stop call so it covers the wait for a result. It
                // is dismissed by authenticationSuccessful or authenticationFailed in start(), or
                // below if the stop call throws.
                mProgressDialogHelper.showProgressDialog();
                mVoiceAuthenticator.continueAuthenticateUser(getUserId(), false);
            }
        }
        catch (Exception ex)
        {
            Log.e (TAG, "audio operation failed: " + ex.getMessage());
            mProgressDialogHelper.dismissProgressDialog();
            mPresenter.showErrorMessage(R.string._TS_voiceauth_error_audio_failed);
        }
    }

    @Override
    protected AuthenticateAssertionBase createAuthenticateAssertion(String challenge)
    {
        // The authenticator returns an Object that is cast to String, so a value of any other type
        // throws ClassCastException here.
        String voiceData = (String) mVoiceAuthenticator.getAuthenticationData(getUserId());

        return new VoiceAuthenticateAssertion(mMethod.getAssertionId(), voiceData, challenge);
    }

    @Override
    protected AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(String challenge)
    {
        return new VoiceAuthenticationFailureAssertion(mMethod.getAssertionId(), challenge);
    }

    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object data, String policyId, String challenge)
    {
           // Unlike the authenticate assertion, this one carries the containing action type and
           // policyId but no voice data.
           return new VoiceRegisterAssertion(mMethod.getAssertionId(), mMethod.getContainingActionType(), policyId, challenge);
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod()
    {
        return mMethod;
    }

    @Override
    protected MethodViewPresenter getMethodPresenter()
    {
        return mPresenter;
    }

    @Override
    protected void setToCollect()
    {
        mPresenter.setToCollect();
    }

    /**
     * This hook, and the two below it, only log an error. They change no UI state.
     */
    @Override
    protected void setToCollectExpired()
    {
        Log.e(TAG, "Should NOT be here!!!");
    }

    @Override
    protected void setToRenew()
    {
        Log.e(TAG, "Should NOT be here!!!");
    }

    @Override
    protected void showAlreadyUsedSecretError()
    {
        Log.e(TAG, "should NOT be here!!!");
    }

    @Override
    protected void showBadDataError()
    {
        // Uses the same mismatch text that showErrorMessage picks for BAD_ENROLLMENT_DATA.
        mPresenter.showErrorMessage(R.string._TS_voiceauth_error_voice_mismatch);
    }

    @Override
    public void start()
    {
        // The dialog stays up until readyToAuthenticate, authenticationSuccessful or
        // authenticationFailed dismisses it.
        mProgressDialogHelper.showProgressDialog();

        startAuthenticator(mMethod);

        // The second argument is passed as null. All outcomes arrive through the callback below.
        mVoiceAuthenticator.authenticateUser(getUserId(), null, new InteractiveUserAuthenticator.InteractiveAuthenticationCallback()
        {
            @Override
            public void readyToAuthenticate(Object data)
            {
                Log.d(TAG, "ready to authenticate");

                // data is cast to String for getPrompt and is also quoted in the message. For
                // example, a prompt of open sesame shows the authenticate text followed by "open
                // sesame" in quotes.
                mPrompt = (String)data;

                mProgressDialogHelper.dismissProgressDialog();

                mPresenter.showMessage(mContext.getString(R.string._TS_voiceauth_message_authenticate) + "\"" + data + "\"");
            }

            @Override
            public void authenticationSuccessful(boolean b, String policyId)
            {
                mProgressDialogHelper.dismissProgressDialog();

                // Both branches finish the method through completeAuthenticator and differ only in
                // the marker string. b is true on a voice match.
                if (b)
                {
                    Log.d(TAG, "authentication succeeded");

                    //signal to SDK client success
                    completeAuthenticator(mMethod, AuthenticationMethodType.VOICE, "VOICE_DUMMY_DATA");
                }
                else
                {
                    Log.d(TAG, "authentication failed");

                    //signal to SDK client with non-matching data
                    completeAuthenticator(mMethod, AuthenticationMethodType.VOICE, "VOICE_DUMMY_DATA" + "something");
                }
            }

            @Override
            public void authenticationFailed(UserAuthenticator.Error error)
            {
                Log.e(TAG, "enrollment failed: " + error);

                mProgressDialogHelper.dismissProgressDialog();

                // Converts the error enum to a string resource through the private helper below.
                showErrorMessage(error);
            }

            @Override
            public void authenticationCancelled(int i)
            {
                // Cancellation only logs. It neither dismisses the dialog nor calls
                // completeAuthenticator.
                Log.e(TAG, "Should NOT be here!!!");
            }
        });
    }

    /**
     * Deliberately empty. Completion for voice comes from completeAuthenticator inside the start()
     * callback instead.
     */
    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType methodType, Object data, T presenter)
    {
        //no op
    }

    /**
     * Maps an authenticator error to a message resource. For example, NETWORK uses the shared
     * authcontrol network message, and any value not listed falls to the general voice error. A
     * null error throws NullPointerException at the switch.
     */
    private void showErrorMessage(UserAuthenticator.Error error)
    {
        int resourceId;

        switch (error)
        {
            case NETWORK:
                resourceId = R.string._TS_authcontrol_network_error_message;
                break;
            case INIT_FAILED:
                resourceId = R.string._TS_voiceauth_error_auth_init;
                break;
            case BAD_ENROLLMENT_DATA:
                resourceId = R.string._TS_voiceauth_error_voice_mismatch;
                break;
            case NO_ENROLLMENT_DATA:
                resourceId = R.string._TS_voiceauth_error_properties;
                break;
            default:
                resourceId = R.string._TS_voiceauth_error_auth_general;
        }

        mPresenter.showErrorMessage(resourceId);
    }
}
