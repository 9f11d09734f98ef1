/*
 * Implements the public SDK entry points by building dependency-injection components and
 * installing them in the shared ScopeManager, which the rest of the SDK reads to find the current
 * user and Activity. initialize must run first: it builds the base component that every user
 * component is derived from and seeds ScopeManager with it. Most user-facing calls reset the scope
 * to that base and then add a fresh user component, and an activity component too for policy and
 * approval flows. logout, setPushToken, clearAll and createActivityConnector do not take a
 * username; they act on whatever scope the most recent such call left behind, so the order of
 * calls decides which user they affect.
 */
package com.ts.policy_sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.ConfigurationMenuContextData;
import com.ts.common.api.core.RegisterDeviceContextData;
import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.collection.CollectionResult;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.api.ui.ActivityConnector;
import com.ts.common.api.ui.NotificationFormatter;
import com.ts.common.api.ui.OperationListener;
import com.ts.common.internal.core.ConfigurationMenuContextDataImpl;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.EmptyResponse;
import com.ts.common.internal.core.web.data.logout.LogoutRequest;
import com.ts.common.internal.core.web.data.pushtoken.SetPushTokenRequest;
import com.ts.common.internal.core.web.data.register_device.RegisterDeviceRequest;
import com.ts.common.internal.core.web.data.register_device.RegisterDeviceResponse;
import com.ts.common.internal.di.Dagger2Helper;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.common.internal.di.Utilities.WebServiceHelper;
import com.ts.common.internal.di.components.BaseComponent;
import com.ts.common.internal.di.components.UserComponent;
import com.ts.common.internal.di.modules.BaseModule;
import com.ts.common.internal.di.modules.PropertiesModule;
import com.ts.common.internal.di.modules.UserCoreServicesModule;
import com.ts.common.internal.di.modules.UserWebServicesModule;
import com.ts.common.internal.di.modules.WebServiceModule;
import com.ts.policy_sdk.api.SDK;
import com.ts.policy_sdk.api.core.AuthenticationListener;
import com.ts.policy_sdk.api.core.approvals.ApprovalOperationListener;
import com.ts.policy_sdk.api.core.approvals.ApprovalsListener;
import com.ts.policy_sdk.api.core.policy.AuthenticationPolicyListener;
import com.ts.policy_sdk.api.core.policy.RegistrationPolicyListener;
import com.ts.policy_sdk.internal.core.approvals.ApprovalsManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.AuthenticationPolicyManagerImpl;
import com.ts.policy_sdk.internal.core.authentication.RegistrationPolicyManagerImpl;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.modules.ActivityConnectorModule;
import com.ts.policy_sdk.internal.gcm.ApprovalsNotificationFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * This is the implementation of the SDK that is hidden behind the API class {@link SDK}
 *
 */
public class SDKImpl extends SDK {
    /**
     * Log tag is the fully qualified class name, shared by every log line in this class and its
     * anonymous callbacks.
     */
    private static final String TAG = SDKImpl.class.getName();
    /**
     * Null until initialize runs. clearAll, isDeviceRegistered, registerDevice, setPushToken, the
     * two context-data getters and the approval methods check it and throw IllegalStateException
     * when it is null. Each later initialize call replaces it.
     */
    private BaseComponent mBaseComponent;

    // ------------------------------------------------------------
    // Dagger components management
    // ------------------------------------------------------------

    private ActivityComponent getActivityComponent(Activity _activity, String _username) {
        // The user component is registered in ScopeManager before the activity component is built,
        // so code resolved through the activity component can look up the current user scope.
        // Callers reset the scope first and register the returned ActivityComponent themselves
        // afterwards.
        UserComponent userComponent = getUserComponent(_username);
        ScopeManager.instance().extendScopeWithComponent(UserComponent.class, userComponent);
        // The activity component depends on the user component and wraps the given Activity.
        // createActivityConnector later compares against this stored Activity.
        return Dagger2Helper.buildComponent(ActivityComponent.class, userComponent, new ActivityConnectorModule(_activity));
    }

    // ------------------------------------------------------------

