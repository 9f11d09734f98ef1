/*
 * Supplies the shared flow behind an authentication method interactor: checking that the method is
 * registered, validating collected data locally, and reporting the outcome to the server as an
 * assertion. start_authenticator gates on registration and calls the subclass's setToCollect;
 * complete_authenticator checks the type and calls auth_specific_complete, which asks
 * UserStorageService to validate the data. Invalid data produces a failure assertion whose
 * response updates retries and may lock the method; valid data is signed and sent as an
 * authenticate assertion. Each server call is bracketed by blockingOperationBegin and
 * blockingOperationEnd, and results go to the injected MethodInteractorListener.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import android.util.Pair;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractorBase;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Subclasses supply the assertion objects, the error displays and setToCollect; the injected
 * fields must be set before any method here runs.
 */
public abstract class MethodAuthInteractorBase extends MethodInteractorBase {
    private static final String TAG = MethodAuthInteractorBase.class.getName();

    @Inject
    BlockingOperationListener mBlockingOpListener;
    @Inject
    AssertService mAssertService;
    @Inject
    UserStorageService mUserStorageService;
    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;
    @Inject
    Encryptor mEncryptor;
    /**
     * Server challenge, sent unchanged in failure assertions and combined with the assertion id as
     * input to signing for authenticate assertions.
     */
    @Inject
    @Named("challenge")
    String mChallenge;
    @Inject
    ErrorHandler mErrorHandler;

    /**
     * Shows the error for authentication data that failed validation
     */
    protected abstract void showBadDataError();

    /**
     * Creates AuthenticateAssertionBase of authentication method
     *
     * @param challenge signed challenge
     * @return AuthenticateAssertionBase
     */
    protected abstract AuthenticateAssertionBase createAuthenticateAssertion(final String
            challenge);

    /**
     * Creates AuthenticationFailureAssertionBase of authentication method
     *
     * @param challenge challenge string
     * @return AuthenticationFailureAssertionBase
     */
    protected abstract AuthenticationFailureAssertionBase createAuthenticationFailureAssertion
            (final String challenge);

