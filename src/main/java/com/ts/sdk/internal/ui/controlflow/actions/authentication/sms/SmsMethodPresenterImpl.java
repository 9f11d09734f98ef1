/*
 * Drives the SMS one-time-code screen: on load it checks the phone number parameter of the
 * injected method and either fails, shows instructions, or reveals PIN entry and asks the
 * interactor to complete at once. User actions from the view are each forwarded to the interactor
 * obtained from mInteractorProvider, tagged with the SMS type and this presenter. Error display is
 * widened so every error message also resets the PIN entry.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.sms;

import android.content.Context;

import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenterImpl;
import com.ts.sdk.R;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implementation of the presenter for the SMS OTP authentication method.
 */
public class SmsMethodPresenterImpl extends MethodViewPresenterImpl<SmsMethodView> implements SmsMethodPresenter {

    /* Private Constants */
    private static final String TAG = SmsMethodPresenterImpl.class.getCanonicalName();

    /* Members */
    @Inject
    Context mContext;

    @Inject
    MethodInteractor.Provider mInteractorProvider;

    @Named("sms")
    @Inject
    AuthenticationMethod mMethod;

    /**
     * Starts true and is never reassigned here, so onLoad takes the branch that shows PIN entry
     * and calls complete immediately, and continueClicked does nothing.
     */
    private boolean AUTO_SEND_TO_SMS = true;

    @Inject
    public SmsMethodPresenterImpl() {

    }

    //**********************************************************************************************
    // MethodViewPresenter
    //**********************************************************************************************

    @Override
    public void backClicked() {
        // The interactor is fetched from the provider on every call, not cached, so each action
        // reaches whichever interactor the provider returns at that moment.
        mInteractorProvider.get().cancel(AuthenticationMethodType.SMS, this);
    }

    @Override
    public void cancelClicked() {
        mInteractorProvider.get().cancel(AuthenticationMethodType.SMS, this);
    }

    @Override
    public void changeMethodClicked() {
        mInteractorProvider.get().changeMethodSelected(AuthenticationMethodType.SMS, this);
    }

    @Override
    public void changedUserClicked() {
        mInteractorProvider.get().changeUserSelected(AuthenticationMethodType.SMS, this);
    }

    @Override
    public void continueClicked() {
        // Completion with a null code is requested here only when auto-send is off; with it on,
        // onLoad has already made that request.
        if (!AUTO_SEND_TO_SMS) {
            mInteractorProvider.get().complete(AuthenticationMethodType.SMS, null, this);
        }
    }

    @Override
    public void fail(int messageResId) {
        // showErrorMessage resolves to the override below, so the PIN entry is reset before it is
        // hidden, along with the disabled action button.
        showErrorMessage(messageResId);
        getView().disableActionButton();
        getView().hidePinView();
    }

    @Override
    public AuthenticationMethod getMethod() {
        return mMethod;
    }

    @Override
    public void moveToPinView() {
        String phoneNumber = (String) mMethod.getParam("data_field_phone");
        String messageFmt = mContext.getResources().getString(R.string._TS_smsauth_message_sent);
        // The resource string is a format pattern whose placeholder receives the phone number, the
        // same parameter onLoad checks.
        String message = String.format(messageFmt, phoneNumber);

        getView().showMessage(message, new Runnable() {
            @Override
            public void run() {
                getView().showPinView();
            }
        });
    }

    @Override
    protected void onLoad() {
        Log.d(TAG, "Starting SMS view");

        String phoneNumber = (String) mMethod.getParam("data_field_phone");
        // Anything shorter than seven characters counts as missing: "12345" (length 5) fails,
        // while "5551234" (length 7) passes.
        if (phoneNumber == null || phoneNumber.length() < 7) {
            Log.w(TAG, "SMS method is unavailable - no phone number!");
            fail(R.string._TS_smsauth_message_unavailable_error);
        } else {

            if (!AUTO_SEND_TO_SMS) {
                String messageFmt = mContext.getResources().getString(R.string._TS_smsauth_message_instructions);
                String message = String.format(messageFmt, phoneNumber);
                getView().showMessage(message, null);
            } else {
                getView().showPinView();
                mInteractorProvider.get().complete(AuthenticationMethodType.SMS, null, this);
            }
        }
    }

    @Override
    public void otpCollected(String otp) {
        mInteractorProvider.get().complete(AuthenticationMethodType.SMS, otp, this);
    }

    @Override
    public void showErrorMessage(String message) {
        super.showErrorMessage(message);
        getView().resetPinView();
    }

    @Override
    public void showErrorMessage(int strId) {
        super.showErrorMessage(strId);
        getView().resetPinView();
    }
}