    private UserComponent getUserComponent(String _username) {
        // Builds the component from new module instances on every call, keyed by the username. The
        // user web services reuse the base component's connection details and its auth and version
        // header interceptors, so a user component cannot be built before initialize has set
        // mBaseComponent.
        return Dagger2Helper.buildComponent(UserComponent.class,
                mBaseComponent,
                new UserCoreServicesModule(_username),
                new UserWebServicesModule(mBaseComponent.connectionDetatils(), mBaseComponent.authHeaderInterceptor(), mBaseComponent.verHeaderInterceptor()));
    }

    // ------------------------------------------------------------
    // SDK Implementation
    // ------------------------------------------------------------

    /**
     * Implementation convenience method for {@link SDK#initialize(Application, String, String, String, SDKBase.ConnectionDetails, SDKBase.InitializationListener)}
     *
     * @param _application
     * @param _appid
     * @param _apiTokenName
     * @param _apiToken
     * @param _connectionDetails
     * @param _properties
     * @param _initializationListener
     */
    @Override
    public void initialize(Application _application, String _appid, String _apiTokenName, String _apiToken,
                           ConnectionDetails _connectionDetails, AuthenticatorsProperties _properties,
                           InitializationListener _initializationListener, APIInterceptor _customInterceptor,
                           List<String> pinnedHashes) {
        // All three checks run before any static or component state is touched, so a rejected call
        // leaves a previous initialization in place.
        if (TextUtils.isEmpty(_appid)) {
            throw new IllegalArgumentException("'_appid' MUST NOT be empty!");
        }
        if (TextUtils.isEmpty(_apiTokenName)) {
            throw new IllegalArgumentException("'_apiTokenName' MUST NOT be empty!");
        }
        if (TextUtils.isEmpty(_apiToken)) {
            throw new IllegalArgumentException("'_apiToken' MUST NOT be empty!");
        }

        // These static WebServiceHelper fields are set before the components are built. A later
        // initialize overwrites them for the whole process, including with null from the short
        // overload.
        WebServiceHelper.sAppID = _appid;
        WebServiceHelper.sCustomInterceptor = _customInterceptor;
        WebServiceHelper.sPinnedHashes = pinnedHashes;

        // A null properties argument becomes an AuthenticatorsProperties built from two nulls, so
        // PropertiesModule always receives an object.
        if (_properties == null) {
            _properties = new AuthenticatorsProperties(null, null);
        }

        // The application context is passed instead of the given Application reference. The
        // connection details go into PropertiesModule as given, without a null check here.
        mBaseComponent = Dagger2Helper.buildComponent(BaseComponent.class,
                new BaseModule(_application.getApplicationContext()),
                new PropertiesModule(_connectionDetails, _properties),
                new WebServiceModule());

        // Seeds ScopeManager with the base component. Every later resetToBaseScope call returns to
        // this component.
        ScopeManager.initInstance(mBaseComponent);

        // Registers the API token name and value, together with a fixed client identifier string,
        // on the authorization provider that the web service interceptors rely on.
        mBaseComponent.authorizationProvider().setProperties(
                _apiTokenName,
                _apiToken,
                "auth-control-mobile-client");

        // The listener is called synchronously before initialize returns. A null listener throws
        // NullPointerException only after all setup above has already happened.
        _initializationListener.initialized();
    }

    @Override
    public void initialize(Application _application, String _appid, String _apiTokenName, String _apiToken, ConnectionDetails _connectionDetails, InitializationListener _initializationListener) {
        // The short overload passes null properties (replaced by defaults above), a null custom
        // interceptor and null pinned hashes.
        initialize(_application, _appid, _apiTokenName, _apiToken, _connectionDetails, null, _initializationListener, null, null);
    }

    /**
     * Clears all SDK persisted data, including cryptographic keys
     */
    @Override
    public void clearAll() {
        if (mBaseComponent == null) {
            throw new IllegalStateException("SDK not initialized");
        }

        // Global storage is cleared outside the try block, so it is wiped even when no user scope
        // can be found.
        mBaseComponent.globalStorageService().clearAll();
        try {
            // Clears the storage, device key and fingerprint data of whichever user component is
            // current. Any exception from the lookup or from a step is only logged, and the steps
            // after the failing one do not run.
            UserComponent userScope = ScopeManager.instance().getCurrentScope(UserComponent.class);
            userScope.userStorageService().clearAll();
            userScope.encryptor().clearDeviceKey();
            userScope.fingerprintAuth().clear();
        } catch (Exception e) {
            Log.e(TAG, "clearAll() caught exception: " + e.getMessage());
        }
    }

