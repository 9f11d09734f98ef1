/*
 * Runs the one-time-passcode authentication step. start shows either the locked view or the OTP
 * screen, and it asks the server to send a code only when the default channel has a target.
 * complete sends the code the user typed as an authenticate assertion. Both requests go through
 * AssertService with the stored user and device id, and a progress dialog stays up until the
 * callback. mMethod is shared state: its default channel supplies the assertion id, and its retry
 * count and locked flag are updated from responses. All dependencies are field-injected, so none
 * of the methods may run before injection has finished.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.otp;

import android.content.Context;
import android.text.TextUtils;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.methods.otp.OTPAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.otp.OTPRequestAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.OTPChannel;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenter;
import com.ts.sdk.R;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner.CompletionListener;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OtpAuthInteractor implements MethodInteractor {

    private static final String TAG = OtpAuthInteractor.class.getCanonicalName();

    /**
     * Sent unchanged with both the request and the authenticate assertion.
     */
    @Inject @Named("challenge") String mChallenge;
    /**
     * Source of the default channel (type, target, assertion id); updated with retries left and
     * the locked flag after each authenticate response.
     */
    @Inject AuthenticationMethodOTP mMethod;
    @Inject AssertService mAssertService;
    @Inject UserStorageService mUserStorageService;
    /**
     * Receives the final outcome of the whole action: success with the response, or a failure
     * reason.
     */
    @Inject CompletionListener mActionCompletionListener;

    @Inject ProgressDialogHelper mProgressDialogHelper;
    @Inject MethodsPresenter mMethodsPresenter;
    @Inject OtpMethodPresenter mPresenter;
    /**
     * Checked for null before it is used in the lock path.
     */
    @Inject EventsListener mEventsListener;
    @Inject ControlFlowSupportServices mCFServices;
    @Inject Context mContext;
    @Inject AuthenticationAction mAuthAction;
    @Inject AuthenticationListener mAuthListener;

    /**
     * Empty on purpose: every field is filled by the members injector after construction.
     */
    @Inject
    public OtpAuthInteractor() {
    }

    /**
     * Shows the OTP method (or the locked view) and requests a passcode when the channel needs one
     */
    @Override
    public void start() {
        // A locked method shows the locked view and sends no request to the server.
        if (mMethod.isLocked()) {
            mMethodsPresenter.displayLocked();
        } else {
            mMethodsPresenter.displayMethod(AuthenticationMethodType.OTP);
            OTPChannel channel = mMethod.getDefaultChannel();
            // For a "none" channel the code is not delivered by the server, so only the plain OTP
            // message is shown.
            if (channel.isOfType("none")) {
                mPresenter.showPlainOTPMessage();
            } else if (TextUtils.isEmpty(channel.getTarget())) {
                mPresenter.fail(R.string._TS_otpauth_message_unavailable_error);
            } else {
                sendOTPRequestAssertion();
            }
        }
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object data, T presenter) {
        // The cast assumes the presenter passes the entered code as a String; any other type
        // throws ClassCastException. The type and presenter arguments are ignored.
        String answer = (String)data;
        sendAuthenticateAssertion(answer);
    }

    @Override
    public <T extends ViewPresenter> void cancel(AuthenticationMethodType type, T presenter) {
        // Only logs; no listener is told about the cancel.
        Log.e(TAG, "cancel(): Should not be invoked in full UI mode");
    }

    @Override
    public <T extends ViewPresenter> void changeMethodSelected(AuthenticationMethodType type, T presenter) {
        // Delegates to the shared methods presenter; type and presenter are ignored.
        mMethodsPresenter.changeMethodSelected();
    }

    @Override
    public <T extends ViewPresenter> void changeUserSelected(AuthenticationMethodType type, T presenter) {
        mMethodsPresenter.changeUserSelected();
    }

    /**
     * Verifies the entered code. The progress dialog is shown before the asynchronous call and
     * dismissed first in both callbacks, so it never outlives the request.
     */
    private void sendAuthenticateAssertion(String answer) {
        mProgressDialogHelper.showProgressDialog();
        OTPAuthenticateAssertion assertion = new OTPAuthenticateAssertion(
                mMethod.getDefaultChannel().getAssertionId(), mChallenge, answer);

        mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(), assertion, new Callback<AssertionResponse>() {
            @Override
            public void success(AssertionResponse assertionResponse, Response response) {
                mProgressDialogHelper.dismissProgressDialog();
                // Retries left are copied before the error checks, so they are updated on success,
                // on a bad code and on a lock alike.
                mMethod.setRetriesLeft(assertionResponse.getRetriesLeft());
                if (assertionResponse.hasAssertionError()) {
                    Log.d(TAG, "received assertion error code: " + assertionResponse.getAssertionErrorCode());
                    // A plain auth failure is checked first, so a response carrying both
                    // AUTH_FAILURE and a lock status only shows the bad-code error.
                    if (ServicesModel.Assertion.Error.AUTH_FAILURE == assertionResponse.getAssertionErrorCode()) {
                        mPresenter.showBadCodeError();
                    } else if (assertionResponse.hasLockStatus()) {
                        // Locked
                        mMethod.setLocked(true);
                        // The method is marked locked before the view switches, so a later call to
                        // start also takes the locked branch.
                        mMethodsPresenter.displayLocked();
                        // Locked
                        if(mEventsListener != null) {
                            mEventsListener.authenticatorLocked(mMethod.getType().methodName());
                        }
                        // Check if all authenticators are unavailable (Locked / Inactive)
                        if(mAuthAction.allMethodsUnavailable()) {
                            Log.e(TAG, "all authenticators are UNAVAILABLE");
                            mAuthListener.authenticationFailed(AuthenticationListener.ERROR_ALL_LOCKED);
                        }
                    } else {
                        // Any other assertion error ends the action as an internal error.
                        mActionCompletionListener.failure(CompletionListener.Error.INTERNAL_ERROR);
                    }
                } else {
                    Log.d(TAG, "assertion succeeded");
                    // The full response is handed on, so the caller can read whatever the server
                    // returned.
                    mActionCompletionListener.success(assertionResponse);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mProgressDialogHelper.dismissProgressDialog();

                Log.e(TAG, "assertion failed: " + error.getMessage());
                // A network error shows the network message and also fails the action. Any other
                // error casts the error body to AssertionResponse and lets the support services
                // map it to an action error.
                if(error.getKind() == RetrofitError.Kind.NETWORK) {
                    // Network error
                    mPresenter.showNetworkError();
                    mActionCompletionListener.failure(CompletionListener.Error.NETWORK);
                } else {
                    // Something went wrong, parse the error
                    mActionCompletionListener.failure(mCFServices.parseApiErrorToActionError((AssertionResponse)error.getBody()));
                }
            }
        });
    }

    /**
     * Asks the server to send a code over the default channel. It uses the same assertion id and
     * challenge as the later authenticate call.
     */
    private void sendOTPRequestAssertion() {
        mProgressDialogHelper.showProgressDialog();
        OTPRequestAssertion assertion = new OTPRequestAssertion(
                mMethod.getDefaultChannel().getAssertionId(), mChallenge);

        mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(), assertion, new Callback<AssertionResponse>() {
            @Override
            public void success(AssertionResponse assertionResponse, Response response) {
                mProgressDialogHelper.dismissProgressDialog();
                // Any assertion error here only marks the OTP method unavailable on the screen;
                // the action is not completed, so the user can still switch methods.
                if (assertionResponse.hasAssertionError()) {
                    Log.d(TAG, "received assertion error code: " + assertionResponse.getAssertionErrorCode());
                    // OTP method unavailable
                    mPresenter.fail(R.string._TS_otpauth_message_unavailable_error);
                } else {
                    Log.d(TAG, "assertion succeeded");
                    // The channel is read again when the response arrives, so its target fills the
                    // message. For example, an sms channel with a target shows the SMS-sent text
                    // with that target in place of the format placeholder.
                    OTPChannel channel = mMethod.getDefaultChannel();
                    String target = channel.getTarget();
                    if (channel.isOfType("sms")) {
                        // OTP method for SMS
                        String messageFormat = mContext.getString(R.string._TS_otpauth_sms_sent);
                        mPresenter.showMessage(String.format(messageFormat, target));
                    } else if (channel.isOfType("email")) {
                        // OTP method for email
                        String messageFormat = mContext.getString(R.string._TS_otpauth_email_sent);
                        mPresenter.showMessage(String.format(messageFormat, target));
                    } else {
                        // OTP method for unknown channel...
                        Log.e(TAG, "unknown channel type: " + channel.getType());
                        // A channel that is neither sms nor email is treated as unavailable, even
                        // though the request itself succeeded.
                        mPresenter.fail(R.string._TS_otpauth_message_unavailable_error);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mProgressDialogHelper.dismissProgressDialog();

                Log.e(TAG, "assertion failed: " + error.getMessage());
                // Only network errors complete the action as failed; other errors just show the
                // unavailable message, unlike the authenticate path.
                if(error.getKind() == RetrofitError.Kind.NETWORK) {
                    // Network error
                    mPresenter.showNetworkError();
                    mActionCompletionListener.failure(CompletionListener.Error.NETWORK);
                } else {
                    // Something went wrong, OTP code unavailable
                    mPresenter.fail(R.string._TS_otpauth_message_unavailable_error);
                }
            }
        });
    }
}
