/*
 * Runs one authentication request against the server. fetchPolicy records the caller's policy
 * listener, request ID and custom parameters, then queues a step that waits until
 * mAsyncInitializer is ready. That step either binds the device (generate device keys, collect
 * device data, send a bind request) or logs in (collect data, send a login request with the stored
 * user and device ID). The server's action list becomes an AuthenticationPolicy whose
 * authenticators report back to this object, while a response that is already complete goes
 * straight to mAuthListener with its token. mPendingOperation and the blockingOperationBegin/End
 * pairing on the policy listener tie the deferred start, the network callbacks and the retry paths
 * together. A login that fails for a missing private key, or with status 32, clears all SDK data
 * and falls back to a fresh bind.
 */
package com.ts.policy_sdk.internal.core.authentication;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.Error;
import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.collection.CollectionResult;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.encryption.PrivateKeyNotFoundException;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.api.ui.AuthenticationCompletionListener;
import com.ts.common.api.ui.AuthenticationRejectionListener;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.web.BindService;
import com.ts.common.internal.core.web.LoginService;
import com.ts.common.internal.core.web.data.ServiceResponseBase;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.bind.BindRequest;
import com.ts.common.internal.core.web.data.bind.BindResponse;
import com.ts.common.internal.core.web.data.controlflow.Action;
import com.ts.common.internal.core.web.data.controlflow.RegistrationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.login.LoginRequest;
import com.ts.common.internal.core.web.data.login.LoginResponse;
import com.ts.policy_sdk.api.SDK;
import com.ts.policy_sdk.api.core.AuthenticationListener;
import com.ts.policy_sdk.api.core.policy.AuthenticationPolicy;
import com.ts.policy_sdk.api.core.policy.AuthenticationPolicyListener;
import com.ts.policy_sdk.internal.core.policy.AuthenticationPolicyImpl;
import com.ts.policy_sdk.internal.core.policy.PolicyAssertionSource;
import com.ts.policy_sdk.internal.core.policy.actions.AuthenticationActionImpl;
import com.ts.policy_sdk.internal.core.policy.actions.RegistrationActionImpl;

import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Each authenticator built from a server response is given this instance through setAuthManager.
 * The assertion, change-user and forgot-password callbacks below then forward the outcome to
 * mAuthListener.
 */
