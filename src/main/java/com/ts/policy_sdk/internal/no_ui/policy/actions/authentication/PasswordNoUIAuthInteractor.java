/*
 * Checks a password against the server without a UI and reports the outcome to the injected
 * listener. start() refuses a locked method before handing it to the base start_authenticator, and
 * complete() takes the collected Credentials and posts a PasswordAssertion through AssertService.
 * The asynchronous callback ends the blocking operation begun before the request. It writes
 * retries-left, expired and locked state back onto the shared AuthenticationMethod, and turns the
 * response or transport error into a success or an SDK error code.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.credentials.Credentials;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.password.PasswordAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PasswordNoUIAuthInteractor extends MethodAuthInteractorBase {

    private final String TAG = PasswordNoUIAuthInteractor.class.getName();

    /**
     * Shared state: start() refuses this method once it is locked, and validateCredentials updates
     * its retries, expiry and lock flag from each server response.
     */
    @Inject @Named("password")
    protected AuthenticationMethod mMethod;

    /**
     * Sent in each PasswordAssertion together with the method's assertion id and the password.
     * This field and the fields below hide base-class fields of the same names, and the members
     * injector fills both copies.
     */
    @Inject @Named("challenge")
    String mChallenge;

    @Inject
    BlockingOperationListener mBlockingOpListener;

    @Inject
    AssertService mAssertService;

    @Inject
    UserStorageService mUserStorageService;

    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;

    @Inject
    ErrorHandler mErrorHandler;

    // used by Dagger2 to inject the object
    @Inject
    public PasswordNoUIAuthInteractor() {
        super();
    }

    // interface implementation

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType methodType, Object resultData, T view) {
        // Any type other than PASSWORD throws before resultData is read.
        if (methodType != AuthenticationMethodType.PASSWORD) {
            throw new IllegalArgumentException(
                    "Expected auth method type PASSWORD and not " + methodType);
        }
        else {
            // resultData must be a Credentials object; any other type fails the cast with
            // ClassCastException.
            Credentials creds = (Credentials) resultData;
            // the assertion using the credentials (i.e. password) is made to the server.  The server
            // will then return success, error and/or lock
            validateCredentials(creds, mMethod);
        }
    }

    @Override
    public void start() {
        // A lock response in validateCredentials sets this flag on this same object, so later
        // starts throw instead of retrying.
        if (mMethod.isLocked()) {
            throw new IllegalStateException("Authentication is not possible for a locked authenticator");
        }
        start_authenticator(mMethod);
    }

    // abstract implementation

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    protected AuthenticateAssertionBase createAuthenticateAssertion(String aid) {
        // Both assertion hooks throw if called; complete() builds its PasswordAssertion in
        // validateCredentials rather than going through complete_authenticator.
        throw new IllegalStateException("Should not be invoked!");
    }

    @Override
    protected AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(String aid) {
        throw new IllegalStateException("Should not be invoked!");
    }

    // no op as not needed
    @Override
    protected void setToCollect() {
    }

    // override implementation

    @Override
    protected void showNetworkError() {
        mInteractorListener.interactorFailure(Error.NETWORK_ERROR);
    }

    @Override
    protected void showBadDataError() {
        // Reached for a mapped SECRET_INCORRECT response and for raw code 24 in the failure
        // callback.
        mInteractorListener.interactorFailure(Error.SECRET_INCORRECT);
    }

    // the password is sent to the server to verify it
    protected void validateCredentials(Credentials creds, final AuthenticationMethod method) {

        // Begun before the request. Each callback calls blockingOperationEnd first, so the pair
        // closes on a server response and on a transport failure alike.
        mBlockingOpListener.blockingOperationBegin();

        String pwd = creds.getPassword();
        PasswordAssertion assertionData =
                new PasswordAssertion(method.getAssertionId(), mChallenge, pwd);

        mAssertService.assertion(
                creds.getUsername(),
                mUserStorageService.getDeviceId(),
                assertionData,
                new Callback<AssertionResponse>() {
                    @Override
                    public void success(AssertionResponse assertionResponse, Response response) {
                        mBlockingOpListener.blockingOperationEnd();

                        // Stored before any branching, so every response updates the retry count,
                        // including success and lock.
                        method.setRetriesLeft(assertionResponse.getRetriesLeft());

                        // Expiry takes precedence over an assertion error: an expired response is
                        // reported as success, with the method flagged as expired.
                        if (assertionResponse.hasExpiredStatus()) {
                            method.setExpired(true);
                            mInteractorListener.interactorSuccess(assertionResponse);
                        }
                        else if (assertionResponse.hasAssertionError()) {
                            Log.d(TAG, "received assertion error code: " + assertionResponse.getAssertionErrorCode());

                            // Lock status is only read inside the assertion-error branch.
                            if (assertionResponse.hasLockStatus()) {
                                Log.d(TAG, "Locking authenticator");
                                method.setLocked(true);
                                showLockedError(); // special handling for Locked error
                            }
                            else {
                                // Other errors are mapped to an SDK code. SECRET_INCORRECT goes
                                // through showBadDataError, and any other code goes straight to
                                // the listener.
                                int sdkErrorCode = mErrorHandler.sdkErrorFromObject(assertionResponse);
                                if (Error.SECRET_INCORRECT == sdkErrorCode) {
                                    showBadDataError();
                                }
                                else {
                                    mInteractorListener.interactorFailure(sdkErrorCode);
                                }
                            }
                        }
                        else {
                            Log.d(TAG, "assertion succeeded");
                            mInteractorListener.interactorSuccess(assertionResponse);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mBlockingOpListener.blockingOperationEnd();

                        Log.e(TAG, "assertion failed: " + error.getMessage());
                        // NETWORK_ERROR goes to showNetworkError, raw code 24 goes to
                        // showBadDataError, and any other code goes to the listener unchanged. The
                        // returns keep each failure to a single report.
                        int sdkError = mErrorHandler.sdkErrorFromObject(error);
                        if (Error.NETWORK_ERROR == sdkError) {
                            showNetworkError();
                            return;
                        }
                        else if (24 == sdkError) {
                            showBadDataError();
                            return;
                        }
                        mInteractorListener.interactorFailure(sdkError);
                    }
                });
    }
}