    /**
     * Specific authentication routine
     */
    protected void auth_specific_complete(AuthenticationMethod method, Object result) {
        // result must be a String or null, or the cast throws ClassCastException; first in the
        // pair says whether the data is valid, second is the data that gets signed on success.
        Pair<Boolean, String> authValidationResult = mUserStorageService.validateAuthData
                (method.getType(), (String)result);
        if (!authValidationResult.first) {
            // Each begin is matched by exactly one blockingOperationEnd in whichever callback
            // runs, so the blocking state ends on both success and failure.
            mBlockingOpListener.blockingOperationBegin();
            AuthenticationFailureAssertionBase failureAssertion = createAuthenticationFailureAssertion
                    (mChallenge);
            // The failure assertion carries the raw challenge, unlike the authenticate assertion,
            // which gets a signed value.
            mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService
                    .getDeviceId(), failureAssertion, new Callback<AssertionResponse>() {

                @Override
                public void failure(RetrofitError error) {
                    Log.e(TAG, "failure assertion failed: " + error.getMessage());
                    mBlockingOpListener.blockingOperationEnd();
                    // The Retrofit error is mapped to an SDK code; a network error also triggers
                    // the subclass's showNetworkError before the code goes to the listener.
                    int errorCode = mErrorHandler.sdkErrorFromObject(error);
                    if (Error.NETWORK_ERROR == errorCode) {
                        showNetworkError();
                    }
                    mInteractorListener.interactorFailure(errorCode);
                }

                @Override
                public void success(AssertionResponse assertionResponse, Response response) {
                    Log.d(TAG, "failure assertion succeeded, checking status");
                    mBlockingOpListener.blockingOperationEnd();
                    // Retries left are copied from the response before the bad-data display, so
                    // the updated count is already on method when showBadDataError runs.
                    method.setRetriesLeft(assertionResponse.getRetriesLeft());
                    showBadDataError();
                    // Only a lock status leads to showLockedError; otherwise no listener call is
                    // made from this callback.
                    if (assertionResponse.hasLockStatus()) {
                        Log.d(TAG, "Status is locked - locking authenticator");
                        method.setLocked(true);
                        showLockedError();
                    }
                }
            });
        }
        else {
            // second holds the validated data, which is what gets signed, not the raw result.
            authenticateAndFinish(method, authValidationResult.second);
        }
    }

    protected final void authenticateAndFinish(AuthenticationMethod method, String authData) {
        mBlockingOpListener.blockingOperationBegin();
        // The second signing argument is the challenge followed by the assertion id, e.g.
        // challenge "c9" and id "a1" give "c9a1".
        AuthenticateAssertionBase authAssertion = createAuthenticateAssertion(mEncryptor
                .signWithKey(authData, mChallenge + method.getAssertionId()));
        mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(),
                authAssertion, new Callback<AssertionResponse>() {

            @Override
            public void failure(RetrofitError error) {
                mBlockingOpListener.blockingOperationEnd();
                // Same error mapping and network handling as the failure-assertion path.
                int errorCode = mErrorHandler.sdkErrorFromObject(error);
                if (Error.NETWORK_ERROR == errorCode) {
                    showNetworkError();
                }
                mInteractorListener.interactorFailure(errorCode);
            }

            @Override
            public void success(AssertionResponse assertionResponse, Response response) {
                mBlockingOpListener.blockingOperationEnd();
                // Expired status is checked first and still counts as success: the method is
                // flagged expired and the response goes to interactorSuccess; an assertion error
                // becomes a failure only when the response is not expired.
                if (assertionResponse.hasExpiredStatus()) {
                    method.setExpired(true);
                    mInteractorListener.interactorSuccess(assertionResponse);
                }
                else if (assertionResponse.hasAssertionError()) {
                    Log.d(TAG, "received assertion error code: " + assertionResponse
                            .getAssertionErrorCode());
                    // The whole response is passed to the error handler to derive the SDK code;
                    // the raw code is only logged.
                    mInteractorListener.interactorFailure(mErrorHandler.sdkErrorFromObject
                            (assertionResponse));
                }
                else {
                    mInteractorListener.interactorSuccess(assertionResponse);
                }
            }
        });
    }

    @Override
    public  <T extends ViewPresenter> void cancel(AuthenticationMethodType methodType, T
            viewPresenter) {
        // Both arguments are ignored; the two change methods below likewise only forward a signal
        // to the listener.
        mInteractorListener.interactorCancelled();
    }

    @Override
    public <T extends ViewPresenter> void changeMethodSelected(AuthenticationMethodType method,
            T viewPresenter) {
        mInteractorListener.interactorChangeMethod();
    }

    @Override
    public <T extends ViewPresenter> void changeUserSelected(AuthenticationMethodType method, T
            viewPresenter) {
        mInteractorListener.interactorChangeUser();
    }

    protected void complete_authenticator(AuthenticationMethod method, AuthenticationMethodType
            type, Object result) {
        Log.d(TAG, "In, method is " + type);
        // Compared with ==; a different type throws IllegalArgumentException and nothing is
        // validated or sent.
        if (type == method.getType()) {
            Log.d(TAG, "Specific authentication complete");
            auth_specific_complete(method, result);
        }
        else {
            throw new IllegalArgumentException("Unsupported type " + type);
        }
    }

    @Override
    protected UserStorageService getUserStorageService() {
        return mUserStorageService;
    }

    /**
     * Shows locked error using listener
     */
    protected void showLockedError() {
        // Subclasses may extend this, as the fingerprint interactor does by cancelling its
        // authenticator before calling it.
        mInteractorListener.interactorFailure(Error.AUTHENTICATOR_LOCKED);
    }

    /**
     * Called before interactorFailure whenever either assertion fails with a network error.
     */
    protected abstract void showNetworkError();

    protected void start_authenticator(AuthenticationMethod method) {
        // Only isRegistered is tested; an unregistered method throws UnsupportedOperationException
        // and setToCollect is never called.
        if (!method.isRegistered()) {
            throw new UnsupportedOperationException("Authentication is not possible for locked " +
                    "or unregistered authenticator");
        }
        setToCollect();
    }

    /*
     * Authenticators should implement its behaviour when authentication flow should be set to
     * collect state
     */
    protected abstract void setToCollect();
}
