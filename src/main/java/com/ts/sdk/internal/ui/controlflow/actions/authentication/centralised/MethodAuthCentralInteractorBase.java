/*
 * Runs one centralised authentication method through its screens and its server round trip.
 * startAuthenticator picks the locked, collect-expired or collect view. When the user submits,
 * completeAuthenticator checks the method type, and authSpecificComplete hashes the secret and
 * posts an authenticate assertion through AssertService. The shared mIsRenew flag links the two
 * server paths: an expired-status reply sets it and switches the view to renew, so the next
 * submission goes through renewAndFinish, which posts a registration assertion instead. Subclasses
 * supply the assertion objects and the view-state changes through the abstract hooks, and results
 * go to the completion listener, the events listener and the presenters.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.Utils;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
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
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Base implementation for class used to provide support of centralised authentication
 * action.
 * <p/>
 * It is responsible for verifying if the security data introduced by user is valid and update of 
 * necessary internal information.
 */
public abstract class MethodAuthCentralInteractorBase extends MethodInteractorBase {
    private static final String TAG = MethodAuthCentralInteractorBase.class.getCanonicalName();

    @Inject
    AssertService mAssertService;

    @Inject
    UserStorageService mUserStorageService;

    @Inject
    ProgressDialogHelper mProgressDialogHelper;

    @Inject
    ActionRunner.CompletionListener mActionCompletionListener;

    @Inject
    MethodsPresenter mMethodsPresenter;

    /**
     * The challenge string bound under the name "challenge"; it is passed into every authenticate
     * and registration assertion built here.
     */
    @Inject
    @Named("challenge")
    String mChallenge;

    /**
     * Every use of this listener below is guarded by a null check, so a null value only skips the
     * event notifications.
     */
    @Inject
    EventsListener mEventsListener;

    @Inject
    ControlFlowSupportServices mCFServices;

    @Inject
    protected AuthenticationListener mAuthListener;

    /**
     * Queried after a lock to learn whether every method of the action is now unavailable.
     */
    @Inject
    protected AuthenticationAction mAuthAction;

    /**
     * Set when the server reports the method as expired; while it is true, the next submitted
     * secret is registered rather than authenticated. startAuthenticator clears it.
     */
    private boolean mIsRenew = false;

    /**
     * Only logs an error; this interactor takes no cancel action.
     */
    @Override
    public <T extends ViewPresenter> void cancel(
            AuthenticationMethodType methodType, T source) {
        Log.e(TAG, "cancel(): Should not be invoked in FULL UI Mode");
    }

    /**
     * Both selection changes are forwarded to the methods presenter; the method type and source
     * arguments are ignored.
     */
    @Override
    public <T extends ViewPresenter> void changeMethodSelected(
            AuthenticationMethodType methodType, T source) {
        mMethodsPresenter.changeMethodSelected();
    }

    @Override
    public <T extends ViewPresenter> void changeUserSelected(
            AuthenticationMethodType methodType, T source) {
        mMethodsPresenter.changeUserSelected();
    }

    /**
     * Throws IllegalArgumentException when the reported type differs from the method's own type,
     * so a mismatched completion never reaches the server; otherwise the secret goes on to
     * authSpecificComplete.
     */
    protected void completeAuthenticator(AuthenticationMethod method,
                                       AuthenticationMethodType type,
                                       Object secret) {
        Log.d(TAG, "In, method is " + type);
        if (type != method.getType()) {
            throw new IllegalArgumentException("Unsupported type " + type);
        }
        Log.d(TAG, "Specific authentication complete");
        authSpecificComplete(method, secret);
    }

    /**
     * The locked check comes first, so a method that is both locked and expired shows the locked
     * view. A method that is not locked, not expired and not registered only logs an error and
     * displays nothing. Clearing mIsRenew makes each fresh start begin with authentication rather
     * than renewal.
     */
    protected void startAuthenticator(AuthenticationMethod method) {
        mIsRenew = false;
        if (method.isLocked()) {
            mMethodsPresenter.displayLocked();
        }
        else {
            // Verify if the authenticator is in collect expired or collect state
            if (method.isExpired()) {
                setToCollectExpired();
                // Display authenticator
                mMethodsPresenter.displayMethod(method.getType());
            } else {
                if (method.isRegistered()) {    // Collect
                    setToCollect();
                    // Display authenticator
                    mMethodsPresenter.displayMethod(method.getType());
                } else {
                    Log.e(TAG, "Should NOT be here!!!");
                }
            }
        }
    }

