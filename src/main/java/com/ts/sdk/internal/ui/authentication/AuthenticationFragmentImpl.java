/*
 * Authenticates one user inside a fragment: it binds the device when storage says it is unbound
 * and logs in otherwise, hands the server response to the control-flow services, and reports the
 * outcome to the injected AuthenticationListener. Work waits in a single pending-operation slot
 * that runs when the view is created or when the async initializers finish, so an early attempt is
 * retried without a second progress dialog. Server errors become listener error codes, an access
 * rejection runs the rejection flow, and login errors showing the device is unknown clear all SDK
 * data and fall back to binding.
 */
package com.ts.sdk.internal.ui.authentication;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.PlaceholderData;
import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.collection.CollectionResult;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.encryption.PrivateKeyNotFoundException;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.api.ui.AuthenticationCompletionListener;
import com.ts.common.api.ui.AuthenticationRejectionListener;
import com.ts.common.api.ui.ForgotPasswordListener;
import com.ts.common.api.ui.OperationListener;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.BindService;
import com.ts.common.internal.core.web.LoginService;
import com.ts.common.internal.core.web.data.ServiceResponseBase;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.bind.BindRequest;
import com.ts.common.internal.core.web.data.bind.BindResponse;
import com.ts.common.internal.core.web.data.login.LoginRequest;
import com.ts.common.internal.core.web.data.login.LoginResponse;
import com.ts.sdk.api.SDK;
import com.ts.sdk.api.ui.AuthenticationFragment;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowFragmentImpl;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Listens for initialization so a queued attempt can resume once setup ends, and forwards
 * forgot-password requests straight to the injected listener.
 */