    /**
     * Convenience method for  {@link UserStorageService#isBound()}
     *
     * @param _username
     * @return true if the device is registered for the given user
     */
    @Override
    public boolean isDeviceRegistered(String _username) {
        if (TextUtils.isEmpty(_username)) {
            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }
        if (mBaseComponent == null) {
            throw new IllegalStateException("SDK not initialized");
        }

        // Replaces the current scope with a new user component for this username. Later logout,
        // setPushToken or clearAll calls therefore act on this user.
        ScopeManager.instance().resetToBaseScope();
        ScopeManager.instance().extendScopeWithComponent(UserComponent.class, getUserComponent(_username));
        // Reads the bound flag that registerDevice sets to true after the server accepts the
        // registration.
        return ScopeManager.instance().getCurrentScope(UserComponent.class).userStorageService().isBound();
    }

    /**
     * Convenience method for {@link ActivityConnector} creation.
     *
     * @param _activity Note: The supplied Activity MUST be the same instance previously provided to an SDK API call.
     * @param _username The user name, must not be empty
     * @return An Activity connector to the given Activity, which can be used to finalize ongoing operations with or without the parent Activity.
     * @throws IllegalArgumentException if the given Activity is not the same as the previously provided Activity
     *                                  or if _username is empty
     * @throws IllegalStateException    if no Activity was provided to the SDK API yet
     * @see com.ts.common.api.ui.ActivityConnector
     */
    @Override
    public ActivityConnector createActivityConnector(Activity _activity, String _username) {
        if (TextUtils.isEmpty(_username)) {
            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }
        // The activity component comes from the most recent getAuthenticationPolicy,
        // getRegistrationPolicy or approval call. Any failure to find it is turned into
        // IllegalStateException.
        ActivityComponent activityComponent = null;
        try {
            activityComponent = ScopeManager.instance().getCurrentScope(ActivityComponent.class);
        } catch (Exception e) {
            Log.e(TAG, "createActivityConnector failed: " + e.getMessage());
            throw new IllegalStateException("createActivityConnector() may only be called after an Activity was already provided to SDK API");
        }

        // Uses reference identity, not equals. A new instance of the same Activity class, for
        // example one recreated after rotation, is rejected.
        if (_activity != activityComponent.activity()) {
            throw new IllegalArgumentException("Provided Activity is not the same as the previously provided Activity");
        }

        return activityComponent.activityConnector();
    }

    @Override
    public NotificationFormatter getNotificationFormatter() {
        // Returns a new formatter on each call. It holds no link to the current scope.
        return new ApprovalsNotificationFormatter();
    }

    @Override
    public void registerDevice(String _username, String _token, RegisterDeviceListener _listener) {
        if (TextUtils.isEmpty(_username)) {
            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }
        if (TextUtils.isEmpty(_token)) {
            throw new IllegalArgumentException("'_token' MUST NOT be empty!");
        }
        if (mBaseComponent == null) {
            throw new IllegalStateException("SDK not initialized");
        }
        // Reset ScopeManager
        ScopeManager.instance().resetToBaseScope();

        // Build user component and make it available to the entire SDK
        ScopeManager.instance().extendScopeWithComponent(UserComponent.class, getUserComponent(_username));

        // The callbacks below keep this reference, so they write to this user's storage even if
        // another call changes the scope before the network reply arrives.
        final UserComponent finalUserComp = ScopeManager.instance().getCurrentScope(UserComponent.class);

        // Generate keys
        ScopeManager.instance().getCurrentScope(UserComponent.class)
                .encryptor().generateDeviceKeys(new Encryptor.GenerateKeysListener() {
            @Override
            public void onKeyGenerated(final String _publicKey) {
                // The second argument to collectAllData is passed as null.
                finalUserComp.collectionAPI().collectAllData(new CollectionAPI.CollectionCallback() {
                    @Override
                    public void collectionComplete(CollectionResult _collectionResult) {
                        // The request combines the newly generated public key, the caller's token
                        // and the collected device data.
                        final RegisterDeviceRequest request = new RegisterDeviceRequest(_publicKey, _token, _collectionResult);

                        // The username comes from the user component rather than the method
                        // argument, although that component was built from the same argument.
                        finalUserComp.registerDeviceService().registerDevice(
                                finalUserComp.username(),
                                request,
                                new Callback<RegisterDeviceResponse>() {
                                    @Override
                                    public void success(RegisterDeviceResponse responseResult, Response response) {
                                        Log.d(TAG, "register device request complete");

                                        // The device id is stored before the bound flag is set.
                                        // isBound therefore turns true only after a server-issued
                                        // id has been saved on this path.
                                        finalUserComp.userStorageService().setDeviceId(responseResult.getDeviceID());
                                        finalUserComp.userStorageService().setBound(true);

                                        _listener.registerDeviceComplete();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The error kind only changes the log text. The listener
                                        // gets the same registerDeviceFailed call either way, with
                                        // no error details.
                                        if (error.getKind() == RetrofitError.Kind.NETWORK) {
                                            Log.e(TAG, "Could not register device. No network connection to server. Notifying listener.");
                                        } else {
                                            Log.e(TAG, String.format("Could not  register device. Error: [%s]", error.getMessage()));
                                        }

                                        _listener.registerDeviceFailed();
                                    }
                                });
                    }
                }, null);
            }

            @Override
            public void onKeyGenerationFailure() {
                Log.e(TAG, "Failed to generate device keys");
                // A key-generation failure reports failure before any data collection or network
                // request is made.
                _listener.registerDeviceFailed();
            }
        });
    }

