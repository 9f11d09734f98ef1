/*
 * Drives one-time-passcode authentication without a screen, in two steps. First, requestOTPCode
 * asks the server to send a code through the method's default channel. Then complete takes the
 * code the user received and sends an authenticate assertion. Both requests go through the assert
 * service with the stored user and device id, the injected challenge and the default channel's
 * assertion id, so the server can tie them to one exchange. Code-request results go to the
 * listener passed into requestOTPCode, and authenticate results go to the injected interactor
 * listener. A server answer with lock status marks the method locked, after which start throws.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.methods.otp.OTPAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.otp.OTPRequestAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.otp.OTPCodeRequestSource;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.otp.OTPCodeRequestSourceListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OTPNoUIAuthInteractor implements MethodInteractor, OTPCodeRequestSource {
    /**
     * Log tag built from getName, so it holds the full package-qualified class name.
     */
    private final String TAG = OTPNoUIAuthInteractor.class.getName();

    /**
     * Receives the outcome of the authenticate step: success with the server response, or failure
     * with an SDK error code. Results of code requests never come here.
     */
    @Inject
    protected MethodInteractorListener mInteractorListener;

    /**
     * Told when the authenticate request begins and ends. requestOTPCode uses the begin and end
     * calls of its own listener instead.
     */
    @Inject
    protected BlockingOperationListener mBlockingOpListener;

    /**
     * Gives the default channel (type, target, assertion id) and holds the locked flag and the
     * retries count that the authenticate response updates.
     */
    @Inject
    protected AuthenticationMethodOTP mMethod;

    @Inject
    protected ErrorHandler mErrorHandler;

    @Inject
    UserStorageService mUserStorageService;

    @Inject
    AssertService mAssertService;

    /**
     * Sent with both the code request and the authenticate assertion, so both calls carry the same
     * challenge.
     */
    @Inject
    @Named("challenge")
    String mChallenge;

    @Inject
    public OTPNoUIAuthInteractor() {}

    @Override
    public void start() {
        // Only a guard: a locked method fails here with an exception instead of a listener
        // callback. An unlocked method does nothing until a code is requested or completed.
        if (mMethod.isLocked())
            throw new IllegalStateException("Authentication is not possible for a locked authenticator");
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object parameter, T viewPresenter) {
        // The parameter must be the entered code as a String; any other type throws
        // ClassCastException before a request is sent. The type and presenter are not used.
        sendAuthenticateAssertion((String) parameter);
    }

    @Override
    public <T extends ViewPresenter> void cancel(AuthenticationMethodType type, T viewPresenter) {
        // cancel always throws, so callers must not route a cancel to this interactor.
        throw new UnsupportedOperationException("'cancel' is unsupported");
    }

    /**
     * Switching method or user is not offered here, and either call throws.
     */
    @Override
    public <T extends ViewPresenter> void changeMethodSelected(AuthenticationMethodType type, T viewPresenter) {
        throw new IllegalStateException("Should not be here!");
    }

    @Override
    public <T extends ViewPresenter> void changeUserSelected(AuthenticationMethodType type, T viewPresenter) {
        throw new IllegalStateException("Should not be here!");
    }

    @Override
    public String getOTPChannelType() {
        // Both getters read the default channel on each call, so they reflect the method object as
        // it is at that moment.
        return mMethod.getDefaultChannel().getType();
    }

    @Override
    public String getOTPCodeTarget() {
        return mMethod.getDefaultChannel().getTarget();
    }

    @Override
    public void requestOTPCode(final OTPCodeRequestSourceListener listener) {
        // Begin is sent before the request is built, and end is the first step in both callbacks.
        // Any request that reaches a callback therefore pairs its begin with one end, whether the
        // server answered or the transport failed.
        listener.blockingOperationBegin();

        OTPRequestAssertion otpRequestAssertion = new OTPRequestAssertion(
                mMethod.getDefaultChannel().getAssertionId(),
                mChallenge
        );

        mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(), otpRequestAssertion, new Callback<AssertionResponse>() {
            @Override
            public void success(AssertionResponse assertionResponse, Response response) {
                listener.blockingOperationEnd();

                // the server reported an assertion error
                if (assertionResponse.hasAssertionError()) {
                    Log.d(TAG, "received assertion error code: " + assertionResponse.getAssertionErrorCode());

                    // The whole response is mapped to one SDK error code for the listener. Retries
                    // and lock status are not read on this path.
                    int sdkError = mErrorHandler.sdkErrorFromObject(assertionResponse);
                    listener.otpRequestFailure(sdkError);
                }
                else {
                    Log.d(TAG, "assertion succeeded");

                    // Success reports the channel type read at callback time, the same value
                    // getOTPChannelType returns.
                    listener.otpRequestSuccess(getOTPChannelType());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                listener.blockingOperationEnd();

                Log.e(TAG, "assertion failed: " + error.getMessage());

                // Transport failures are mapped through the same handler as server errors, so the
                // listener gets one kind of error code on both paths.
                int sdkError = mErrorHandler.sdkErrorFromObject(error);
                listener.otpRequestFailure(sdkError);
            }
        });
    }

    /**
     * Overridable hook that only forwards NETWORK_ERROR to the interactor listener.
     */
    protected void showNetworkError() {
        mInteractorListener.interactorFailure(Error.NETWORK_ERROR);
    }

    /**
     * Overridable hook that only forwards SECRET_INCORRECT to the interactor listener.
     */
    protected void showBadCodeError() {
        mInteractorListener.interactorFailure(Error.SECRET_INCORRECT);
    }

    private void sendAuthenticateAssertion(String code) {
        mBlockingOpListener.blockingOperationBegin();

        OTPAuthenticateAssertion otpAuthenticateAssertion = new OTPAuthenticateAssertion(
                mMethod.getDefaultChannel().getAssertionId(),
                mChallenge,
                code
        );

        mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(), otpAuthenticateAssertion, new Callback<AssertionResponse>() {
            @Override
            public void success(AssertionResponse assertionResponse, Response response) {
                mBlockingOpListener.blockingOperationEnd();

                // Retries are stored before the error check, so the method's count follows the
                // latest server answer on success and on failure alike.
                mMethod.setRetriesLeft(assertionResponse.getRetriesLeft());

                // the server reported an assertion error
                if (assertionResponse.hasAssertionError()) {
                    Log.d(TAG, "received assertion error code: " + assertionResponse.getAssertionErrorCode());

                    // Lock status wins over the error code. The method is marked locked, so a
                    // later start throws, and AUTHENTICATOR_LOCKED is reported without mapping the
                    // response.
                    if (assertionResponse.hasLockStatus()) {
                        Log.d(TAG, "Locking authenticator");
                        mMethod.setLocked(true);
                        mInteractorListener.interactorFailure(Error.AUTHENTICATOR_LOCKED);
                    }
                    else {
                        int sdkError = mErrorHandler.sdkErrorFromObject(assertionResponse);

                        // A wrong code goes through showBadCodeError, so a subclass can change how
                        // it is reported. Any other mapped code goes straight to the listener.
                        if (Error.SECRET_INCORRECT == sdkError) {
                            showBadCodeError();
                        }
                        else {
                            mInteractorListener.interactorFailure(sdkError);
                        }
                    }
                }
                else {
                    Log.d(TAG, "assertion succeeded");

                    // The full server response is handed on for the flow to continue.
                    mInteractorListener.interactorSuccess(assertionResponse);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mBlockingOpListener.blockingOperationEnd();

                int sdkError = mErrorHandler.sdkErrorFromObject(error);

                // A mapped NETWORK_ERROR calls the overridable showNetworkError; any other code is
                // forwarded as it is.
                if (Error.NETWORK_ERROR == sdkError) {
                    showNetworkError();
                }
                else {
                    mInteractorListener.interactorFailure(sdkError);
                }
            }
        });

    }
}
