/*
 * Fetches a registration policy from the configuration menu service and sends register and
 * unregister requests for individual authenticators. fetchPolicy stores the listener, queues a
 * ConfigurationPendingOperation, subscribes to the AsyncInitializer and then runs the queued
 * operation at once. If initialization is not finished, getConfigurationMenu requeues a restart
 * operation, which initialized later runs. Every server call first gathers device data through
 * CollectionAPI and sends it with the username and device ID; register and unregister calls also
 * send the stored token. A successful menu response becomes a RegistrationPolicyImpl whose
 * authenticators come from the inherited factory and carry this manager.
 */
package com.ts.policy_sdk.internal.core.authentication;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.Error;
import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.collection.CollectionResult;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.web.AuthenticatorRegistrationService;
import com.ts.common.internal.core.web.ConfigurationMenuService;
import com.ts.common.internal.core.web.data.config_menu.GetConfigMenuRequest;
import com.ts.common.internal.core.web.data.config_menu.GetConfigMenuResponse;
import com.ts.common.internal.core.web.data.controlflow.Action;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.registration.AuthenticatorRegistrationRequest;
import com.ts.common.internal.core.web.data.registration.AuthenticatorRegistrationResponse;
import com.ts.policy_sdk.api.core.policy.RegistrationPolicy;
import com.ts.policy_sdk.api.core.policy.RegistrationPolicyListener;
import com.ts.policy_sdk.internal.core.policy.RegistrationPolicyImpl;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegistrationPolicyManagerImpl extends PolicyManagerBase implements SDKBase.InitializationListener, RegistrationPolicyManager {

    private static final String TAG = RegistrationPolicyManagerImpl.class.getName();

    /**
     * All injected fields are package-private so the members injector can set them. mUsername and
     * the device ID from mUserStorageService go into each service call.
     */
    @Inject
    AuthenticatorRegistrationService mAuthRegService;
    @Inject
    ConfigurationMenuService mConfigMenuService;

    @Inject
    AsyncInitializer mAsyncInitializer;
    @Inject
    CollectionAPI mCollectionAPI;
    @Inject
    UserStorageService mUserStorageService;
    @Inject @Named("uid")
    String mUsername;

    @Inject
    ErrorHandler mErrorHandler;

    /**
     * A single slot for deferred work. A newer operation replaces any older one that has not yet
     * run.
     */
    private interface PendingOperation {
        void run();
    }
    /**
     * Null until fetchPolicy runs. failedToInitialize relies on this to tell whether a fetch is
     * waiting.
     */
    private RegistrationPolicyListener mPolicyListener;
    /**
     * Sent in every register and unregister request and returned unchanged by getToken.
     */
    private String mRegToken;
    private PendingOperation mPendingOperation;

    public RegistrationPolicyManagerImpl(String _regToken) {
        mRegToken = _regToken;
    }

    /**
     * _restart is true only when the call comes from the operation requeued below. That
     * operation's first attempt already called blockingOperationBegin, so each fetch signals begin
     * once and end once. Trace: fetchPolicy queues false, begin fires, the initializers are still
     * pending, and true is queued. Later, initialized runs it, begin is skipped, and success or
     * failure calls end.
     */
    private void getConfigurationMenu(final boolean _restart) {
        Log.d(TAG, "getting configuration menu");

        if (!_restart) {
            mPolicyListener.blockingOperationBegin();
        }
        if (!mAsyncInitializer.wasInitialized(true)) {
            Log.d(TAG, "Initializers not done, waiting");

            // Initializations aren't done yet.  Save this operation.
            mPendingOperation = new ConfigurationPendingOperation(true);
            // The blocking operation stays open here. It is closed by the restarted call's
            // response or by failedToInitialize.
            return;
        }
        // The menu request is sent only after data collection completes, and it carries the
        // collected result.
        mCollectionAPI.collectAllData(new CollectionAPI.CollectionCallback() {
                                          @Override
                                          public void collectionComplete(CollectionResult _collectionResult) {
                                              mConfigMenuService.getConfigurationMenu(mUsername, mUserStorageService.getDeviceId(), new GetConfigMenuRequest(_collectionResult), new Callback<GetConfigMenuResponse>() {
                                                  @Override
                                                  public void success(GetConfigMenuResponse getConfigMenuResponse, Response response) {
                                                      Log.d(TAG, "get configuration menu succeeded");

                                                      // End is signalled before the policy is built, so
                                                      // the listener sees the blocking operation close
                                                      // before the success callback.
                                                      mPolicyListener.blockingOperationEnd();
                                                      RegistrationPolicy policy = buildRegistrationPolicyFromConfigMenuResponse(getConfigMenuResponse, RegistrationPolicyManagerImpl.this);

                                                      mPolicyListener.registrationPolicyFetchSuccess(policy);
                                                  }
                                                  @Override
                                                  public void failure(RetrofitError retrofitError) {
                                                      Log.e(TAG, "get configuration menu failed: " + retrofitError.getMessage());

                                                      mPolicyListener.blockingOperationEnd();
                                                      // The Retrofit error is turned into an SDK error
                                                      // code by the injected handler.
                                                      mPolicyListener.registrationPolicyFetchFailure(mErrorHandler.sdkErrorFromObject(retrofitError));
                                                  }
                                              });
                                          }
                                      }, null);
    }

    /**
     * The slot is cleared before running because run may store a new restart operation. Clearing
     * it afterwards would discard that operation, so initialized would find nothing to run and the
     * fetch would get no response.
     */
    private void runPendingOperation() {

        if (mPendingOperation != null) {
            PendingOperation op = mPendingOperation;
            mPendingOperation = null;
            op.run();
        }
    }

    // This is only used for registration, so only the assertion ID is needed which means we don't
    // need to handle methods with multiple steps.
    private boolean setAuthenticatorAssertionIDFromRegistrationResponse(AuthenticatorImpl _authenticator, AuthenticatorRegistrationResponse _response) {
        // Top-level list
        List<Action> registrationFlow = _response.getActionsForRegistrationFlow();
        // A null or empty flow means no assertion ID can be taken, which is reported to the caller
        // as false.
        if (registrationFlow == null || registrationFlow.isEmpty()) {
            Log.e(TAG, "No registration controlflow received");
            return false;
        }
        // Only the first action is read, and it must be an AuthenticationAction; otherwise the
        // cast throws ClassCastException.
        AuthenticationAction authAction = (AuthenticationAction) registrationFlow.get(0);
        AuthenticationMethod baseMethod = _authenticator.getBaseMethod();

        // The action's methods are looked up by the authenticator's type. For example, a PIN
        // authenticator reads the PIN entry, and a response without one returns false.
        AuthenticationMethod matching = authAction.getMethods().get(baseMethod.getType());
        if (matching == null) {
            Log.e(TAG, "Missing assertion ID for method: " + _authenticator.getBaseMethod().getType());
            return false;
        }
        // The assertion ID, validation rules and other parameters of the matching entry are
        // written onto the authenticator's own base method.
        baseMethod.setAssertionId(matching.getAssertionId());
        baseMethod.setValidationRules(matching.getValidationRules());

        baseMethod.copyParams(matching);
        return true;
    }
    /**
     * Methods for which the factory returns null are left out. For example, a menu listing PIN and
     * FACE on a device whose face authenticator is unsupported gives a policy holding only the PIN
     * authenticator. The manager argument is attached to each kept authenticator, and the menu
     * success path passes this instance.
     */
    public RegistrationPolicy buildRegistrationPolicyFromConfigMenuResponse(GetConfigMenuResponse _response, RegistrationPolicyManager _regPolicyManager) {
        RegistrationPolicyImpl result = new RegistrationPolicyImpl();

        for (AuthenticationMethod method: _response.getAuthenticators()) {
            AuthenticatorImpl authenticator = authenticatorFactory(method);

            if (authenticator != null) {
                authenticator.setRegManager(_regPolicyManager);
                result.addAuthenticator(authenticator);
            }
        }

        return result;
    }

    @Override
    public void failedToInitialize(int _errorCode) {
        // Initializations failed - call the callback object and return error code
        mAsyncInitializer.removeListener(this);

        // If policyListener isn't null then it means the call to fetch the policy was already made
        // and we need to call the callback then... otherwise we shouldn't need to.
        if (mPolicyListener != null) {
            // Closes the blocking operation that getConfigurationMenu opened before reporting the
            // failure.
            mPolicyListener.blockingOperationEnd();
            // The received _errorCode is not passed on; the listener gets AUTHORIZATION_ERROR
            // instead.
            mPolicyListener.registrationPolicyFetchFailure(Error.AUTHORIZATION_ERROR);
        }
    }

    /**
     * The listener is registered before the queued operation runs, so an initialization that is
     * still pending will later reach initialized or failedToInitialize here.
     */
    @Override
    public void fetchPolicy(RegistrationPolicyListener _listener) {
        mPolicyListener = _listener;
        // false marks the first attempt, so getConfigurationMenu calls blockingOperationBegin.
        mPendingOperation = new ConfigurationPendingOperation(false);
        mAsyncInitializer.addListener(this);
        runPendingOperation();
    }

    @Override
    public String getToken() {
        return mRegToken;
    }

    /**
     * Unsubscribes first, then runs whatever was queued. If nothing was queued, the call only logs
     * and unsubscribes.
     */
    @Override
    public void initialized() {
        Log.d(TAG, "Initializers done");

        mAsyncInitializer.removeListener(this);
        runPendingOperation();
    }

    /**
     * Unlike the policy fetch, this does not check the AsyncInitializer or signal blocking
     * operations.
     */
    @Override
    public void sendRegistrationRequest(final AuthenticatorImpl _authenticator, final RegistrationRequestListener _listener) {
        Log.d(TAG, "requesting registration for method: " + _authenticator.typeName());

        mCollectionAPI.collectAllData(new CollectionAPI.CollectionCallback() {
                                          @Override
                                          public void collectionComplete(CollectionResult _collectionResult) {
                                              // The request carries the authenticator's type name,
                                              // its centralised flag, the stored registration
                                              // token and the collected device data.
                                              AuthenticatorRegistrationRequest request = new AuthenticatorRegistrationRequest(
                                                      _authenticator.typeName(),
                                                      _authenticator.getBaseMethod().isCentralised(),
                                                      mRegToken,
                                                      _collectionResult);

                                              mAuthRegService.registerAuthenticator(mUsername, mUserStorageService.getDeviceId(), request, new Callback<AuthenticatorRegistrationResponse>() {
                                                  @Override
                                                  public void success(AuthenticatorRegistrationResponse authenticatorRegistrationResponse, Response response) {
                                                      Log.d(TAG, "register request succeeded");

                                                      // The challenge is stored before the assertion ID is
                                                      // parsed, so it stays set even when parsing then
                                                      // fails.
                                                      _authenticator.setChallenge(authenticatorRegistrationResponse.getChallenge());

                                                      if (!setAuthenticatorAssertionIDFromRegistrationResponse(_authenticator, authenticatorRegistrationResponse)) {
                                                          Log.e(TAG, "failed to parse assertion ID");
                                                          // A successful HTTP call is still reported as a
                                                          // failure with DATA_PROCESSING_ERROR when the
                                                          // response holds no usable assertion entry.
                                                          _listener.registrationRequestFailure(Error.DATA_PROCESSING_ERROR);
                                                          return;
                                                      }

                                                      _listener.registrationRequestSuccess();
                                                  }

                                                  @Override
                                                  public void failure(RetrofitError retrofitError) {
                                                      Log.d(TAG, "register request failed: " + retrofitError.getMessage());

                                                      _listener.registrationRequestFailure(mErrorHandler.sdkErrorFromObject(retrofitError));
                                                  }
                                              });
                                          }
                                      }, null);
    }

    /**
     * Sends the same request shape as registration, but to the unregister endpoint. The response's
     * registration flow is not read.
     */
    @Override
    public void sendUnregisterRequest(final AuthenticatorImpl _authenticator, final RegistrationRequestListener _listener) {
        Log.d(TAG, "removing configuration for method: " + _authenticator.typeName());

        mCollectionAPI.collectAllData(new CollectionAPI.CollectionCallback() {
                                          @Override
                                          public void collectionComplete(CollectionResult _collectionResult) {
                                              AuthenticatorRegistrationRequest request = new AuthenticatorRegistrationRequest(
                                                      _authenticator.typeName(),
                                                      _authenticator.getBaseMethod().isCentralised(),
                                                      mRegToken,
                                                      _collectionResult);

                                              mAuthRegService.unregisterAuthenticator(mUsername, mUserStorageService.getDeviceId(), request, new Callback<AuthenticatorRegistrationResponse>() {
                                                  @Override
                                                  public void success(AuthenticatorRegistrationResponse authenticatorRegistrationResponse, Response response) {
                                                      Log.d(TAG, "unregister request succeeded");

                                                      // The lock flag comes from the response. The status
                                                      // is set to unregistered, the same value the factory
                                                      // uses for an invalidated fingerprint.
                                                      _authenticator.getBaseMethod().setLocked(authenticatorRegistrationResponse.hasLockStatus());
                                                      _authenticator.getBaseMethod().setStatus("unregistered");

                                                      _listener.registrationRequestSuccess();
                                                  }

                                                  @Override
                                                  public void failure(RetrofitError retrofitError) {
                                                      Log.d(TAG, "unregister request failed: " + retrofitError.getMessage());

                                                      _listener.registrationRequestFailure(mErrorHandler.sdkErrorFromObject(retrofitError));
                                                  }
                                              });
                                          }
                                      }, null);

    }

    /**
     * Captures the restart flag so a deferred getConfigurationMenu call knows whether begin was
     * already signalled.
     */
    private class ConfigurationPendingOperation implements PendingOperation {
        private boolean mIsRestart;

        ConfigurationPendingOperation(boolean _isRestart) {
            mIsRestart = _isRestart;
        }
        @Override
        public void run() {
            getConfigurationMenu(mIsRestart);
        }
    }
}
