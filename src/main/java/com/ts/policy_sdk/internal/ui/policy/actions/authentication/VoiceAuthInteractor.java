/*
 * Runs voice authentication with on-screen feedback by extending the voice no-UI interactor and
 * turning its hooks into calls on a VoiceMethodPresenter. It uses the injected Context to load
 * message strings. Authentication begins as soon as start() runs, and complete() is left empty, so
 * presenter completion callbacks never trigger a second attempt.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import android.content.Context;

import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.VoiceNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

public class VoiceAuthInteractor extends VoiceNoUIAuthInteractor {
    @Inject
    VoiceMethodPresenter mPresenter;
    @Inject
    Context mContext;

    @Inject
    public VoiceAuthInteractor() {
    }

    @Override
    protected void setToCollect() {
        mPresenter.setToCollect();
    }

    @Override
    protected void showAuthenticationStepMessage(String uid) {
        // The uid is wrapped in double quotes and appended right after the loaded message; for uid
        // 42, the shown text is the message followed by "42" with the quote marks included.
        mPresenter.showMessage(mContext.getString(R.string._TS_voiceauth_message_authenticate) + "\"" + uid + "\"");
    }

    @Override
    protected void showBadDataError() {
        mPresenter.showErrorMessage(R.string._TS_voiceauth_error_voice_mismatch);
    }

    @Override
    protected void showErrorMessage(UserAuthenticator.Error error) {
        int messageResId;
        // Switching on a null error throws a NullPointerException; any value not listed falls to
        // the general message. BAD_ENROLLMENT_DATA shares its message with showBadDataError.
        switch (error) {
            case NETWORK:
                messageResId = R.string._TS_authcontrol_network_error_message;
                break;
            case BAD_ENROLLMENT_DATA:
                messageResId = R.string._TS_voiceauth_error_voice_mismatch;
                break;
            case NO_ENROLLMENT_DATA:
                messageResId = R.string._TS_voiceauth_error_properties;
                break;
            case INIT_FAILED:
                messageResId = R.string._TS_voiceauth_error_auth_init;
                break;
            default:
                messageResId = R.string._TS_voiceauth_error_auth_general;
                break;
        }
        mPresenter.showErrorMessage(messageResId);
    }

    @Override
    public void start() {
        // The parent's start logic runs first, so doAuthentication begins only after whatever the
        // no-UI parent does on start.
        super.start();
        doAuthentication();
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType methodType, Object data, T presenter) {
        // do nothing; the authentication is initiated in start()
    }
}