public class AuthenticationPolicyManagerImpl
        extends PolicyManagerBase
        implements SDKBase.InitializationListener,
        AuthenticationPolicyManager {

    private static final String TAG = AuthenticationPolicyManagerImpl.class.getCanonicalName();

    @Inject
    AuthenticationListener mAuthListener;

    @Inject
    BindService mBindService;

    @Inject
    LoginService mLoginService;

    @Inject
    Encryptor mEncryptor;

    @Inject
    CollectionAPI mCollectionApi;

    @Inject @Named("uid")
    String mUsername;

    @Inject
    UserStorageService mUserStorageService;

    @Inject
    GlobalStorageService mGlobalStorageService;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    AsyncInitializer mAsyncInitializer;

    /**
     * A single deferred step, run and discarded by runPendingOperation.
     */
    private interface PendingOperation {
        void run();
    }

    /**
     * Decides between bind and login only when it runs, not when it is queued, so the stored bound
     * flag is read at the latest moment.
     */
    private class AuthenticatePendingOperation implements PendingOperation {

        private boolean mIsRestart;

        /**
         * isRestart true means blockingOperationBegin was already called for this request, so the
         * retried doBind/doLogin must not call it a second time.
         */
        AuthenticatePendingOperation(boolean isRestart) {
            mIsRestart = isRestart;
        }

        @Override
        public void run() {
            if (!isDeviceBound())
                doBind(mIsRestart);
            else {
                doLogin(mIsRestart);
            }
        }
    }
    /**
     * Holds at most one queued step. A new fetchPolicy, or a doBind/doLogin that finds the
     * initializer unfinished, replaces whatever was here.
     */
    private PendingOperation mPendingOperation;

    /**
     * Sent unchanged with every bind and login request until the next fetchPolicy replaces it.
     */
    private HashMap<String, Object> mCustomParams = null;

    /**
     * The serviceStartId from fetchPolicy, sent as the request ID in bind and login requests.
     */
    private String mRequestID = null;

    /**
     * Result of parsing one bind or login response. mError stays -1 unless a failure is found, and
     * callers test it with -1 < mError before anything else. mToken is set only when the response
     * has no actions and is complete.
     */
    private class Data {
        public String mToken;
        public boolean  mHasPendingApprovals = false;
        public AuthenticationPolicy mPolicy;
        public int mError = -1;
    }

    /**
     * doBind and doLogin call this listener without a null check, so fetchPolicy must set it
     * before either runs. Only failedToInitialize guards against null.
     */
    private AuthenticationPolicyListener mPolicyListener;

    // Interface Methods

    @Override
    public void fetchPolicy(AuthenticationPolicyListener listener,
                            String serviceStartId,
                            HashMap<String, Object> customParams) {

        mPolicyListener = listener;
        mRequestID = serviceStartId;
        mCustomParams = customParams;

        // false marks the first attempt, so doBind/doLogin will open the blocking operation.
        mPendingOperation = new AuthenticatePendingOperation(false);
        // Registering before running matters: if the initializer is not finished, the run
        // re-queues itself, and initialized() later picks the queued step up.
        mAsyncInitializer.addListener(this);
        runPendingOperation();
    }

    @Override
    public void initialized() {

        Log.d(TAG, "Initializers done");
        // If we get here via mAsyncInitializer then we must now be initialized.
        mAsyncInitializer.removeListener(this);
        // Runs the step that doBind/doLogin queued with isRestart true while waiting. If the step
        // already ran directly, mPendingOperation is null and nothing happens.
        runPendingOperation();
    }

    @Override
    public void failedToInitialize(int error) {

        mAsyncInitializer.removeListener(this);

        // Closes the blocking operation opened by doBind/doLogin before the failure is reported.
        if (null != mPolicyListener) {
            mPolicyListener.blockingOperationEnd();
        }

        // Reports Error.AUTHORIZATION_ERROR whatever error code the initializer passed in.
        mAuthListener.authenticationFailed(Error.AUTHORIZATION_ERROR);
    }

    // AssertionListener

    @Override
    public void assertionSuccess(AssertionResponse response, PolicyAssertionSource lastAction) {
        if (response.isComplete()) {
            // A complete assertion response means the server accepted the device, so it is marked
            // bound and the next fetchPolicy goes to login instead of bind.
            mUserStorageService.setBound(true);
            reportAuthenticationCompletion(response.getToken(), response.getApplicationData().getHasPendingApprovals());
        }
        else {
            // An incomplete response is normal while later actions remain. It becomes an error
            // only when it came from an authenticator of the final action, because nothing else
            // can complete the flow.
            if (lastAction.belongsToLastAction()) {
                Log.e(TAG, "Assertions are not complete for last action in policy");
                assertionError(Error.DATA_PROCESSING_ERROR);
            }
        }
    }


    @Override
    public void assertionError(int code) {
        // Codes that mErrorHandler does not class as authentication errors are dropped here
        // without notifying mAuthListener.
        if (mErrorHandler.isAuthenticationError(code))
            mAuthListener.authenticationFailed(code);
    }

    @Override
    public void changeUserSelected() {
        mAuthListener.changeUser();
    }

    @Override
    public void forgotPassword() {
        mAuthListener.forgotPassword();
    }

    /**
     * Converts the response's actions into a policy in two passes. The first removes unsupported
     * action types from the response's own list, so in the second pass i.hasNext() sees only
     * handled actions and can mark the final one. For example, [AUTHENTICATION, X, REGISTRATION]
     * loses X; the authentication authenticators get belongsToLastAction false and the
     * registration one gets true.
     */
    private Data buildAuthenticationPolicyFromServiceResponse(ServiceResponseBase response){
        AuthenticationPolicyImpl policy = new AuthenticationPolicyImpl();
        Data data = new Data();
        data.mPolicy = policy;

        if (response.getActions().isEmpty()) {
            // No actions: the flow is either already complete or has failed.

            Log.d(TAG, "empty control flow received");

            // No actions plus complete yields a token for immediate completion. No actions without
            // completion is treated as a data error.
            if (response.isComplete()) {
                data.mToken = response.getToken();
                data.mHasPendingApprovals = response.getApplicationData().getHasPendingApprovals();
            } else {
                data.mError = Error.DATA_PROCESSING_ERROR;
            }
            return data;
        }

        // Remove all the unhandled actions first. This will make sure we are only working
        // with supported data.
        for (Iterator<Action> i = response.getActions().iterator(); i.hasNext();) {
            Action action = i.next();

            // Test all the types we know.
            switch(action.getType()) {
                case AUTHENTICATION:
                case REGISTRATION:
                break;

                default: {
                    // Type not handled!
                    Log.e(TAG, "Unhandled type: " + action.getType());
                    // Removing through the iterator avoids a ConcurrentModificationException, and
                    // it changes the response object itself.
                    i.remove();
                    break;
                }
            }
        }

        for (Iterator<Action> i = response.getActions().iterator(); i.hasNext();) {
            Action action = i.next();

            switch(action.getType()) {
                case AUTHENTICATION: {
                    AuthenticationAction authAction = (AuthenticationAction) action;
                    // Returns at once with the error. Actions already added to the policy are
                    // ignored, because callers check mError before using mPolicy.
                    if (authAction.allMethodsUnavailable()) {
                        Log.e(TAG,  "all authenticators are UNAVAILABLE");
                        data.mError = Error.AUTHENTICATOR_UNAVAILABLE;
                        return data;
                    }

                    AuthenticationActionImpl authActionInfo = new AuthenticationActionImpl();

                    for (AuthenticationMethod m : authAction.getMethods().values()) {
                        // Methods for which authenticatorFactory returns null are skipped. An
                        // action can therefore be added with no authenticators.
                        AuthenticatorImpl a = authenticatorFactory(m);
                        if (a != null) {
                            // true only for authenticators of the last remaining action, which
                            // assertionSuccess relies on to detect an incomplete final step.
                            a.setBelongsToLastAction(!i.hasNext());
                            a.setChallenge(response.getChallenge());
                            a.setAuthManager(this);
                            authActionInfo.addAuthenticator(a);
                        }
                    }

                    policy.addAction(authActionInfo);
                }
                break;

                case REGISTRATION: {
                    RegistrationAction a = (RegistrationAction)action;

                    AuthenticatorImpl aIMpl = authenticatorFactory(a.getMethod());

                    // If the factory cannot build the method, the whole registration action is
                    // left out of the policy.
                    if (aIMpl != null) {
                        aIMpl.setBelongsToLastAction(!i.hasNext());
                        aIMpl.setChallenge(response.getChallenge());
                        aIMpl.setAuthManager(this);
                        policy.addAction(new RegistrationActionImpl(aIMpl));
                    }

                    break;
                }

                // Cannot be reached while the first pass removes every type other than these two.
                default: {
                    // If something wasn't flagged as unhandled above by the code that
                    // removed them, that is a programming error.
                    throw new IllegalStateException("Unhandled action should have been removed: " + action.getType());
                }
            }
        }
        return data;
    }

    private boolean isDeviceBound() {
       return mUserStorageService.isBound();
    }

    private void doBind(final boolean isRestart) {
        Log.d(TAG, "doing bind");
        // Only the first attempt opens the blocking operation; a resumed attempt arrives with
        // isRestart true.
        if (!isRestart)
            mPolicyListener.blockingOperationBegin();

        // The step is re-queued with isRestart true and this call returns. initialized() resumes
        // it once mAsyncInitializer finishes.
        if (!mAsyncInitializer.wasInitialized(true)) {
            Log.d(TAG, "Initializers not done, waiting");
            mPendingOperation = new AuthenticatePendingOperation(true);
            return;
        }


        // Three chained asynchronous steps: generate device keys, collect device data, then send
        // the bind request carrying the new public key, collected data, request ID, custom params
        // and push token.
        mEncryptor.generateDeviceKeys(new Encryptor.GenerateKeysListener() {
            @Override
            public void onKeyGenerated(final String publicKey) {
                mCollectionApi.collectAllData(new CollectionAPI.CollectionCallback() {
                    @Override
                    public void collectionComplete(CollectionResult result) {
                        String pushToken = mGlobalStorageService.getPushToken();

                        BindRequest request = new BindRequest(publicKey, result, mRequestID, mCustomParams, pushToken, null);

                        mBindService.bindRequest(mUsername, request, new Callback<BindResponse>() {
                            @Override
                            public void success(BindResponse bindResponse, Response response) {
                                Log.d(TAG, "bind request succeeded, device id:" + bindResponse.getDeviceID());

                                // Stored before the response is parsed, so a later login can send
                                // this device ID even if this policy fails.
                                mUserStorageService.setDeviceId(bindResponse.getDeviceID());
                                // Every outcome below reports to listeners, so the blocking
                                // operation is closed first.
                                mPolicyListener.blockingOperationEnd();

                                Data data = buildAuthenticationPolicyFromServiceResponse(bindResponse);

                                if (-1 < data.mError) {
                                    mPolicyListener.authenticationPolicyFailure(data.mError);
                                    mAuthListener.authenticationFailed(data.mError);
                                    return;
                                }

                                // A token means the server finished without further actions, so
                                // the device is bound now. Otherwise the bound flag is set later
                                // by assertionSuccess.
                                if(data.mToken != null) {
                                    mUserStorageService.setBound(true);
                                    mPolicyListener.authenticationPolicySuccess(data.mPolicy);
                                    reportAuthenticationCompletion(data.mToken, data.mHasPendingApprovals);
                                } else {
                                    mPolicyListener.authenticationPolicySuccess(data.mPolicy);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                Log.e(TAG, "bind request failed: " + error.getMessage());
                                mPolicyListener.blockingOperationEnd();

                                int status = mErrorHandler.sdkErrorFromObject(error);

                                // Status 19 is routed to rejection handling, with the error body
                                // as the response. Every other status is reported as a plain
                                // failure.
                                if (19 == status)
                                    doReject((ServiceResponseBase) error.getBody());

                                else {
                                    mAuthListener.authenticationFailed(status);
                                }
                            }
                        });
                    }
                }, null);
            }

            @Override
            public void onKeyGenerationFailure() {
                Log.e(TAG, "failed to generate device keys");
                mPolicyListener.blockingOperationEnd();
                // Key generation failure ends the request with KEYSTORE_ERROR before any network
                // call.
                mAuthListener.authenticationFailed(Error.KEYSTORE_ERROR);
            }
        });
    }

    private void runPendingOperation() {
        if (null != mPendingOperation) {
            PendingOperation tmp = mPendingOperation;
            // Cleared before running so that a step which re-queues itself during run() is not
            // wiped out afterwards.
            mPendingOperation = null;
            tmp.run();
        }
    }

    private void doLogin(final boolean isRestart) {

        Log.d(TAG, "doing login");
        // Same rule as doBind: a resumed attempt must not open a second blocking operation.
        if (!isRestart)
            mPolicyListener.blockingOperationBegin();

        if (!mAsyncInitializer.wasInitialized(true)) {
            Log.d(TAG, "Initializers not done, waiting");
            mPendingOperation = new AuthenticatePendingOperation(true);
            return;
        }

        mCollectionApi.collectAllData(new CollectionAPI.CollectionCallback() {
            @Override
            public void collectionComplete(CollectionResult result) {
                String pushToken = mGlobalStorageService.getPushToken();
                LoginRequest request = new LoginRequest(result, pushToken, null, mRequestID, mCustomParams);

                // Login uses the user and device ID kept in user storage, not the injected
                // mUsername that bind sends.
                mLoginService.loginRequest(mUserStorageService.getUser(),
                                           mUserStorageService.getDeviceId(),
                                           request,
                                           new Callback<LoginResponse>() {
                    @Override
                    public void success(LoginResponse loginResponse, Response response) {
                        Log.d(TAG, "login request succeeded");
                        mPolicyListener.blockingOperationEnd();

                        Data data = buildAuthenticationPolicyFromServiceResponse(loginResponse);

                        if (-1 < data.mError) {
                            mPolicyListener.authenticationPolicyFailure(data.mError);
                            mAuthListener.authenticationFailed(data.mError);
                            return;
                        }

                        // Unlike bind, success does not touch the bound flag; login only runs when
                        // it is already set.
                        if(data.mToken != null) {
                            mPolicyListener.authenticationPolicySuccess(data.mPolicy);
                            reportAuthenticationCompletion(data.mToken, data.mHasPendingApprovals);
                        } else {
                            mPolicyListener.authenticationPolicySuccess(data.mPolicy);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.e(TAG, "login request failed: " + error.getMessage());
                        mPolicyListener.blockingOperationEnd();

                        if (error.getCause() instanceof PrivateKeyNotFoundException) {

                            //
                            // The device key is missing.  Clear all the user data and bind again.
                            //
                            Log.e(TAG, "Device key not found, cleaning up and retrying");

                            // clearAll is called before doBind(false), so the new bind starts from
                            // empty stored data. Because the blocking operation was just closed,
                            // doBind(false) opens a new one.
                            SDK.getInstance().clearAll();
                            doBind(false);

                        } else {

                            int status = mErrorHandler.sdkErrorFromObject(error);
                            // Status 32 takes the same clear-and-rebind path as a missing private
                            // key.
                            if (32 == status) {
                                //
                                // The device is no longer bound.  Clear all the user data and
                                // bind again.
                                //
                                Log.e(TAG, "Received device unbound error, cleaning up and retrying");

                                SDK.getInstance().clearAll();
                                doBind(false);

                            } else if (19 == status)
                                doReject((ServiceResponseBase) error.getBody());

                            else
                                mAuthListener.authenticationFailed(status);
                        }
                    }
                });
            }
        }, null);
    }

    /**
     * A listener that also implements AuthenticationRejectionListener receives the server's
     * rejection info. Any other listener only gets Error.ACCESS_REJECTED.
     */
    private void doReject(ServiceResponseBase response) {
        if (mAuthListener instanceof AuthenticationRejectionListener)
            ((AuthenticationRejectionListener)mAuthListener).authenticationRejected(response.getRejectionInfo());
        else {
           mAuthListener.authenticationFailed(Error.ACCESS_REJECTED);
        }
    }

    /**
     * The pending-approvals flag reaches the listener only when it implements
     * AuthenticationCompletionListener. A plain listener gets the token alone.
     */
    private void reportAuthenticationCompletion(String token, boolean hasPendingApprovals) {
        if (mAuthListener instanceof AuthenticationCompletionListener)
            ((AuthenticationCompletionListener)mAuthListener).authenticationComplete(token, hasPendingApprovals);
        else {
            mAuthListener.authenticationComplete(token);
        }
    }
}
