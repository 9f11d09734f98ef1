/*
 * Runs voice enrollment while a voice authentication method is being configured. start shows a
 * progress dialog and calls startAuthenticator. It then hands the voice authenticator the user id,
 * a callback and the injected token. The callback stores the prompt, shows step messages, turns
 * failures into messages, or on success calls complete_authenticator. setRecording forwards the
 * user's recording state to the same authenticator. mPrompt is the state the callback writes and
 * getPrompt reads.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import android.content.Context;
import android.widget.Toast;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.voice.VoiceRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceInteractorBase;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.sdk.R;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;

import javax.inject.Inject;
import javax.inject.Named;

public class VoiceConfigInteractor extends MethodConfigInteractorBase
        implements VoiceInteractorBase {
    private static final String TAG = VoiceConfigInteractor.class.getName();
    @Inject
    @Named("voice")
    AuthenticationMethod mMethod;
    @Inject
    VoiceMethodPresenter mPresenter;
    @Inject
    Context mContext;
    @Inject
    ProgressDialogHelper mProgressDialogHelper;
    @Inject
    @Named("VOICE")
    InteractiveUserAuthenticator mVoiceAuthenticator;
    @Inject
    AuthenticationToken mToken;
    /**
     * Holds the latest enrollment data from readyToEnroll and stays null until the first callback
     * arrives.
     */
    private String mPrompt;

    @Inject
    public VoiceConfigInteractor() {
    }

    @Override
    protected MethodViewPresenter getMethodPresenter() {
        return mPresenter;
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    protected void showAlreadyUsedSecretError() {
        Log.e(TAG, "should NOT be here!!!");
    }

    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object input, String methodAssertId, String token) {
        return new VoiceRegisterAssertion(mMethod.getAssertionId(),
                mMethod.getContainingActionType(),
                methodAssertId,
                token);
    }

    @Override
    public void start() {
        // The dialog stays up until a callback dismisses it. readyToEnroll, enrollmentFailed and
        // enrollmentSuccessfull each do so; enrollmentCancelled does not.
        mProgressDialogHelper.showProgressDialog();

        startAuthenticator(mMethod);

        mVoiceAuthenticator.registerUser(getUserId(), null, new InteractiveUserAuthenticator.InteractiveEnrollmentCallback() {
            @Override
            public void readyToEnroll(int step, Object enrollmentData) {
                Log.d(TAG, "ready to enroll");
                mProgressDialogHelper.dismissProgressDialog();

                // The cast requires the authenticator to pass a String here. Any other type throws
                // ClassCastException before a message is shown.
                mPrompt = (String) enrollmentData;

                // step 1 carries the phrase to speak
                if (1 == step) {
                    // Joins the begin text with the phrase in double quotes, so enrollment data
                    // open sesame produces the begin text followed by "open sesame".
                    String msg = mContext.getString(R.string._TS_voiceauth_message_enroll_begin) + '"' + enrollmentData + '"';
                    mPresenter.showMessage(msg);
                } else {
                    // Every step other than 1 shows the same training message and does not repeat
                    // the phrase.
                    mPresenter.showMessage(R.string._TS_voiceauth_message_enroll_train);
                }
            }

            @Override
            public void enrollmentFailed(UserAuthenticator.Error error_code) {
                Log.e(TAG, "enrollment failed: " + error_code);
                mProgressDialogHelper.dismissProgressDialog();
                showErrorMessage(error_code);
            }

            @Override
            public void enrollmentCancelled(int step) {
                Log.e(TAG, "Should NOT be here!!!");
            }

            @Override
            public void enrollmentSuccessfull(String userId) {
                Log.d(TAG, "enrollment succeeded");
                mProgressDialogHelper.dismissProgressDialog();

                // Completion passes a fixed data string rather than any value from the
                // authenticator. The userId this callback receives is not passed on.
                complete_authenticator(mMethod, AuthenticationMethodType.VOICE, "VOICE_DUMMY_DATA", mPresenter);
            }
        }, mToken.getToken());
    }

    private void showErrorMessage(UserAuthenticator.Error error_code) {
        int idRes;
        // Maps the four listed errors to specific strings. Any other value falls to the general
        // configuration message, and a null code throws NullPointerException at the switch.
        switch (error_code) {
            case INIT_FAILED:
                idRes = R.string._TS_voiceauth_error_config_init;
                break;

            case NETWORK:
                idRes = R.string._TS_authcontrol_network_error_message;
                break;

            case BAD_ENROLLMENT_DATA:
                idRes = R.string._TS_voiceauth_error_voice_mismatch;
                break;

            case NO_ENROLLMENT_DATA:
                idRes = R.string._TS_voiceauth_error_properties;
                break;

            default:
                idRes = R.string._TS_voiceauth_error_config_general;
        }

        // With no attached view, the error goes to a long toast and the method's type is passed to
        // the configuration presenter's methodSelected.
        if (mPresenter.hasView()) {
            mPresenter.showErrorMessage(idRes);
        } else {
            Toast.makeText(mContext, idRes, Toast.LENGTH_LONG).show();
            getConfigPresenter().methodSelected(mMethod.getType());
        }
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object data, T presenter) {
    }

    @Override
    public String getPrompt() {
        return mPrompt;
    }

    @Override
    public void setRecording(boolean val) {
        // True continues registration without a dialog. False first shows the progress dialog, so
        // the wait for the next callback is covered.
        if (val) {
            mVoiceAuthenticator.continueRegisterUser(getUserId(), true);
        } else {
            mProgressDialogHelper.showProgressDialog();
            mVoiceAuthenticator.continueRegisterUser(getUserId(), false);
        }
    }

    @Override
    protected void setToEnroll() {
        mPresenter.setToEnroll();
    }
}
