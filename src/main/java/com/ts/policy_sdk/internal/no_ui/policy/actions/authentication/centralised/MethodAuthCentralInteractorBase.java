/*
 * Drives one centralised authentication step. A subclass supplies the method and builds the
 * assertion, and this base sends it to the server and turns the reply into listener calls.
 * start_authenticator checks that the method is registered before collection starts.
 * complete_authenticator checks the reported type and passes the collected data to
 * auth_specific_complete, which hashes it, pairs it with the injected challenge and posts it for
 * the stored user and device. The asynchronous callback ends the blocking state and then reports
 * success, expiry, lock, wrong secret or another failure; every collaborator arrives by field
 * injection, so all are null until the members injector has run.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.centralised;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.Utils;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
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

public abstract class MethodAuthCentralInteractorBase extends MethodInteractorBase
{
    private static final String TAG = MethodAuthCentralInteractorBase.class.getName();


    /**
     * Brackets each request: begin is called just before the assertion is sent, and end is the
     * first call in both callback paths, so each begin is matched.
     */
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
     * Challenge bound under the name challenge; it goes unchanged into every assertion that
     * auth_specific_complete builds.
     */
    @Inject
    @Named("challenge")
    String mChallenge;

    /**
     * Maps both transport errors and assertion responses to SDK error codes, and the code chosen
     * selects the network, wrong-secret or generic failure branch.
     */
    @Inject
    ErrorHandler mErrorHandler;

    /**
     * Receives the already hashed secret and the challenge; the object returned is sent as the
     * request body as is.
     */
    protected abstract AuthenticateAssertionBase createAuthenticateAssertion(Object data, String challenge);

    /**
     * Called by start_authenticator only after the method has passed the registration check.
     */
    protected abstract void setToCollect();


    /**
     * Called on a transport failure only when the mapped code equals Error.NETWORK_ERROR, before
     * the listener hears of the failure.
     */
    protected abstract void showNetworkError();

    /**
     * Called in place of a listener failure when the server's assertion error maps to
     * Error.SECRET_INCORRECT.
     */
    protected abstract void showBadDataError();

    protected void showLockedError()
    {
        mInteractorListener.interactorFailure(Error.AUTHENTICATOR_LOCKED);
    }

    /**
     * Hook for subclasses: returning true claims the assertion error, so the callback skips the
     * lock and error-code handling; this default claims nothing.
     */
    protected boolean handleAssertionError(AssertionResponse response)
    {
        return false;
    };

    @Override
    protected UserStorageService getUserStorageService() {
        return mUserStorageService;
    }

    @Override
    public <T extends ViewPresenter> void cancel(AuthenticationMethodType type, T source) {
        mInteractorListener.interactorCancelled();
    }

    @Override
    public <T extends ViewPresenter> void changeUserSelected(AuthenticationMethodType type, T  source) {
        mInteractorListener.interactorChangeUser();
    }

    @Override
    public <T extends ViewPresenter> void changeMethodSelected(AuthenticationMethodType type, T  source) {
        mInteractorListener.interactorChangeMethod();
    }


    /**
     * The collected data must be a String, since it is cast before hashing; the method object is
     * captured so the callback can update its retries, expiry and lock flags.
     */
    protected void auth_specific_complete(final AuthenticationMethod method, Object data)
    {
        Callback<AssertionResponse> completeCallback = new Callback<AssertionResponse>() {

            @Override
            public void failure(RetrofitError error)
            {
                mBlockingOpListener.blockingOperationEnd();

                Log.e(TAG, "assertion failed: " + error.getMessage());
                // A failure that maps to the network code also triggers the subclass network hook;
                // every code, that one included, is then passed to the listener.
                int errCode = mErrorHandler.sdkErrorFromObject(error);
                if (Error.NETWORK_ERROR == errCode)
                {
                    showNetworkError();
                }
                mInteractorListener.interactorFailure(errCode);
            }

            @Override
            public void success(AssertionResponse assertionResponse, Response response)
            {

                mBlockingOpListener.blockingOperationEnd();

                // The retry count is copied onto the shared method object before any branch, so
                // expiry, error and success replies all update it.
                method.setRetriesLeft(assertionResponse.getRetriesLeft());

                // Expiry is checked first: the method is marked expired and the reply is reported
                // as a success, even if it also carries an assertion error.
                if (assertionResponse.hasExpiredStatus()) {
                    method.setExpired(true);
                    mInteractorListener.interactorSuccess(assertionResponse);
                } else if (assertionResponse.hasAssertionError()) {

                    if (!handleAssertionError(assertionResponse))
                    {
                        Log.d(TAG, "received assertion error code: " + assertionResponse.getAssertionErrorCode());

                        // A lock status wins over the error code: the method is flagged locked,
                        // and the default hook reports AUTHENTICATOR_LOCKED.
                        if (assertionResponse.hasLockStatus()) {

                            Log.d(TAG, "Locking authenticator");
                            method.setLocked(true);

                            showLockedError();

                        } else {
                            // Example: an error that maps to SECRET_INCORRECT goes to
                            // showBadDataError, while any other code goes to the listener as a
                            // failure.
                            int errCode = mErrorHandler.sdkErrorFromObject(assertionResponse);
                            if (Error.SECRET_INCORRECT == errCode)
                            {
                                showBadDataError();

                            }
                            else
                            {
                                mInteractorListener.interactorFailure(errCode);
                            }

                        }
                    }


                } else {
                    Log.d(TAG, "assertion succeeded");
                    mInteractorListener.interactorSuccess(assertionResponse);
                }
            }
        };

        // Must come before the request, since every callback path ends it first.
        mBlockingOpListener.blockingOperationBegin();

        // the collected secret is hashed before it is sent
        AuthenticateAssertionBase assertion = createAuthenticateAssertion(Utils.hash((String) data), mChallenge);

        // User and device id are read from storage at send time.
        mAssertService.assertion(mUserStorageService.getUser(),
                mUserStorageService.getDeviceId(),
                assertion,
                completeCallback);
    }


    protected void start_authenticator(AuthenticationMethod method)
    {
        // Only registration is checked here; collection starts only if it passes.
        if (false == method.isRegistered())
        {
            throw new UnsupportedOperationException("Authentication is not possible for locked or unregistered authenticator");
        }

        setToCollect();
    }

    protected void complete_authenticator(AuthenticationMethod method,
                                        AuthenticationMethodType type,
                                        Object data)
    {
        Log.d(TAG, "In, method is " + type);

        // Types are compared by reference with !=; a mismatch throws before any blocking state
        // begins or any request is made.
        if (type != method.getType() )
        {
            throw new IllegalArgumentException("Unsupported type " + type);
        }

        Log.d(TAG, "Specific authentication complete");
        auth_specific_complete(method, data);
    }





}