    @Override
    public void logout(String _token, final OperationListener _listener) {
        if (TextUtils.isEmpty(_token)) {
            throw new IllegalArgumentException("'_token' MUST NOT be empty!");
        }

        // No username is taken. The user is whichever user component the last scope-setting call
        // installed, and having none becomes IllegalStateException.
        final UserComponent userComp;
        try {
            userComp = ScopeManager.instance().getCurrentScope(UserComponent.class);
        } catch (Exception e) {
            Log.e(TAG, "logout() caught exception: " + e.getMessage());
            throw new IllegalStateException("SDK not initialized or no user registered");
        }

        UserStorageService userStorageService = userComp.userStorageService();

        // The stored device id is sent only when the device is bound; otherwise deviceId is null.
        String deviceId = userStorageService.isBound() ? userStorageService.getDeviceId() : null;
        LogoutRequest request = new LogoutRequest(_token);
        // The user sent to the server is read from user storage, not from the scope's username.
        userComp.logoutService().logout(userStorageService.getUser(), deviceId, request, new Callback<EmptyResponse>() {
            @Override
            public void success(EmptyResponse emptyResponse, Response response) {
                Log.d(TAG, "logout succeeded");

                // The listener is optional; the one-argument logout overload passes null, and
                // results are then only logged.
                if (_listener != null) {
                    _listener.operationSuccess();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, "Failed to logout: " + error.getMessage());

                if (_listener != null) {
                    // The Retrofit error is converted through the user component's error handler
                    // before it reaches the listener.
                    _listener.operationFailure(userComp.errorHandler().sdkErrorFromObject(error));
                }
            }
        });
    }

    @Override
    public void logout(String _token) {
        logout(_token, null);
    }


    @Override
    public void setPushToken(final String _token) {
        if (TextUtils.isEmpty(_token)) {
            throw new IllegalArgumentException("'_token' MUST NOT be empty!");
        }
        if (mBaseComponent == null) {
            throw new IllegalStateException("SDK not initialized");
        }

        // Compares with the stored token. For example, with "a" stored, a call with "a" returns
        // here without contacting the server, while "b" is saved and may then be sent.
        String oldToken = mBaseComponent.globalStorageService().getPushToken();
        if (oldToken != null && oldToken.equals(_token)) {
            Log.d(TAG, "Push token didn't change, ignoring");
            return;
        }

        // The token is saved before any upload is attempted. A repeat call with the same value
        // returns early above even when the earlier upload did not succeed.
        mBaseComponent.globalStorageService().setPushToken(_token);

        try {
            UserComponent userScope = ScopeManager.instance().getCurrentScope(UserComponent.class);
            // The token is sent only when the current user is bound and the authorization check
            // passes. Otherwise it stays stored locally.
            if (userScope.userStorageService().isBound() && mBaseComponent.authorizationProvider().authorized(false)) {
                Log.d(TAG, "Sending new token to server...");
                userScope.pushTokenWebService().setPushToken(
                        userScope.userStorageService().getUser(),
                        userScope.userStorageService().getDeviceId(),
                        new SetPushTokenRequest(_token),
                        new Callback<EmptyResponse>() {
                            @Override
                            public void success(EmptyResponse emptyResponse, Response response) {
                                Log.d(TAG, "Successfully updated push token to server");
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                Log.e(TAG, "Failed updating push token to server: " + error.getMessage());
                            }
                        }
                );
            }
        } catch (Exception e) {
            Log.w(TAG, "setPushToken() caught exception: " + e.getMessage());
        }
    }

