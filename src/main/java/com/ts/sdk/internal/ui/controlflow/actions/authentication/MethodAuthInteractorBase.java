/*
 * Shared logic for an authentication method that proves the user by signing a server challenge
 * with a stored key. Subclasses collect the secret. startAuthenticator chooses the collect,
 * expired-collect or locked screen, and completeAuthenticator sends the collected data to
 * authSpecificComplete. There the data is checked locally: valid data is signed and sent as an
 * authenticate assertion, and invalid data is reported with a failure assertion. When the server
 * marks the method expired, mIsRenew is set, and the next collected data goes to renewAndFinish,
 * which generates a new key and registers it. Each server call shows the progress dialog first,
 * and each callback dismisses it.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import android.util.Pair;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.Utils;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractorBase;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Interactor for an authentication method, providing support for common actions
 * such as auth, renew & registry.
 */
public abstract class MethodAuthInteractorBase extends MethodInteractorBase
{
    // ===============================
    // Dependencies
    // ===============================

    @Inject
    protected AuthenticationListener mAuthListener;

    /**
     * Sends each assertion built here (authenticate, failure and registration), using the user and
     * device ids from mUserStorageService.
     */
    @Inject
    AssertService mAssertService;

    @Inject
    UserStorageService mUserStorageService;
    
    /**
     * Switches the screen between method views and the locked state, and also receives the
     * change-method and change-user requests.
     */
    @Inject
    MethodsPresenter mMethodsPresenter;

    /**
     * Checked after a method locks, to see whether any method is still usable.
     */
    @Inject
    protected AuthenticationAction mAuthAction;

    @Inject
    ProgressDialogHelper mProgressDialogHelper;

    /**
     * Holds signing keys by alias. It signs challenges, generates a replacement key on renew, and
     * clears that new key if registration does not succeed.
     */
    @Inject
    Encryptor mEncryptor;

    /**
     * Receives the final result of the action: success with the server response, or a failure kind
     * such as NETWORK, INTERNAL_ERROR or KEYSTORE_ERROR.
     */
    @Inject
    ActionRunner.CompletionListener mActionCompletionListener;

    /**
     * May be null; every use below checks for null first.
     */
    @Inject
    EventsListener mEventsListener;

    @Inject
    ControlFlowSupportServices mCFServices;

    /**
     * The signed payload is this challenge followed by the method's assertion id. The failure
     * assertion receives the challenge as it is.
     */
    @Inject @Named("challenge")
    String mChallenge;


    // ===============================
    // Members
    // ===============================

    private static final String TAG = MethodAuthInteractorBase.class.getCanonicalName();
    /**
     * True only after the server has reported this method expired during the current run. While it
     * is set, authSpecificComplete registers the collected data instead of validating it.
     */
    private boolean mIsRenew = false;


    // ===============================
    // Abstract spi
    // ===============================

    protected abstract void setToCollectExpired();
    /**
     * Called when the server reports the method expired, and again after an already-used-secret
     * registration error, so the view asks for a new secret.
     */
    protected abstract void setToRenew();
    protected abstract void setToCollect();
    protected abstract MethodViewPresenter getMethodPresenter();
    /**
     * The returned assertion is passed directly to mAssertService with the signed challenge
     * inside.
     */
    protected abstract AuthenticateAssertionBase createAuthenticateAssertion(String signedChallenge);
    protected abstract AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(String challenge);
    /**
     * authData receives the hash of the collected secret, not the raw secret.
     */
    protected abstract RegisterAssertionBase createRegistrationAssertion(
            Object authData, String signedChallenge, String newPublicKey);
    protected abstract void showBadDataError();
    protected abstract void showAlreadyUsedSecretError();


    // ===============================
    // MethodInteractor interface
    // ===============================


    @Override
    protected UserStorageService getUserStorageService() { return mUserStorageService; }

    /**
     * Start this authenticator.
     */
    protected void startAuthenticator(AuthenticationMethod method) {
        // Cleared on each start so that a renew state left from an earlier run cannot send fresh
        // data to registration.
        mIsRenew = false;
        // Locked is checked before expired, so a method that is both locked and expired shows the
        // locked screen.
        if (method.isLocked()) {
            mMethodsPresenter.displayLocked();
        } else if (method.isExpired()) {
            setToCollectExpired();
            mMethodsPresenter.displayMethod(method.getType());
        } else if (method.isRegistered()){
            setToCollect();
            mMethodsPresenter.displayMethod(method.getType());
        } else {
            // A method that is not locked, not expired and not registered only logs here, and
            // nothing is displayed.
            Log.e(TAG, "Should NOT be here!!!");
        }
    }

    /**
     * Complete the authentication with the data collected by a method.
     * @param method        The method being authenticated.
     * @param selected      The method collected.
     * @param data          The data entered at the method.
     */
    protected void completeAuthenticator(
            AuthenticationMethod method, AuthenticationMethodType selected, Object data)
    {
        Log.d(TAG, "In, method is " + selected);
        // The collected type must match the method being authenticated. For example, EYE data
        // against a FINGERPRINT method throws before any request is sent.
        if (selected != method.getType()) {
            throw new IllegalArgumentException("Unsupported type " + selected);
        }

        Log.d(TAG, "Specific authentication complete");
        authSpecificComplete(method, data);
    }


