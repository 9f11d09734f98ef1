/*
 * Drives the OTP authentication screen on top of the no-UI OTP interactor. The base class supplies
 * the method, the code target and the code request, and this subclass routes their outcomes to an
 * OtpMethodPresenter. start() first runs the base start, then takes one of three paths by the
 * default channel: a plain message for "none", a failure when no target exists, or a code request.
 * That request's listener forwards blocking-operation begin and end and reports sent or failed
 * codes. Fields are filled by the members injector after construction, so start() needs injection
 * to have run.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import android.content.Context;
import android.text.TextUtils;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.OTPChannel;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.otp.OTPCodeRequestSourceListener;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.OTPNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

/**
 * OTPAuthInteractor is responsible for driving the UI and processing any user input for [@link OtpMethodPresenter]
 */
public class OTPAuthInteractor extends OTPNoUIAuthInteractor {
    private final String TAG = OTPAuthInteractor.class.getName();

    /**
     * Application context, used only to load the sms and email sent templates.
     */
    @Inject
    Context mContext;

    @Inject
    OtpMethodPresenter mPresenter;

    @Inject
    public OTPAuthInteractor() {
    }

    @Override
    public <T extends ViewPresenter> void cancel(AuthenticationMethodType type, T presenter) {
        // The type and presenter arguments are ignored; cancellation goes straight to the listener
        // held by the base class.
        mInteractorListener.interactorCancelled();
    }

    @Override
    public <T extends ViewPresenter> void changeMethodSelected(AuthenticationMethodType type, T presenter) {
        mInteractorListener.interactorChangeMethod();
    }

    @Override
    public <T extends ViewPresenter> void changeUserSelected(AuthenticationMethodType type, T presenter) {
        mInteractorListener.interactorChangeUser();
    }

    @Override
    protected void showBadCodeError() {
        mPresenter.showBadCodeError();
    }

    @Override
    protected void showNetworkError() {
        mPresenter.showNetworkError();
    }

    @Override
    public void start() {
        super.start();

        final OTPChannel channel = mMethod.getDefaultChannel();

        // For the "none" channel no code is requested and the target is never checked.
        if (channel.isOfType("none")) {
            mPresenter.showPlainOTPMessage();

        } else if (TextUtils.isEmpty(getOTPCodeTarget())) {
            // With an empty or null target the presenter shows the unavailable message and the
            // flow reports AUTHENTICATOR_DATA_MISSING; no request is made.
            mPresenter.fail(R.string._TS_otpauth_message_unavailable_error);
            mInteractorListener.interactorFailure(Error.AUTHENTICATOR_DATA_MISSING);

        } else {
            requestOTPCode(new OTPCodeRequestSourceListener() {
                @Override
                public void blockingOperationBegin() {
                    mBlockingOpListener.blockingOperationBegin();
                }

                @Override
                public void blockingOperationEnd() {
                    mBlockingOpListener.blockingOperationEnd();
                }

                @Override
                public void otpRequestFailure(int errorCode) {
                    // An incorrect secret stays on this screen as a bad-code message; any other
                    // error code ends the method through the interactor listener.
                    if (Error.SECRET_INCORRECT == errorCode) {
                        showBadCodeError();
                    } else {
                        mInteractorListener.interactorFailure(errorCode);
                    }
                }

                @Override
                public void otpRequestSuccess(String target) {
                    // The message shows the value from getOTPCodeTarget, not the target argument,
                    // formatted into the sms or email template.
                    String displayTarget = getOTPCodeTarget();

                    if (channel.isOfType("sms")) {
                        String smsTemplate = mContext.getString(R.string._TS_otpauth_sms_sent);
                        mPresenter.showMessage(String.format(smsTemplate, displayTarget));
                    } else if (channel.isOfType("email")) {
                        String emailTemplate = mContext.getString(R.string._TS_otpauth_email_sent);
                        mPresenter.showMessage(String.format(emailTemplate, displayTarget));
                    } else {
                        Log.e(TAG, "unknown channel type: " + channel.getType());
                        mPresenter.fail(R.string._TS_otpauth_message_unavailable_error);
                    }
                }
            });
        }
    }
}
