/*
 * Runs the OTP authentication screen. A collected code and the back, change-method and change-user
 * actions go to the interactor taken from the injected provider, each tagged with the OTP method
 * type. Messages requested while no view is attached are kept as string resource IDs. onLoad shows
 * them once a view is present, so the plain prompt or a failure can be requested before the screen
 * appears.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenterImpl;
import com.ts.sdk.R;

import javax.inject.Inject;

public class OtpMethodPresenterImpl extends MethodViewPresenterImpl<OtpMethodView> implements OtpMethodPresenter {

    @Inject
    MethodInteractor.Provider mInteractorProvider;

    @Inject
    AuthenticationMethodOTP mMethod;

    /**
     * Zero means nothing is pending. Any other value is the resource ID that showPlainOTPMessage
     * stored while no view was attached.
     */
    private int mPendingMessageID = 0x0;
    /**
     * Uses the same zero sentinel and holds the error resource that fail received while detached.
     */
    private int mPendingErrorMessageID = 0x0;

    @Inject
    public OtpMethodPresenterImpl() {
    }

    @Override
    public void continueClicked() {
        return;
    }

    @Override
    public void backClicked() {
        mInteractorProvider.get().cancel(AuthenticationMethodType.OTP, this);
    }

    @Override
    public void changeMethodClicked() {
        mInteractorProvider.get().changeMethodSelected(AuthenticationMethodType.OTP, this);
    }

    @Override
    public void changedUserClicked() {
        mInteractorProvider.get().changeUserSelected(AuthenticationMethodType.OTP, this);
    }

    @Override
    public AuthenticationMethod getMethod() {
        return mMethod;
    }

    @Override
    protected void onLoad() {
        // The plain message takes precedence. If both IDs are pending, only the message is shown
        // and cleared now, and the error stays stored until a later onLoad.
        if (mPendingMessageID != 0x0) {
            showMessage(mPendingMessageID);

            mPendingMessageID = 0x0;
        } else if (mPendingErrorMessageID != 0x0) {
            showErrorMessage(mPendingErrorMessageID);
            // A replayed failure leaves the screen with no way to submit: the action button is
            // disabled and the PIN input is hidden, the same as in fail.
            getView().disableActionButton();
            getView().hidePinView();

            mPendingErrorMessageID = 0x0;
        }
    }

    @Override
    public void showBadCodeError() {
        // Clears the entered digits before showing the repeat-failure text, so the next attempt
        // starts from an empty input.
        getView().resetPinView();
        showErrorMessage(R.string._TS_otpauth_message_auth_repeat_failure);
    }

    @Override
    public void showPlainOTPMessage() {
        if (hasView()) {
            showMessage(R.string._TS_otpauth_message_auth);
        } else {
            // Stored instead of shown, and replayed by onLoad when a view is present.
            mPendingMessageID = R.string._TS_otpauth_message_auth;
        }
    }

    @Override
    public void fail(int errorMessageResId) {
        if (hasView()) {
            showErrorMessage(errorMessageResId);
            getView().disableActionButton();
            getView().hidePinView();
        } else {
            // Only the latest failure is kept; a second call while detached overwrites the first
            // ID.
            mPendingErrorMessageID = errorMessageResId;
        }
    }

    @Override
    public void otpCollected(String otp) {
        // Passes the raw code on unchanged, together with the OTP type and this presenter.
        mInteractorProvider.get().complete(AuthenticationMethodType.OTP, otp, this);
    }
}