    // ================================
    // Helpers
    // ================================


    protected final void authenticateAndFinish(final AuthenticationMethod method, final String alias)
    {
        mProgressDialogHelper.showProgressDialog();

        // For example, challenge "abc" and assertion id "7" produce a signature over "abc7" with
        // the key stored under alias.
        String signedChallenge = mEncryptor.signWithKey(alias, mChallenge + method.getAssertionId());
        Callback<AssertionResponse> authenticator = new Callback<AssertionResponse>() {
            @Override
            public void success(AssertionResponse assertionResponse, Response response) {
                mProgressDialogHelper.dismissProgressDialog();
                // An expired status does not finish the action. The method is marked expired and
                // the view switches to renew, so the next secret the user enters goes through
                // renewAndFinish.
                if (assertionResponse.hasExpiredStatus()){
                    method.setExpired(true);
                    mIsRenew = true;
                    setToRenew();
                    if (mEventsListener != null) {
                        mEventsListener.authenticatorRegistrationBegin(method.getType().methodName());
                    }
                } else if (assertionResponse.hasAssertionError()) {
                    Log.d(TAG, "received assertion error code: "+ assertionResponse.getAssertionErrorCode());
                    // Any assertion error code, whatever its value, ends the action with
                    // INTERNAL_ERROR.
                    mActionCompletionListener.failure(ActionRunner.CompletionListener.Error.INTERNAL_ERROR);
                } else {
                    mActionCompletionListener.success(assertionResponse);
                    if (mEventsListener != null) {
                        mEventsListener.userAuthenticationSuccess(method.getType().methodName());
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                mProgressDialogHelper.dismissProgressDialog();
                // Only network failures show an error on the method view. For other failures,
                // mCFServices converts the response body, cast to AssertionResponse, into an
                // action error.
                if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                    getMethodPresenter().showNetworkError();
                    mActionCompletionListener.failure(ActionRunner.CompletionListener.Error.NETWORK);
                } else {
                    mActionCompletionListener.failure(mCFServices.parseApiErrorToActionError(
                            (AssertionResponse) retrofitError.getBody()));
                }
            }
        };
        // The request is asynchronous, and exactly one of the two callbacks above handles the
        // reply.
        mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(),
                createAuthenticateAssertion(signedChallenge), authenticator);
    }

    protected void showLockedError() { mMethodsPresenter.displayLocked(); }


    // ================================
    // ViewPresenter.Listener interface
    // ================================

    @Override
    public <T extends ViewPresenter> void changeMethodSelected(AuthenticationMethodType currentMethod, T presenter) {
        // Both navigation requests are forwarded to the methods presenter; the method type and
        // presenter arguments are not used.
        mMethodsPresenter.changeMethodSelected();
    }

    @Override
    public <T extends ViewPresenter> void changeUserSelected(AuthenticationMethodType currentMethod, T presenter) {
        mMethodsPresenter.changeUserSelected();
    }

    /**
     * Called once the method specific data has been collected. Renews the registration
     * if required, otherwise validates the data and authenticates.
     * @param method     The method completed.
     * @param data       The secret data authenticated by the user.
     */
    protected void authSpecificComplete(final AuthenticationMethod method, final Object data)
    {
        // The renew check comes first, so data collected after an expired response is never
        // validated against the old stored data.
        if (mIsRenew) {
            renewAndFinish(method, data);
            return;
        }

        // The data is cast to String and checked against the stored data for this method type.
        // first says whether it matched, and second holds the key alias used for signing.
        Pair<Boolean, String> result = getStorageService().validateAuthData(method.getType(), (String) data);
        if (!result.first)
        {
            // A mismatch still contacts the server through a failure assertion, so that the server
            // can track retries and report a lock.
            mProgressDialogHelper.showProgressDialog();

            Callback<AssertionResponse> failureAssertionCallback = new Callback<AssertionResponse>() {
                @Override
                public void success(AssertionResponse assertionResponse, Response response) {

                    Log.d(TAG, "failure assertion succeeded, checking status");
                    mProgressDialogHelper.dismissProgressDialog();

                    // The retry count comes from the server, and the bad-data message is shown
                    // even when the same response locks the method.
                    method.setRetriesLeft(assertionResponse.getRetriesLeft());
                    showBadDataError();

                    if (assertionResponse.hasLockStatus()) {
                        Log.d(TAG, "Status is locked - locking authenticator");
                        method.setLocked(true);
                        showLockedError();
                        if (mEventsListener != null) {
                            mEventsListener.authenticatorLocked(method.getType().methodName());
                        }
                        // If locking this method leaves no usable method, the whole authentication
                        // fails with ERROR_ALL_LOCKED.
                        if (mAuthAction.allMethodsUnavailable()) {
                            Log.e(TAG, "all authenticators are UNAVAILABLE");
                            mAuthListener.authenticationFailed(AuthenticationListener.ERROR_ALL_LOCKED);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    Log.e(TAG, "failure assertion failed: " + retrofitError.getMessage());
                    mProgressDialogHelper.dismissProgressDialog();
                    if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                        getMethodPresenter().showNetworkError();
                        mActionCompletionListener.failure(ActionRunner.CompletionListener.Error.NETWORK);
                    } else {
                        mActionCompletionListener.failure(mCFServices.parseApiErrorToActionError(
                                (AssertionResponse) retrofitError.getBody()));
                    }
                }
            };
            // The failure assertion carries the unsigned challenge, because no key is used for a
            // mismatched secret.
            mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(),
                    createAuthenticationFailureAssertion(mChallenge), failureAssertionCallback);


        } else {
            // Data is valid: authenticate with the stored key alias and finish.
            authenticateAndFinish(method, result.second /*alias*/);
        }
    }