    /**
     * Returns the same injected storage service as getUserStorageService.
     */
    protected UserStorageService getStorageService() {
        return mUserStorageService;
    }

    @Override
    protected UserStorageService getUserStorageService() {
        return mUserStorageService;
    }

    protected ProgressDialogHelper getProgressDialogHelper() {
        return mProgressDialogHelper;
    }

    protected MethodsPresenter getMethodsPresenter() {
        return mMethodsPresenter;
    }

    /**
     * Registers a new secret after an expired-status reply. It shows the progress dialog, hashes
     * the secret and posts a registration assertion for the stored user and device id. Both
     * callbacks dismiss the dialog before acting on the result.
     */
    private void renewAndFinish(final AuthenticationMethod method, Object secret) {
        Log.d(TAG, "sending registration assertion request");

        mProgressDialogHelper.showProgressDialog();

        // The secret is cast to String, so a non-String credential throws ClassCastException here;
        // the subclass builder receives the hashed value, not the raw secret.
        RegisterAssertionBase assertion = createRegistrationAssertion(Utils.hash((String) secret), mChallenge);
        mAssertService
                .assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(), assertion,
                        new Callback<AssertionResponse>() {
                            @Override
                            public void success(AssertionResponse assertionResponse,
                                                Response response) {
                                mProgressDialogHelper.dismissProgressDialog();
                                if (assertionResponse.hasAssertionError()) {
                                    Log.e(TAG, "received assertion error code: " +
                                            assertionResponse.getAssertionErrorCode());
                                    // Only error code 11 returns the view to renew with the
                                    // already-used message. Other assertion errors report an
                                    // internal error to the completion listener.
                                    if (ServicesModel.Assertion.Error.ALREADY_USED_SECRET == assertionResponse.getAssertionErrorCode()) {
                                        setToRenew();
                                        showAlreadyUsedSecretError();
                                    } else {
                                        mActionCompletionListener.
                                                failure(ActionRunner.CompletionListener.Error.INTERNAL_ERROR);
                                    }
                                } else {
                                    // On success the method is marked registered, unlocked and not
                                    // expired before the listeners are told, so anything reading
                                    // its state from a callback already sees the renewed status.
                                    Log.d(TAG, "registration assertion succeeded");
                                    // Mark the authentication method as registered
                                    method.setStatus("registered");
                                    method.setLocked(false);
                                    method.setExpired(false);
                                    // Notify success
                                    mActionCompletionListener.success(assertionResponse);
                                    // The renewal path reports two events, a successful
                                    // authentication and a registered authenticator.
                                    if (mEventsListener != null) {
                                        mEventsListener.userAuthenticationSuccess(method.getType().methodName());
                                        mEventsListener.authenticatorRegistered(method.getType().methodName());
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                Log.d(TAG, "registration assertion request failed: " + error.getMessage());
                                mProgressDialogHelper.dismissProgressDialog();
                                // A network-kind failure also shows a network error on the
                                // subclass's method view. Any other failure casts the error body
                                // to AssertionResponse and maps it to an action error through the
                                // control-flow services.
                                if (error.getKind() == RetrofitError.Kind.NETWORK) {
                                    getMethodPresenter().showNetworkError();
                                    mActionCompletionListener.failure(ActionRunner.CompletionListener.Error.NETWORK);
                                } else {
                                    mActionCompletionListener.failure(
                                            mCFServices.parseApiErrorToActionError(
                                                    (AssertionResponse)error.getBody()));
                                }
                            }
                        });


    }

    /**
     * Entry point once the user submits a secret. In renew mode it delegates to renewAndFinish and
     * returns; otherwise it hashes the secret, posts an authenticate assertion, and branches on
     * the reply: expired status, an assertion error (lock, bad data or other), or success.
     */
    protected void authSpecificComplete(final AuthenticationMethod method, Object secret) {

        // check if is renew
        if (mIsRenew) {
            renewAndFinish(method, secret);
            return;
        }

        mProgressDialogHelper.showProgressDialog();

        // The same String cast and hashing as in renewAndFinish; the subclass builds the
        // authenticate assertion from the hash and the injected challenge.
        AuthenticateAssertionBase assertion = createAuthenticateAssertion(Utils.hash((String) secret), mChallenge);
        mAssertService
                .assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(), assertion,
                        new Callback<AssertionResponse>() {
                            @Override
                            public void success(AssertionResponse assertionResponse,
                                                Response response) {
                                mProgressDialogHelper.dismissProgressDialog();
                                // The retries-left count is copied from every reply that reaches
                                // success, before any status branch runs.
                                method.setRetriesLeft(assertionResponse.getRetriesLeft());

                                // Expired status is checked before any assertion error. The method
                                // is flagged expired, mIsRenew is set and the view switches to
                                // renew, and no completion callback fires, so the flow waits for
                                // the user's new secret.
                                if (assertionResponse.hasExpiredStatus()) {
                                    method.setExpired(true);
                                    mIsRenew = true;
                                    setToRenew();
                                    if (mEventsListener != null) {
                                        mEventsListener.authenticatorRegistrationBegin(method.getType().methodName());
                                    }
                                } else if(assertionResponse.hasAssertionError()) {
                                    Log.d(TAG, "received assertion error code: "
                                            + assertionResponse.getAssertionErrorCode());
                                    // Lock status is checked before the error code. A locked
                                    // method shows the locked view at once, and only when the
                                    // whole action has no usable method left is the authentication
                                    // listener told that all are locked.
                                    if (assertionResponse.hasLockStatus()) {
                                        Log.d(TAG, "Locking authenticator");
                                        method.setLocked(true);
                                        getMethodsPresenter().displayLocked();
                                        if (mEventsListener != null) {
                                            mEventsListener.authenticatorLocked(method.getType().methodName());
                                        }
                                        // Detect if all authenticators in the Policy
                                        // are unavailable
                                        if (mAuthAction.allMethodsUnavailable()) {
                                            Log.e(TAG, "all authenticators are UNAVAILABLE");
                                            mAuthListener.authenticationFailed(AuthenticationListener.ERROR_ALL_LOCKED);
                                        }
                                    } else if (ServicesModel.Assertion.Error.AUTH_FAILURE == assertionResponse.getAssertionErrorCode()) {
                                        showBadDataError();
                                    } else {
                                        mActionCompletionListener.
                                                failure(ActionRunner.CompletionListener.Error.INTERNAL_ERROR);
                                    }
                                } else {
                                    // Notify success
                                    mActionCompletionListener.success(assertionResponse);
                                    // Only the success event fires here, unlike the renewal path,
                                    // which also reports a registration.
                                    if (mEventsListener != null) {
                                        mEventsListener.userAuthenticationSuccess(method.getType().methodName());
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Failure handling matches renewAndFinish: the dialog is
                                // dismissed, then the error is routed by its kind.
                                mProgressDialogHelper.dismissProgressDialog();
                                if (error.getKind() == RetrofitError.Kind.NETWORK) {
                                    getMethodPresenter().showNetworkError();
                                    mActionCompletionListener.failure(ActionRunner.CompletionListener.Error.NETWORK);
                                } else {
                                    mActionCompletionListener.failure(
                                            mCFServices.parseApiErrorToActionError(
                                                    (AssertionResponse)error.getBody()));
                                }
                            }
                        });
    }

    // NOTE: ALL DERIVED CLASSES MUST implement these methods!!!
    protected abstract void setToCollectExpired();
    /**
     * setToCollect and setToCollectExpired are called from startAuthenticator. setToRenew is
     * called both after an expired reply and after an already-used-secret reply to a renewal.
     */
    protected abstract void setToCollect();
    protected abstract void setToRenew();
    protected abstract void showAlreadyUsedSecretError();
    protected abstract void showBadDataError();
    /**
     * Both builders receive the hashed secret as an Object, together with the injected challenge.
     */
    protected abstract AuthenticateAssertionBase createAuthenticateAssertion(Object secret, String challenge);
    protected abstract RegisterAssertionBase createRegistrationAssertion(Object secret, String challenge);
    /**
     * The view on which network errors are shown for either request.
     */
    protected abstract MethodViewPresenter getMethodPresenter();
}