public class AuthenticationFragmentImpl extends ControlFlowFragmentImpl
                                        implements SDKBase.InitializationListener, ForgotPasswordListener
                                            , AuthenticationFragment
{
    private static final String TAG = AuthenticationFragmentImpl.class.getName();

    /**
     * Bundle keys for the three optional arguments; a key is present only when buildWithParams
     * received a non-null value for it.
     */
    private static final String PARAMS_ARG_KEY = "bundle.params";
    private static final String TOKEN_ARG_KEY = "bundle.token";
    private static final String REQ_ID_ARG_KEY = "bundle.req_id";

    @Inject
    ProgressDialogHelper mProgressDialog;

    @Inject
    AsyncInitializer mAsyncInitializer;

    @Inject
    AuthenticationListener mListener;

    @Inject
    BindService mBindService;

    @Inject
    LoginService mLoginService;

    @Inject
    CollectionAPI mCollectionApi;

    @Inject
    UserStorageService mUserStorageService;

    @Inject
    Encryptor mEncryptor;

    @Inject
    AssertService mAssertService;

    @Inject
    GlobalStorageService mGlobalStorageService;

    @Inject
    ControlFlowSupportServices mCFServices;

    /**
     * Username injected under the name uid; it is sent as the user in every bind and login
     * request.
     */
    @Inject @Named("uid") String mUsername;

    /**
     * Optional values copied into every bind and login request; each stays null when the caller
     * gave none.
     */
    private HashMap<String, Object> mCustomParams = null;
    private String mRegToken = null;
    private String mRequestID = null;

    /**
     * Each non-null value goes both into the fields, for use right away, and into the arguments
     * bundle, so the values survive when the system recreates the fragment from its arguments.
     */
    public static AuthenticationFragmentImpl buildWithParams(String regToken, String requestID, HashMap<String, Object> params)
    {
        AuthenticationFragmentImpl ret = new AuthenticationFragmentImpl();
        Bundle b = new Bundle();
        if (null != params) {
            b.putSerializable(PARAMS_ARG_KEY, params);
        }
        if (null != regToken) {
            b.putSerializable(TOKEN_ARG_KEY, regToken);
        }
        if (null != requestID) {
            b.putSerializable(REQ_ID_ARG_KEY, requestID);
        }
        ret.mCustomParams = params;
        ret.mRegToken = regToken;
        ret.mRequestID = requestID;
        ret.setArguments(b);
        return ret;
    }

    /**
     * One deferred step. The fragment holds at most one in mPendingOperation, and a newer step
     * replaces an older one that has not run yet.
     */
    private static interface PendingOperation {
        public void run();
    }

    /**
     * Chooses between bind and login when it runs, not when it is queued, so it sees the bound
     * flag as it is at that moment. mIsRestart is true when an earlier attempt already opened the
     * progress dialog.
     */
    private class AuthenticatePendingOperation implements PendingOperation {
        private boolean mIsRestart;
        AuthenticatePendingOperation(boolean isRestart) {
            mIsRestart = isRestart;
        }
        @Override
        public void run() {
            if (!isDeviceBound()) {
                doBind(mIsRestart);
            } else {
                doLogin(mIsRestart);
            }
        }
    }

    /**
     * Defers a placeholder success so the control-flow services hear of it only when the fragment
     * next runs its pending step, from onCreateView or initialized.
     */
    private class PlaceholderSuccessPendingOperation implements PendingOperation {
        private String mToken;
        private OperationListener mListener;
        public PlaceholderSuccessPendingOperation(String token, OperationListener listener) {
            mListener = listener;
            mToken = token;
        }
        @Override
        public void run() {
            mCFServices.placeholderSuccess(mToken, mListener);
        }
    }

    /**
     * The next step to run; null means nothing is waiting. It starts as a first authentication
     * attempt.
     */
    private PendingOperation mPendingOperation;

    /**
     * Queuing authentication here means creating the view is enough to start it, with no other
     * call needed.
     */
    public AuthenticationFragmentImpl() {
        readArguments();
        mPendingOperation = new AuthenticatePendingOperation(false);
    }

    /** Reads the custom parameters, token and request id; onCreateView reads them again for a fragment the system recreated. */
    private void readArguments() {
        Bundle args = getArguments();
        if (null != args) {
            if (args.containsKey(PARAMS_ARG_KEY)) {
                mCustomParams = (HashMap<String, Object>)args.getSerializable(PARAMS_ARG_KEY);
            }
            if (args.containsKey(TOKEN_ARG_KEY)) {
                mRegToken = (String)args.getSerializable(TOKEN_ARG_KEY);
            }
            if (args.containsKey(REQ_ID_ARG_KEY)) {
                mRequestID = (String)args.getSerializable(REQ_ID_ARG_KEY);
            }
        }
    }

    /**
     * The bound flag is set only after a bind's control flow succeeds, so a device whose bind flow
     * failed still counts as unbound and binds again next time.
     */
    private boolean isDeviceBound() {
        return mUserStorageService.isBound();
    }

    private void doBind(boolean isRestart) {
        Log.d(TAG, "doing bind");
        // On a restart the dialog is already open from the first attempt, so it is not shown a
        // second time.
        if (!isRestart) {
            mProgressDialog.showProgressDialog();
        }
        // When setup is not finished, the attempt is re-queued as a restart and left open for
        // initialized() to run; the dialog stays up while it waits.
        if (!mAsyncInitializer.wasInitialized(true)) {
            Log.d(TAG, "Initializers not done, waiting");
            mPendingOperation = new AuthenticatePendingOperation(true);
            return;
        }
        // Order matters: the request needs the public key, so data collection and the bind call
        // start only inside the key-generation callback.
        mEncryptor.generateDeviceKeys(new Encryptor.GenerateKeysListener() {
            @Override
            public void onKeyGenerated(final String publicKey) {

                mCollectionApi.collectAllData( new CollectionAPI.CollectionCallback() {
                    @Override
                    public void collectionComplete(CollectionResult result)
                    {

                        String pushToken = mGlobalStorageService.getPushToken();
                        // The request carries the new public key, the collected device data, the
                        // request id, the custom params, the current push token and the
                        // registration token.
                        BindRequest bindRequest = new BindRequest(publicKey, result, mRequestID, mCustomParams, pushToken, mRegToken);

                        mBindService.bindRequest(mUsername, bindRequest, new retrofit.Callback<BindResponse>()
                        {
                            @Override
                            public void success(BindResponse bindResponse, Response response)
                            {
                                Log.d(TAG, "bind request succeeded, device id:" + bindResponse.getDeviceID());
                                // The server's device id is stored before the control flow runs,
                                // but the device counts as bound only once that flow succeeds.
                                mUserStorageService.setDeviceId(bindResponse.getDeviceID());
                                mProgressDialog.dismissProgressDialog();
                                mCFServices.runControlFlowFromServiceResponse(true, bindResponse, AuthenticationFragmentImpl.this, AuthenticationFragmentImpl.this, new ControlFlowRunner.CompletionListener() {
                                    @Override
                                    public void success(ControlFlowRunner.CompletionListener.Data data)
                                    {
                                        Log.d(TAG, "bind control flow completed");
                                        mUserStorageService.setBound(true);
                                        reportAuthenticationCompletion(data.token, data.hasPendingApprovals);
                                    }
                                    @Override
                                    public void failure(ControlFlowRunner.CompletionListener.Error error)
                                    {
                                        Log.e(TAG, "bind control flow failed: " + error);
                                        // If the bind fails we clear out all the data
                                        SDK.getInstance().clearAll();
                                        // The failure is reported only after clearAll, so by the
                                        // time the listener hears of it the SDK data is already
                                        // gone.
                                        mListener.authenticationFailed(mCFServices.controlFlowErrorToAuthenticationListenerError(error));
                                    }
                                    @Override
                                    public void perform(String data, PlaceholderData listener) {
                                        Log.e(TAG, "External (placeholder) authenticator requested");
                                        // Placeholder steps go to the app's listener together with
                                        // the data string and the PlaceholderData object the
                                        // listener needs to continue.
                                        mListener.performAuthentication(data, listener);
                                    }
                                });
                            }
         

                            @Override
                            public void failure(RetrofitError retrofitError)
                            {
                                Log.e(TAG, "bind request failed: " + retrofitError.getMessage());
                                mProgressDialog.dismissProgressDialog();

                                // A network failure is reported before any attempt to read a
                                // server body, because a network-level Retrofit error carries no
                                // response.
                                if (RetrofitError.Kind.NETWORK == retrofitError.getKind()) {
                                    mListener.authenticationFailed(AuthenticationListener.ERROR_NETWORK);
                                } else {
                                    try {
                                        // A missing body makes getErrorCode throw, and a body of
                                        // another type fails the cast; both land in the catch
                                        // below and are reported as data-processing errors.
                                        BindResponse resp = (BindResponse)retrofitError.getBody();
                                        int errorCode = resp.getErrorCode();
                                        if (errorCode == ServicesModel.Error.BAD_API_TOKEN) {
                                            Log.e(TAG, "Received api token error");
                                            mListener.authenticationFailed(AuthenticationListener.ERROR_AUTHORIZATION);
                                        } else if (ServicesModel.Error.VERSION_NOT_SUPPORTED == errorCode) {
                                            mListener.authenticationFailed(AuthenticationListener.ERROR_VERSION_NOT_SUPPORTED);
                                        } else if (ServicesModel.Error.ACCESS_REJECTED == errorCode) {
                                            // A rejected bind reports nothing at this point;
                                            // doReject tells the listener once the rejection flow
                                            // ends.
                                            doReject(resp);
                                        } else {
                                            //
                                            // Other error from the server, cannot differentiate
                                            //
                                            mListener.authenticationFailed(AuthenticationListener.ERROR_DATA_PROCESSING);
                                        }
                                    } catch (Exception e) {
                                        // We failed to parse the error. Play it safe.
                                        Log.e(TAG, "failed to parse error response: " + retrofitError.getMessage());
                                        mListener.authenticationFailed(AuthenticationListener.ERROR_DATA_PROCESSING);
                                    }
                                }
                            }
                        });
                    }
                }, null);
            }
            @Override
            public void onKeyGenerationFailure() {
                // A key failure ends the attempt: the dialog is closed, the listener gets a
                // data-processing error and nothing is queued for a retry.
                Log.e(TAG, "Failed to generate device keys");
                mProgressDialog.dismissProgressDialog();
                mListener.authenticationFailed(AuthenticationListener.ERROR_DATA_PROCESSING);
            }
        });
    }

    /**
     * Handles the dialog and initialization the same way doBind does, but sends no public key; the
     * request instead carries the stored device id next to the username.
     */
    private void doLogin(boolean isRestart) {
        Log.d(TAG, "doing login");
        if (!isRestart) {
            mProgressDialog.showProgressDialog();
        }
        if (!mAsyncInitializer.wasInitialized(true)) {
            Log.d(TAG, "Initializers not done, waiting");
            mPendingOperation = new AuthenticatePendingOperation(true);
            return;
        }

        mCollectionApi.collectAllData( new CollectionAPI.CollectionCallback() {
            @Override
            public void collectionComplete(CollectionResult result) {
                
                String pushToken = mGlobalStorageService.getPushToken();
                LoginRequest loginRequest = new LoginRequest(result, pushToken, mRegToken, mRequestID, mCustomParams);
                
                mLoginService.loginRequest(mUsername, mUserStorageService.getDeviceId(), loginRequest, new Callback<LoginResponse>()
                {
                    @Override
                    public void success(LoginResponse loginResponse, Response response)
                    {
                        Log.d(TAG, "login request succeeded");
                        mProgressDialog.dismissProgressDialog();
                        mCFServices.runControlFlowFromServiceResponse(true, loginResponse, AuthenticationFragmentImpl.this, AuthenticationFragmentImpl.this, new ControlFlowRunner.CompletionListener() {
                            @Override
                            public void success(ControlFlowRunner.CompletionListener.Data data)
                            {
                                Log.d(TAG, "login control flow completed");
                                reportAuthenticationCompletion(data.token, data.hasPendingApprovals);
                            }
     
                            @Override
                            public void failure(ControlFlowRunner.CompletionListener.Error error)
                            {
                                Log.e(TAG, "login control flow failed: " + error);
                                // A device the server no longer knows is cleared and bound again
                                // from scratch; doBind(false) opens a new progress dialog because
                                // this one was closed on login success.
                                if (error == ControlFlowRunner.CompletionListener.Error.DEVICE_UNBOUND) {
                                    Log.e(TAG, "Received device unbound error, cleaning up and retrying");
                                    SDK.getInstance().clearAll();
                                    doBind(false);
                                } else {
                                    mListener.authenticationFailed(mCFServices.controlFlowErrorToAuthenticationListenerError(error));
                                }
                            }
                            @Override
                            public void perform(String data, PlaceholderData listener) {
                                Log.d(TAG, "External (placeholder) authenticator requested");
                                mListener.performAuthentication(data, listener);
                            }
                        });
                    }

                    @Override
                    public void failure(RetrofitError retrofitError)
                    {
                        Log.e(TAG, "login request failed: " + retrofitError.getMessage());
                        mProgressDialog.dismissProgressDialog();

                        if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                            mListener.authenticationFailed(AuthenticationListener.ERROR_NETWORK);
                        } else {
                            // A missing private key is checked on the error's cause before any
                            // body is read; the device is cleared and rebound, and binding
                            // generates a fresh key pair.
                            if (retrofitError.getCause() instanceof PrivateKeyNotFoundException) {
                                Log.e(TAG, "Device key not found, cleaning up and retrying");
                                SDK.getInstance().clearAll();
                                doBind(false);
                            } else {
                                try {
                                    LoginResponse resp = (LoginResponse) retrofitError.getBody();
                                    int errorCode = resp.getErrorCode();
                                    // Not-bound and not-found both take the same clear-and-rebind
                                    // path as an unbound control-flow result. Login has no
                                    // bad-token branch, so that code ends here as a
                                    // data-processing error.
                                    if (errorCode == ServicesModel.Error.DEVICE_NOT_BOUND || errorCode == ServicesModel.Error.DEVICE_NOT_FOUND) {
                                        Log.e(TAG, "Received device unbound error, cleaning up and retrying");
                                        SDK.getInstance().clearAll();
                                        doBind(false);
                                    } else if (ServicesModel.Error.VERSION_NOT_SUPPORTED == errorCode) {
                                        mListener.authenticationFailed(AuthenticationListener.ERROR_VERSION_NOT_SUPPORTED);
                                    } else if (ServicesModel.Error.ACCESS_REJECTED == errorCode) {
                                        doReject(resp);
                                    } else {
                                        mListener.authenticationFailed(AuthenticationListener.ERROR_DATA_PROCESSING);
                                    }
                                } catch (Exception e) {
                                    // We failed to parse the error. Play it safe.
                                    Log.e(TAG, "failed to parse error response: " + retrofitError.getMessage());
                                    mListener.authenticationFailed(AuthenticationListener.ERROR_DATA_PROCESSING);
                                }
                            }
                        }
                    }
                });
            }
        }, null);
    }

    /**
     * Takes the common response base type so bind and login rejections share this path; the
     * rejection info is read once to run the flow and again to report it.
     */
    private void doReject(final ServiceResponseBase response) {
        //
        // Run the rejection control flow, then let the client know the
        // authentication was rejected.
        //
        mCFServices.runControlFlowFromRejectionInfo(response.getRejectionInfo(), AuthenticationFragmentImpl.this, new ControlFlowRunner.CompletionListener() {
            @Override
            public void success(ControlFlowRunner.CompletionListener.Data data)
            {
                if (mListener instanceof AuthenticationRejectionListener) {
                    ((AuthenticationRejectionListener)mListener).authenticationRejected(response.getRejectionInfo());
                } else {
                    // This is an error from the SDK's perspective. The developer
                    // has exported an authentication activity not respecting the
                    // authentication rejection interface.
                    mListener.authenticationFailed(AuthenticationListener.ERROR_ACCESS_REJECTED);
                }
            }

            @Override
            public void failure(ControlFlowRunner.CompletionListener.Error error) {
                // The rejection flow is expected to end only through success; a failure or
                // placeholder request throws instead, and the listener is told nothing.
                throw new IllegalStateException("Should not be here");
            }

            @Override
            public void perform(String data, PlaceholderData listener) {
                throw new IllegalStateException("Should not be here");
            }
        });
    }

    /**
     * Listeners implementing AuthenticationCompletionListener also learn whether approvals are
     * pending; other listeners get only the token, and the flag is dropped.
     */
    private void reportAuthenticationCompletion(String authToken, boolean hasPendingApprovals) {
        if (mListener instanceof AuthenticationCompletionListener) {
            ((AuthenticationCompletionListener)mListener).authenticationComplete(authToken, hasPendingApprovals);
        } else {
            mListener.authenticationComplete(authToken);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call builds the view first, and only then does the pending step run; this is
        // where the first authentication attempt starts.
        View retView = super.onCreateView(inflater, container, savedInstanceState);
        readArguments();
        // Example: after the first attempt has run with initialization already done, the slot is
        // null, so a recreated view starts nothing.
        if (null != mPendingOperation) {
            runPendingOperation();
        } else {
            Log.d(TAG, "No pending operation on shown fragment");
        }
        return retView;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // Registering here lets initialized() resume a queued attempt; onDetach removes this
            // registration so a detached fragment gets no callbacks.
            mAsyncInitializer.addListener(this);
        } catch (ClassCastException e) {
            Log.e(TAG, "Activity MUST implement SDKBase.InitializationListener");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mAsyncInitializer.removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "Fragment on resume invoked, triggering initializers if needed");
        // The result is ignored; the call is made only for its side effect, which the log line
        // describes as triggering the initializers.
        mAsyncInitializer.wasInitialized(true);
    }

    /**
     * The slot is cleared before the step runs, not after, because the step may queue a new one
     * while it waits for initialization, and clearing afterward would throw that one away.
     */
    private void runPendingOperation() {
        if (null != mPendingOperation) {
            PendingOperation op = mPendingOperation;
            mPendingOperation = null;
            op.run();
        }
    }

    //
    // InitializationListener interface
    //
    @Override
    public void initialized() {
        Log.d(TAG, "Initializers done");
        // The fragment unregisters first, so once the queued step has been handed off it receives
        // no further initialization callbacks.
        mAsyncInitializer.removeListener(this);
        runPendingOperation();
    }

    // One of the async initializers failed
    @Override
    public void failedToInitialize(int error) {
        Log.e(TAG, "initialization failed: " + error);
        mAsyncInitializer.removeListener(this);
        // Every initialization failure is reported as an authorization error, whatever its code;
        // the dialog opened by a waiting attempt is closed first.
        mProgressDialog.dismissProgressDialog();
        mListener.authenticationFailed(AuthenticationListener.ERROR_AUTHORIZATION);
    }

    @Override
    public void forgotPassword() {
        Log.d(TAG, "forgot password request received");
        mListener.forgotPassword();
    }

    @Override
    public void placeholderSuccess(String token, OperationListener listener)
    {
        // Nothing runs here: the success is only queued, and it is sent when onCreateView or
        // initialized next runs the pending step. Any queued authentication that has not run yet
        // is replaced.
        mPendingOperation = new PlaceholderSuccessPendingOperation(token, listener);
    }
}