    /**
     * Generates a new key, registers it with the collected data and finishes.
     */
    private void renewAndFinish(final AuthenticationMethod method, final Object data)
    {
        Log.d(TAG, "sending registration assertion request");
        mProgressDialogHelper.showProgressDialog();

        // The new key is generated under the method's existing alias, and the same alias is then
        // used to sign and is stored with the data on success.
        final String keyAlias = mUserStorageService.aliasForAuthType(method.getType());
        mEncryptor.generateKeys(keyAlias, new Encryptor.GenerateKeysListener() {
            @Override
            public void onKeyGenerated(final String newPublicKey) {

                String signedChallenge = mEncryptor.signWithKey(keyAlias, mChallenge + method.getAssertionId());
                // The registration carries a hash of the secret, while storeAuthData below
                // receives the raw string.
                String hashedChallenge = Utils.hash((String)data);
                RegisterAssertionBase registerAssertion = createRegistrationAssertion(hashedChallenge, signedChallenge, newPublicKey);

                mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(), registerAssertion, new Callback<AssertionResponse>() {
                    @Override
                    public void success(AssertionResponse assertionResponse, Response response) {
                        mProgressDialogHelper.dismissProgressDialog();
                        if (assertionResponse.hasAssertionError()){
                            Log.e(TAG, "received assertion error code: "+ assertionResponse.getAssertionErrorCode());
                            // Any assertion error discards the new key. Only code 11 keeps the
                            // view in renew mode and shows the already-used message; other
                            // codes fail the action with an internal error.
                            mEncryptor.clearKey(keyAlias);
                            if (ServicesModel.Assertion.Error.ALREADY_USED_SECRET == assertionResponse.getAssertionErrorCode()){
                                setToRenew();
                                showAlreadyUsedSecretError();
                            } else {
                                mActionCompletionListener.failure(ActionRunner.CompletionListener.Error.INTERNAL_ERROR);
                            }
                        } else {
                            Log.d(TAG, "registration assertion succeeded");
                            mUserStorageService.storeAuthData(method.getType(), (String)data, keyAlias);
                            // Marking the method registered and clearing the locked and expired
                            // flags makes it usable again within the same action.
                            method.setStatus("registered");
                            method.setLocked(false);
                            method.setExpired(false);
                            mActionCompletionListener.success(assertionResponse);
                            if (mEventsListener != null) {
                                mEventsListener.userAuthenticationSuccess(method.getType().methodName());
                                mEventsListener.authenticatorRegistered(method.getType().methodName());
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        Log.d(TAG, "registration assertion request failed: " + retrofitError.getMessage());
                        mProgressDialogHelper.dismissProgressDialog();
                        // A failed request discards the newly generated key under keyAlias.
                        mEncryptor.clearKey(keyAlias);
                        if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                            getMethodPresenter().showNetworkError();
                            mActionCompletionListener.failure(ActionRunner.CompletionListener.Error.NETWORK);
                        } else {
                            mActionCompletionListener.failure(mCFServices.parseApiErrorToActionError(
                                    (AssertionResponse) retrofitError.getBody()));
                        }
                    }
                });
            }

            @Override
            public void onKeyGenerationFailure() {
                Log.e(TAG, "Failed to generate signing key for: " + method.getType());
                mProgressDialogHelper.dismissProgressDialog();
                // If key generation fails, the action ends with KEYSTORE_ERROR and the server is
                // never contacted.
                mActionCompletionListener.failure(ActionRunner.CompletionListener.Error.KEYSTORE_ERROR);
            }
        });
    }

    /**
     * Subclasses use these accessors to reach injected services whose fields are package-private
     * here.
     */
    protected MethodsPresenter getMethodsPresenter() {
        return mMethodsPresenter;
    }

    protected ProgressDialogHelper getProgressDialogHelper() {
        return mProgressDialogHelper;
    }

    protected UserStorageService getStorageService() { return mUserStorageService; }

    protected Encryptor getEncryptor() {
        return mEncryptor;
    }

    @Override
    public <T extends ViewPresenter> void cancel(AuthenticationMethodType currentMethod, T presenter) {
        // This only logs; no cancel flow is started here.
        Log.e(TAG, "cancel(): Should not be invoked in FULL UI Mode");
    }
}