    @Override
    public void setLogLevel(int logLevel) {
        // Sets a static level on the shared logger, affecting every class that logs through it.
        Log.setLogLevel(logLevel);
    }

    @Override
    public void getAuthenticationPolicy(Activity _activity, String _username,
                                        AuthenticationPolicyListener _listener) {
        // Passes null for both the requested authenticator and the context data.
        getAuthenticationPolicy(_activity, _username, null, null, _listener);
    }

    @Override
    public void getAuthenticationPolicy(Activity _activity, String _username, HashMap<String, Object> contextData,
                                        AuthenticationPolicyListener _listener) {
        // Passes a null requested authenticator, keeping the context data.
        getAuthenticationPolicy(_activity, _username, null, contextData, _listener);
    }

    @Override
    public void getAuthenticationPolicy(Activity _activity, String _username, String _requestedAuthenticator,
                                        AuthenticationPolicyListener _listener) {
        // Passes null context data, keeping the requested authenticator.
        getAuthenticationPolicy(_activity, _username, _requestedAuthenticator, null, _listener);
    }

    @Override
    public void getAuthenticationPolicy(Activity _activity, String _username, String _requestedAuthenticator,
                                        HashMap<String, Object> contextData, AuthenticationPolicyListener _listener) {
        if (TextUtils.isEmpty(_username)) {
            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }
        // A null Activity also fails this instanceof test, so it is rejected here with
        // IllegalArgumentException.
        if (!(_activity instanceof AuthenticationListener)) {
            throw new IllegalArgumentException("Hosting Activity MUST implement: " + AuthenticationListener.class.getName());
        }

        // Drops the user and activity components of any earlier operation before building new ones
        // for this user.
        ScopeManager.instance().resetToBaseScope();

        ActivityComponent activityComponent = getActivityComponent(_activity, _username);
        // The activity component is registered after the user component, which
        // getActivityComponent registered itself.
        ScopeManager.instance().extendScopeWithComponent(ActivityComponent.class, activityComponent);

        AuthenticationPolicyManagerImpl authenticationManager = new AuthenticationPolicyManagerImpl();
        // Injection must happen before fetchPolicy so the manager's dependencies are set when the
        // fetch starts.
        activityComponent.inject(authenticationManager);

        authenticationManager.fetchPolicy(_listener, _requestedAuthenticator, contextData);
    }

    @Override
    public RegisterDeviceContextData getRegisterDeviceContextData() {
        if (mBaseComponent == null) {
            throw new IllegalStateException("SDK not initialized");
        }
        // Needs only the base scope, so it does not touch the current user scope.
        return mBaseComponent.collectionAPI().registerDeviceContextData();
    }

    @Override
    public ConfigurationMenuContextData getRegistrationMenuContextData(String _username) {
        if (TextUtils.isEmpty(_username)) {
            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }
        if (mBaseComponent == null) {
            throw new IllegalStateException("SDK not initialized");
        }

        // Like isDeviceRegistered, this replaces the current scope with a new user component for
        // this username.
        ScopeManager.instance().resetToBaseScope();
        ScopeManager.instance().extendScopeWithComponent(UserComponent.class, getUserComponent(_username));

        UserComponent userComponent = ScopeManager.instance().getCurrentScope(UserComponent.class);

        // Wraps the device id stored for this user, which registerDevice sets after a successful
        // registration.
        return new ConfigurationMenuContextDataImpl(userComponent.userStorageService().getDeviceId());
    }

    @Override
    public String getVersion() {
        // Locale.US keeps the build number in ASCII digits whatever the device locale, producing
        // "2.6.6 (2069)".
        return String.format(Locale.US, "%s (%d)", "2.6.6", 2069);
    }

