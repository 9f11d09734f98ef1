/*
 * Runs SMS one-time-code authentication against the server. complete serves two steps. With null
 * data, it asks the server to send an SMS and then switches the presenter to the code-entry view.
 * With non-null data, it sends the entered code as an authenticate assertion. Each request shows a
 * progress dialog that both callbacks dismiss. Outcomes reach the action runner through
 * mActionCompletionListener, or the user through mPresenter and mMethodsPresenter. start and
 * cancel only choose between the locked screen and the SMS method screen, based on mMethod's lock
 * flag.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.sms;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.methods.sms.SMSAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.sms.SMSRequestAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.R;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SmsAuthInteractor implements MethodInteractor {
    private static final String TAG = SmsAuthInteractor.class.getName();
    @Inject EventsListener mEventsListener;
    @Inject AuthenticationListener mAuthListener;
    @Inject @Named("sms") AuthenticationMethod mMethod;
    @Inject ProgressDialogHelper mProgressDialogHelper;
    /**
     * The same challenge value goes into both the SMS request and the authenticate assertion.
     */
    @Inject @Named("challenge") String mChallenge;
    @Inject AssertService mAssertService;
    @Inject ControlFlowSupportServices mCFServices;
    @Inject UserStorageService mUserStorageService;
    @Inject ActionRunner.CompletionListener mActionCompletionListener;
    @Inject MethodsPresenter mMethodsPresenter;
    @Inject SmsMethodPresenter mPresenter;
    @Inject AuthenticationAction mAuthAction;

    @Inject
    public SmsAuthInteractor() {
    }


    /**
     * Cancelling restarts through start, so the lock flag is read again and the locked screen is
     * shown if the method has become locked.
     */
    @Override
    public <T extends ViewPresenter> void cancel(AuthenticationMethodType displayedAuthMethod, T customUi) {
        // start again from the beginning
        start();
    }

    /**
     * Only logs; neither this method nor changeUserSelected changes state or notifies any
     * listener.
     */
    @Override
    public <T extends ViewPresenter> void changeMethodSelected(AuthenticationMethodType displayedAuthMethod, T customUi) {
        // should not be invoked
        Log.e(TAG,"Should not be invoked in full UI mode");
    }

    @Override
    public <T extends ViewPresenter> void changeUserSelected(AuthenticationMethodType displayedAuthMethod, T customUi) {
        // should not be invoked
        Log.e(TAG,"Should not be invoked in full UI mode");
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType displayedAuthMethod, Object data, T customUi) {
        // Null data means no code has been entered yet. Any non-null data is treated as the code
        // and must be a String, or the cast below throws ClassCastException.
        if (data == null) {
            Log.d(TAG,"Requesting SMS");
            sendRequestSMSAssertion();
        }
        else {
            Log.d(TAG, "Received OTP, validating");
            sendAuthenticateAssertion((String) data);
        }
    }

    private void sendRequestSMSAssertion() {
        mProgressDialogHelper.showProgressDialog();

        // The request assertion carries no user input, only the method's assertion id and the
        // challenge.
        SMSRequestAssertion requestAssertion = new SMSRequestAssertion(mMethod.getAssertionId(), mChallenge);
        mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(), requestAssertion, new Callback<AssertionResponse>() {
            @Override
            public void success(AssertionResponse assertionResp, Response response) {
                mProgressDialogHelper.dismissProgressDialog();

                // we have received a response, but was there an assertion error as well?
                if (assertionResp.hasAssertionError()) {
                    Log.d(TAG, "received assertion error code: " + assertionResp.getAssertionErrorCode());
                    // An assertion error on the request shows the unavailable-message failure and
                    // reports nothing to mActionCompletionListener.
                    mPresenter.fail(R.string._TS_smsauth_message_unavailable_error);
                } else {
                    Log.d(TAG, "assertion succeeded");
                    // Only an error-free response moves on to the code-entry view, after which the
                    // entered code comes back through complete.
                    mPresenter.moveToPinView();

                }
            }

            @Override
            public void failure(RetrofitError error) {
                mProgressDialogHelper.dismissProgressDialog();
                Log.e(TAG, "assertion failed: " + error.getMessage());

                // A network failure both shows a network error and ends the action with NETWORK.
                // Any other transport failure only shows the unavailable message.
                if(RetrofitError.Kind.NETWORK == error.getKind()) {
                    mPresenter.showNetworkError();
                    mActionCompletionListener.failure(ActionRunner.CompletionListener.Error.NETWORK);
                    return;
                } else {
                    mPresenter.fail(R.string._TS_smsauth_message_unavailable_error);
                }
            }

        });
    }

    private void sendAuthenticateAssertion(final String data) {
        mProgressDialogHelper.showProgressDialog();

        SMSAuthenticateAssertion authAssertion = new SMSAuthenticateAssertion(mMethod.getAssertionId(), mChallenge, data);
        mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(), authAssertion, new Callback<AssertionResponse>() {
            @Override
            public void success(AssertionResponse assertionResp, Response response) {
                mProgressDialogHelper.dismissProgressDialog();
                // Retries left are stored before checking for an error, so a rejected code still
                // updates the remaining count.
                mMethod.setRetriesLeft(assertionResp.getRetriesLeft());

                // we have received a response, but was there an assertion error as well?
                if (assertionResp.hasAssertionError()) {
                    Log.d(TAG, "received assertion error code: " + assertionResp.getAssertionErrorCode());
                    int error = assertionResp.getAssertionErrorCode();
                    // Error code 5 is shown to the user as a code-input error, and no completion
                    // is reported to the action runner.
                    if (5 == error) {
                        mPresenter.showErrorMessage(R.string._TS_smsauth_message_code_input_error);
                    } else if (assertionResp.hasLockStatus()) {
                        mMethod.setLocked(true);
                        mMethodsPresenter.displayLocked();

                        if (null != mEventsListener) {
                            mEventsListener.authenticatorLocked(mMethod.getType().methodName());
                        }
                        // check if we need to inform end user the Control flow is finished
                        if (mAuthAction.allMethodsUnavailable()) {
                            Log.e(TAG, "all authenticators are UNAVAILABLE");
                            mAuthListener.authenticationFailed(AuthenticationListener.ERROR_ALL_LOCKED);
                            // don't do anything else
                            return;
                        }
                    } else {
                        // generic assertion error
                        mActionCompletionListener.failure(ActionRunner.CompletionListener.Error.INTERNAL_ERROR);
                    }


                } else {
                    Log.d(TAG, "assertion succeeded");
                    // Success passes the whole assertion response on to the completion listener.
                    mActionCompletionListener.success(assertionResp);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mProgressDialogHelper.dismissProgressDialog();
                Log.e(TAG, "assertion failed: " + error.getMessage());

                if(RetrofitError.Kind.NETWORK == error.getKind()) {
                    mPresenter.showNetworkError();
                    mActionCompletionListener.failure(ActionRunner.CompletionListener.Error.NETWORK);
                    return;
                } else {
                    // generic assertion error
                    ActionRunner.CompletionListener.Error errorType = mCFServices.parseApiErrorToActionError(
                            (AssertionResponse) error.getBody());
                    // Non-network failures are turned into an action error by the control-flow
                    // services, which parse the error body cast to AssertionResponse, and the
                    // action then ends with that error.
                    mActionCompletionListener.failure(errorType);
                }
            }

        });
    }

    @Override
    public void start() {
        // show the locked screen if the SMS method is locked, otherwise show the SMS method
        if (mMethod.isLocked()) {
            // A locked SMS method gets only the locked screen, and the SMS view is not offered.
            mMethodsPresenter.displayLocked();
        } else {
            mMethodsPresenter.displayMethod(AuthenticationMethodType.SMS);
        }
    }

}