    @Override
    public void getRegistrationPolicy(Activity _activity, String _username, String _registrationToken,
                                      RegistrationPolicyListener _listener) {
        if (TextUtils.isEmpty(_username)) {
            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }
        // Unlike getAuthenticationPolicy, this method does not check that the Activity implements
        // AuthenticationListener.
        if (TextUtils.isEmpty(_registrationToken)) {
            throw new IllegalArgumentException("'_token' MUST NOT be empty!");
        }

        // Reset ScopeManager
        ScopeManager.instance().resetToBaseScope();

        ActivityComponent activityComponent = getActivityComponent(_activity, _username);

        ScopeManager.instance().extendScopeWithComponent(ActivityComponent.class, activityComponent);

        // The registration token goes to the constructor, while the listener goes to fetchPolicy
        // after injection.
        RegistrationPolicyManagerImpl policyManager = new RegistrationPolicyManagerImpl(_registrationToken);

        activityComponent.inject(policyManager);

        policyManager.fetchPolicy(_listener);
    }

    @Override
    public void approveApproval(Activity _activity, String _username, String _id, String _token, ApprovalOperationListener _listener) {

        if (TextUtils.isEmpty(_username)) {
            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }
        if (TextUtils.isEmpty(_token)) {
            throw new IllegalArgumentException("'_token' MUST NOT be empty!");
        }
        if (TextUtils.isEmpty(_id)) {
            throw new IllegalArgumentException("'_id' MUST NOT be empty!");
        }
        if (mBaseComponent == null) {
            throw new IllegalStateException("SDK not initialized");
        }

        // Same scope setup as getAuthenticationPolicy: reset, build user and activity components,
        // register the activity component.
        ScopeManager.instance().resetToBaseScope();

        ActivityComponent activityComponent = getActivityComponent(_activity, _username);

        ScopeManager.instance().extendScopeWithComponent(ActivityComponent.class, activityComponent);

        // A new manager is created and injected on every call. It is not kept between calls.
        ApprovalsManagerImpl approvalsManager = new ApprovalsManagerImpl();
        activityComponent.inject(approvalsManager);
        // approve takes the token before the id, the reverse of this method's parameter order.
        approvalsManager.approve(_token, _id, _listener);
    }

    @Override
    public void declineApproval(Activity _activity, String _username, String _id, String _token, ApprovalOperationListener _listener) {
        if (TextUtils.isEmpty(_username)) {
            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }
        if (TextUtils.isEmpty(_token)) {
            throw new IllegalArgumentException("'_token' MUST NOT be empty!");
        }
        if (TextUtils.isEmpty(_id)) {
            throw new IllegalArgumentException("'_id' MUST NOT be empty!");
        }
        if (mBaseComponent == null) {
            throw new IllegalStateException("SDK not initialized");
        }

        // Same reset-and-build sequence as approveApproval, so a decline also replaces any earlier
        // activity component.
        ScopeManager.instance().resetToBaseScope();

        ActivityComponent activityComponent = getActivityComponent(_activity, _username);
        ScopeManager.instance().extendScopeWithComponent(ActivityComponent.class, activityComponent);

        ApprovalsManagerImpl approvalsManager = new ApprovalsManagerImpl();
        activityComponent.inject(approvalsManager);
        // As with approve, the token is passed before the id.
        approvalsManager.decline(_token, _id, _listener);
    }

    @Override
    public void getApprovals(Activity _activity, String _username, String _token, ApprovalsListener _listener) {
        if (TextUtils.isEmpty(_username)) {
            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }
        if (TextUtils.isEmpty(_token)) {
            throw new IllegalArgumentException("'_token' MUST NOT be empty!");
        }
        if (mBaseComponent == null) {
            throw new IllegalStateException("SDK not initialized");
        }

        // Resets the scope so the approvals list is fetched with components built for this
        // username only.
        ScopeManager.instance().resetToBaseScope();

        ActivityComponent activityComponent = getActivityComponent(_activity, _username);

        ScopeManager.instance().extendScopeWithComponent(ActivityComponent.class, activityComponent);

        ApprovalsManagerImpl approvalsManager = new ApprovalsManagerImpl();
        activityComponent.inject(approvalsManager);
        // Only the token and listener are passed; no approval id is needed to list approvals.
        approvalsManager.getApprovals(_token, _listener);
    }

}
