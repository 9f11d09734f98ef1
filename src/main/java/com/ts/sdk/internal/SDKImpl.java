package com.ts.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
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
import com.ts.common.internal.core.approvals.ApprovalInternal;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.EmptyResponse;
import com.ts.common.internal.core.web.data.approvals.GetApprovalsResponse;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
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
import com.ts.sdk.api.SDK;
import com.ts.sdk.api.ui.ApprovalsListener;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.ConfigurationListener;
import com.ts.sdk.internal.di.components.ActivityComponent;
import com.ts.sdk.internal.di.modules.ActivityConnectorModule;
import com.ts.sdk.internal.gcm.ApprovalsNotificationFormatter;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mBaseComponent is null until initialize() runs. Most calls throw IllegalStateException before
 * that.
 */
public class SDKImpl extends SDK {

    private static final String TAG = SDKImpl.class.getName();

    private BaseComponent mBaseComponent;

    @Override
    public Collection<String> getRegisteredAuthenticators(String _username) {

        if (TextUtils.isEmpty(_username)) {

            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }

        if (null == mBaseComponent) {

            throw new IllegalStateException("SDK not initialized");
        }

        // This component is not installed in the scope, so this query leaves the current scope
        // unchanged.
        UserComponent _userComp = getUserComponent(_username);

        ArrayList<String> registeredAuthMethods = new ArrayList<>();

        /**
         * Iterate over all supported authentication method types and check which auth data is available
         */
        for (AuthenticationMethodType authMethodType : AuthenticationMethodType.values()) {

            if (_userComp.userStorageService().hasAuthData(authMethodType)) {

                registeredAuthMethods.add(authMethodType.methodName());
            }
        }

        // Names appear in AuthenticationMethodType declaration order. The list is empty when no
        // auth data is stored.
        return registeredAuthMethods;
    }

    /**
     * The overloads forward null for an absent method name or optional data.
     */
    @Override
    public Fragment getAuthenticationFragment(Activity _activity, String _username, String _token, boolean _allowFingerprintAuth) {

        return getAuthenticationFragment(_activity, _username, _token, _allowFingerprintAuth, null, null);
    }

    @Override
    public Fragment getAuthenticationFragment(Activity _activity,
                                                 String _username,
                                                 String _token,
                                                 boolean _allowFingerprintAuth,
                                                 HashMap<String,Object> _optionalData) {

        return getAuthenticationFragment(_activity, _username, _token, _allowFingerprintAuth, null, _optionalData);
    }

    @Override
    public Fragment getAuthenticationFragment(Activity _activity,
                                                 String _username,
                                                 String _token,
                                                 boolean _allowFingerprintAuth,
                                                 String _authenticationMethodName) {

        return getAuthenticationFragment(_activity, _username, _token, _allowFingerprintAuth, _authenticationMethodName, null);
    }

    @Override
    public Fragment getAuthenticationFragment(Activity _activity,
                                                 String _username,
                                                 String _token,
                                                 boolean _allowFingerprintAuth,
                                                 String _authenticationMethodName,
                                                 HashMap<String,Object> _optionalData) {

        // Validate parameters
        if (TextUtils.isEmpty(_username)) {

            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }

        if (TextUtils.isEmpty(_token)) {

            throw new IllegalArgumentException("'_token' MUST NOT be empty!");
        }

        /**
         * Authentication fragment requires the Hosting Activity to implement AuthenticationListener interface;
         * this requirement is checked while building the fragment
         */
        return buildAuthenticationFragment(_activity, _username, _token, _allowFingerprintAuth, _authenticationMethodName, _optionalData);
    }

    @Override
    public Fragment getApprovalsFragment(Activity _activity, String _username, String _token) {

        // Validate parameters
        if (TextUtils.isEmpty(_username)) {

            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }

        if (TextUtils.isEmpty(_token)) {

            throw new IllegalArgumentException("'_token' MUST NOT be empty!");
        }

        // instanceof is false for null, so a null Activity is rejected here with
        // IllegalArgumentException.
        if (!(_activity instanceof ApprovalsListener)) {

            String errorMessage = "Hosting Activity MUST implement: " + ApprovalsListener.class.getName();

            throw new IllegalArgumentException(errorMessage);
        }

        // Built before the scope switch; its parent is a UserComponent newly built for _username.
        ActivityComponent _activityComp = getActivityComponent(_activity, _username);

        /**
         * When the user calls the public API we set the current scope to Activity.
         * This is crucial for initializing the API services and module with the correct hosting Activity for serial operations
         */
        ScopeManager.instance().resetToBaseScope();
        ScopeManager.instance().extendScopeWithComponent(ActivityComponent.class, _activityComp);

        ApprovalsFragmentImpl fragment = ApprovalsFragmentImpl.buildWithArgs(_token);

        _activityComp.inject(fragment);

        return fragment;
    }

    @Override
    public Fragment getConfigurationFragment(Activity _activity, String _username, String _token) {

        return getConfigurationFragment(_activity, _username, _token, null);
    }

    @Override
    public Fragment getConfigurationFragment(Activity _activity,
                                                String _username,
                                                String _token,
                                                String _authenticationMethodName)
    {

        // Validate parameters
        if (TextUtils.isEmpty(_username)) {

            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }

        if (TextUtils.isEmpty(_token)) {

            throw new IllegalArgumentException("'_token' MUST NOT be empty!");
        }

        if (!(_activity instanceof ConfigurationListener)) {

            String errorMessage = "Hosting Activity MUST implement: " + ConfigurationListener.class.getName();

            throw new IllegalArgumentException(errorMessage);
        }

        ActivityComponent _activityComp = getActivityComponent(_activity, _username);

        /**
         * When the user calls the public API we set the current scope to Activity.
         * This is crucial for initializing the API services and module with the correct hosting Activity for serial operations
         */
        ScopeManager.instance().resetToBaseScope();
        ScopeManager.instance().extendScopeWithComponent(ActivityComponent.class, _activityComp);

        // Stays null when no method name is given; buildWithArgs receives null in that case.
        AuthenticationMethodType authenticationMethodType = null;

        // Attempt to validate the authentication method type
        if (null != _authenticationMethodName) {

            // This runs after the scope switch above, so when a name is rejected the new Activity
            // scope stays in place.
            try {

                authenticationMethodType = AuthenticationMethodType.fromMethodName(_authenticationMethodName);
            }
            catch (IllegalArgumentException e) {

                // The exception is rethrown with the offending name in the message.
                throw new IllegalArgumentException("Illegal authentication method type: " + _authenticationMethodName);
            }
        }

        ConfigurationFragmentImpl fragment = ConfigurationFragmentImpl.buildWithArgs(_token, authenticationMethodType);

        _activityComp.inject(fragment);

        return fragment;
    }

    @Override
    public Fragment getLoginFragment(Activity _activity, String _username, boolean _allowFingerprintAuth) {

        return getLoginFragment(_activity, _username, _allowFingerprintAuth, null, null);
    }

    @Override
    public Fragment getLoginFragment(Activity _activity,
                                        String _username,
                                        boolean _allowFingerprintAuth,
                                        HashMap<String,Object> _optionalData)
    {
        return getLoginFragment(_activity, _username, _allowFingerprintAuth, null, _optionalData);
    }

    @Override
    public Fragment getLoginFragment(Activity _activity,
                                        String _username,
                                        boolean _allowFingerprintAuth,
                                        String _authenticationMethodName)
    {
        return getLoginFragment(_activity, _username, _allowFingerprintAuth, _authenticationMethodName, null);
    }

    /**
     * Passes a null token to the builder, which marks this as a login rather than an
     * authentication with a token.
     */
    @Override
    public Fragment getLoginFragment(Activity _activity,
                                        String _username,
                                        boolean _allowFingerprintAuth,
                                        String _authenticationMethodName,
                                        HashMap<String,Object> _optionalData)
    {
        // Validate parameters
        if (TextUtils.isEmpty(_username)) {

            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }

        /**
         * Authentication fragment requires the Hosting Activity to implement AuthenticationListener interface;
         * this requirement is checked while building the fragment
         */
        return buildAuthenticationFragment(_activity, _username, null, _allowFingerprintAuth, _authenticationMethodName, _optionalData);
    }

    /**
     * Construct a new instance of authentication fragment.
     *
     * @param _activity                 The hosting activity (MUST implement com.ts.sdk.api.ui.AuthenticationListener)
     * @param _username                 The user the fragment's components are built for
     * @param _token                    Authorization token (null for login)
     * @param _allowFingerprintAuth     Passed to the control flow services as the force-authentication-menu flag
     * @param _authenticationMethodName Optional authentication method name, or null
     * @param _optionalData             Optional Map of key, value pairs passed to the fragment
     * @return The fragment, ready to be added to the hosting activity's UI.
     * @throw IllegalArgumentException if _activity does not implement AuthenticationListener
     */
    private Fragment buildAuthenticationFragment(Activity _activity,
                                                    String _username,
                                                    String _token,
                                                    boolean _allowFingerprintAuth,
                                                    String _authenticationMethodName,
                                                    HashMap<String,Object> _optionalData) {

        // Also rejects a null Activity, because instanceof is false for null.
        if (!(_activity instanceof AuthenticationListener)) {

            String errorMessage = "Hosting Activity MUST implement: " + AuthenticationListener.class.getName();

            throw new IllegalArgumentException(errorMessage);
        }

        ActivityComponent _activityComp = getActivityComponent(_activity, _username);

        // Set on this freshly built component before the fragment is injected from it. The flag
        // applies only to fragments built from this component.
        _activityComp.controlflowServices().setForceAuthenticationMenu(_allowFingerprintAuth);

        /**
         * When the user calls the public API we set the current scope to Activity.
         * This is crucial for initializing the API services and module with the correct hosting Activity for serial operations
         */
        ScopeManager.instance().resetToBaseScope();
        ScopeManager.instance().extendScopeWithComponent(ActivityComponent.class, _activityComp);

        AuthenticationFragmentImpl fragment = AuthenticationFragmentImpl.buildWithParams(_token, _authenticationMethodName, _optionalData);

        _activityComp.inject(fragment);

        return fragment;
    }

    /**
     * Forwards a null listener, so the result is only logged.
     */
    @Override
    public void logout(String _token) {
        this.logout(_token, null);
    }

    /**
     * Checks if there are any pending approvals that were received by the device, but the user hasn't
     * previously answered. This operation may fail if no network connection is available for the device. In this case,
     * the _listener will receive an error notification
     *
     * @param _listener The listener to receive notification after operation was completed(or failed due to network issues)
     */
    @Override
    public void anyPendingApprovals(final SDK.PendingApprovalsListener _listener) {

        final UserComponent _userComp;

        try {

            // Reads whichever UserComponent a previous API call installed. It fails when no call
            // has set a user scope.
            _userComp = ScopeManager.instance().getCurrentScope(UserComponent.class);
        }
        catch (Exception e) {

            Log.e(TAG, "anyPendingApprovals() caught exception: " + e.getMessage());

            throw new IllegalStateException("SDK not initialized or no user registered");
        }

        String userId = _userComp.userStorageService().getUser();
        String deviceId = _userComp.userStorageService().getDeviceId();

        // An unregistered user is answered synchronously with noPendingApprovals(), without any
        // network request.
        if ((null == userId) || (null == deviceId)) {

            Log.d(TAG, "No registered user for device");

            _listener.noPendingApprovals();

        } else {

            Log.d(TAG, "Checking for pending approvals for user");

            _userComp.approvalsService().getApprovals(userId, deviceId, new Callback<GetApprovalsResponse>() {
                @Override
                public void failure(RetrofitError error) {

                    // Error codes: 48 for no network, 50 for any other failure
                    if (error.getKind() == RetrofitError.Kind.NETWORK) {

                        Log.e(TAG, "Could not check for pending approvals. No network connection to server. Notifying listener.");

                        _listener.failedToCheckForPendingApprovals(48);

                    } else {
                        Log.e(TAG, String.format("Could not check for pending approvals. Error: [%s]", error.getMessage()));

                        _listener.failedToCheckForPendingApprovals(50);
                    }
                }

                @Override
                public void success(GetApprovalsResponse getApprovalsResponse, Response response) {
                    Log.d(TAG, "Received approvals, checking for pending");

                    // Stops at the first PENDING approval. An empty list ends in
                    // noPendingApprovals().
                    for (ApprovalInternal currentApproval : getApprovalsResponse.getApprovals()) {

                        if (currentApproval.getStatus().equals(ApprovalInternal.Status.PENDING)) {

                            Log.d(TAG, "Located pending approvals, notifying listener");

                            _listener.hasPendingApprovals();

                            return;
                        }
                    }

                    Log.d(TAG, "No pending approvals, notifying listener");

                    _listener.noPendingApprovals();
                }
            });
        }
    }

    /**
     * Each call also builds a new UserComponent as the parent.
     */
    private ActivityComponent getActivityComponent(Activity _activity, String _username)
    {
        return Dagger2Helper.buildComponent(ActivityComponent.class,
                                            getUserComponent(_username),
                                            new ActivityConnectorModule(_activity));
    }
    /**
     * Builds a new UserComponent on every call, with no caching. Storage state, not component
     * identity, is what persists per user.
     */
    private UserComponent getUserComponent(String _username)
    {
        return Dagger2Helper.buildComponent(UserComponent.class,
                                            mBaseComponent,
                                            new UserCoreServicesModule(_username),
                                            new UserWebServicesModule(mBaseComponent.connectionDetatils(),
                                                                      mBaseComponent.authHeaderInterceptor(),
                                                                      mBaseComponent.verHeaderInterceptor()));
    }

    @Override
    public void logout(String _token, final OperationListener _listener) {

        // Validate parameters
        if (TextUtils.isEmpty(_token)) {

            throw new IllegalArgumentException("'_token' MUST NOT be empty!");
        }

        UserComponent _userComp;

        try {
            _userComp = ScopeManager.instance().getCurrentScope(UserComponent.class);
        }
        catch (Exception e) {

            Log.e(TAG, "logout() caught exception: " + e.getMessage());

            throw new IllegalStateException("SDK not initialized or no user registered");
        }

        UserStorageService _userStorage = _userComp.userStorageService();

        // The device id is sent only after registration has marked the user bound; otherwise null
        // is sent.
        String deviceId = _userStorage.isBound() ? _userStorage.getDeviceId() : null;

        LogoutRequest logoutRequest = new LogoutRequest(_token);

        // _listener may be null, for example when called through logout(String).
        _userComp.logoutService().logout(_userStorage.getUser(), deviceId, logoutRequest, new Callback<EmptyResponse>() {

            @Override
            public void failure(RetrofitError error) {

                Log.e(TAG, "Failed to logout: " + error.getMessage());

                // With a null listener, both outcomes are only logged.
                if (null != _listener) {

                    // Error codes: 16 for no network, 18 for any other failure
                    _listener.operationFailure(error.getKind() == RetrofitError.Kind.NETWORK ? 16 : 18);
                }
            }

            @Override
            public void success(EmptyResponse emptyResponse, Response response) {

                Log.d(TAG, "logout succeeded");

                if (null != _listener) {

                    _listener.operationSuccess();
                }
            }
        });
    }

    /**
     * Register a new device on the server.
     * Device keys are generated and device data collected before the registration request is sent;
     * the _listener is called upon completion or failure.
     *
     * @param _username                 The user-name to be associated with the registered device
     * @param _token                    The authorization token that was previously pulled after successful authentication
     * @param _listener                 The listener to be communicated with when operation completes
     */
    @Override
    public void registerDevice(String _username, String _token, SDKBase.RegisterDeviceListener _listener) {

        // Validate parameters
        if (TextUtils.isEmpty(_username)) {

            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }
        if (TextUtils.isEmpty(_token)) {

            throw new IllegalArgumentException("'_token' MUST NOT be empty!");
        }

        if (null == mBaseComponent) {

            throw new IllegalStateException("SDK not initialized");
        }

        UserComponent _userComp = getUserComponent(_username);

        /**
         * When the user calls the public API we set the current scope to User.
         */

        ScopeManager.instance().resetToBaseScope();

        // Switches the current scope to this user before any asynchronous step starts. Later
        // scope-based calls such as logout, anyPendingApprovals, setPushToken and clearAll act on
        // this user.
        ScopeManager.instance().extendScopeWithComponent(UserComponent.class, _userComp);

         // Get the current scope's user component now that it is reset
        final UserComponent finalUserComp = ScopeManager.instance().getCurrentScope(UserComponent.class);

        // Generate device keys
        ScopeManager.instance().getCurrentScope(UserComponent.class).encryptor().generateDeviceKeys(new Encryptor.GenerateKeysListener() {

            // Runs three steps in sequence: key generation, data collection, then the registration
            // request. A failure at any step ends in registerDeviceFailed(). _listener is not
            // null-checked.
            @Override
            public void onKeyGenerated(final String _publicKey) {

                // Collect data
                finalUserComp.collectionAPI().collectAllData(new CollectionAPI.CollectionCallback() {

                    @Override
                    public void collectionComplete(CollectionResult _result) {

                        // The callbacks use the captured finalUserComp rather than re-reading the
                        // scope. A scope change by another API call while this is in flight does
                        // not redirect the result.
                        RegisterDeviceRequest registerDeviceRequestBody = new RegisterDeviceRequest(_publicKey, _token, _result);

                        finalUserComp.registerDeviceService().registerDevice(finalUserComp.username(), registerDeviceRequestBody,
                                new Callback<RegisterDeviceResponse>() {

                            @Override
                            public void success(RegisterDeviceResponse registerDeviceResponse, Response response) {

                                Log.d(TAG, "register device request complete");

                                // Store device id
                                finalUserComp.userStorageService().setDeviceId(registerDeviceResponse.getDeviceID());

                                // Mark registration process was completed
                                finalUserComp.userStorageService().setBound(true);

                                _listener.registerDeviceComplete();
                            }

                            @Override
                            public void failure(RetrofitError e) {

                                if (e.getKind() == RetrofitError.Kind.NETWORK) {

                                    Log.e(TAG, "Could not register device. No network connection to server. Notifying listener.");

                                } else {

                                    Log.e(TAG, String.format("Could not  register device. Error: [%s]", e.getMessage()));
                                }

                                // Network and non-network failures reach the listener the same
                                // way; only the log line differs.
                                _listener.registerDeviceFailed();
                            }
                        });
                    }

                }, null);
            }

            @Override
            public void onKeyGenerationFailure() {

                Log.e(TAG, "Failed to generate device keys");

                _listener.registerDeviceFailed();
            }
        });
    }

    /**
     *
     * @return The context data collection results to be used by the registerDevice() API call
     */
    @Override
    public RegisterDeviceContextData getRegisterDeviceContextData()
    {
        if (null == mBaseComponent) {

            throw new IllegalStateException("SDK not initialized");
        }

        return mBaseComponent.collectionAPI().registerDeviceContextData();
    }

    /**
     * @param _username A non-empty user name
     * @return          The configuration menu context data for the user's device
     */
    @Override
    public ConfigurationMenuContextData getRegistrationMenuContextData(String _username)
    {
        // Validate parameters
        if (TextUtils.isEmpty(_username)) {

            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }

        if (null == mBaseComponent) {

            throw new IllegalStateException("SDK not initialized");
        }

        // Side effect: the current scope becomes this user, replacing any Activity scope.
        ScopeManager.instance().resetToBaseScope();

        ScopeManager.instance().extendScopeWithComponent(UserComponent.class, getUserComponent(_username));

        UserComponent _registeredUserComp = ScopeManager.instance().getCurrentScope(UserComponent.class);

        // Reads the stored device id directly; the user's bound flag is not checked first.
        return new ConfigurationMenuContextDataImpl(_registeredUserComp.userStorageService().getDeviceId());
    }

    /**
     * This is an asynchronous operation. Depending on device network availability this may or may not be successful.
     *
     * @param _pushToken The new push token
     */
    @Override
    public void setPushToken(String _pushToken) {

        // Validate parameters
        if (TextUtils.isEmpty(_pushToken)) {

            throw new IllegalArgumentException("'_token' MUST NOT be empty!");
        }

        if (null == mBaseComponent) {

            throw new IllegalStateException("SDK not initialized");
        }

        // Equal tokens return early, and the new token is stored before the server call is
        // attempted. So a token whose upload failed or was skipped is not re-sent when the same
        // value is passed again.
        String tokenInStorage = mBaseComponent.globalStorageService().getPushToken();

        /**
         * If new token same as previous one, ignore the new token.
         */
        if ((null != tokenInStorage) && tokenInStorage.equals(_pushToken)) {

            Log.d(TAG, "Push token didn't change, ignoring");

            return;
        }

        /**
         * Store token in storage.
         * If user already registered, send new token to server
         */
        mBaseComponent.globalStorageService().setPushToken(_pushToken);

        // Check if user already registered
        UserComponent _userComp;

        try {
            _userComp = ScopeManager.instance().getCurrentScope(UserComponent.class);

            // Sends only when the current user is bound and the authorization provider reports
            // authorized(false). Otherwise the token is stored locally only.
            if (_userComp.userStorageService().isBound() && mBaseComponent.authorizationProvider().authorized(false)) {

                Log.d(TAG, "Sending new token to server...");

                _userComp.pushTokenWebService().setPushToken(_userComp.userStorageService().getUser(),
                        _userComp.userStorageService().getDeviceId(),
                        new SetPushTokenRequest(_pushToken),
                        new Callback<EmptyResponse>() {
                            @Override
                            public void success(EmptyResponse buzzResponse, Response response) {

                                Log.d(TAG, "Successfully updated push token to server");
                            }

                            @Override
                            public void failure(RetrofitError error) {

                                Log.e(TAG, "Failed updating push token to server: " + error.getMessage());
                            }
                    });
            }
        }
        catch (Exception e) {

            // Also catches the case where no user scope exists yet. The token stays stored and no
            // exception reaches the caller.
            Log.w(TAG, "setPushToken() caught exception: " + e.getMessage());
        }
    }

    @Override
    public void clearAll() {

        if (null == mBaseComponent) {

            throw new IllegalStateException("SDK not initialized");
        }

        // Runs outside the try, so global storage is cleared even when no user scope exists.
        mBaseComponent.globalStorageService().clearAll();

        UserComponent _userComp;

        // User data, the device key and fingerprint data are cleared only for the user in the
        // current scope. An exception in one step skips the steps after it, and it is only logged.
        try {
            _userComp = ScopeManager.instance().getCurrentScope(UserComponent.class);

            _userComp.userStorageService().clearAll();

            _userComp.encryptor().clearDeviceKey();

            _userComp.fingerprintAuth().clear();
        }
        catch (Exception e) {

            Log.w(TAG, "clearAll() caught exception: " + e.getMessage());
        }
    }

    @Override
    public void setLogLevel(int _logLevel) {

        Log.setLogLevel(_logLevel);
    }

    @Override
    public String getVersion() {

        // Locale.US keeps the build number in ASCII digits whatever the default locale is. The
        // result is "2.6.6 (2069)".
        return String.format(Locale.US, "%s (%d)", "2.6.6", 2069);
    }

    @Override
    public NotificationFormatter getNotificationFormatter() {
        return new ApprovalsNotificationFormatter();
    }

    @Override
    public ActivityConnector createActivityConnector(final Activity _activity, String _username)
    {
        if(TextUtils.isEmpty(_username)){
            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }
        ActivityComponent component = null;
        try{
            // Only an ActivityComponent installed by a fragment getter can be found here. The
            // getters for authentication, login, approvals and configuration fragments install
            // one.
            component = ScopeManager.instance().getCurrentScope(ActivityComponent.class);
        }catch(Exception e){
            Log.e(TAG, "createActivityConnector failed: " + e.getMessage());
            throw new IllegalStateException("createActivityConnector() may only be called after an Activity was already provided to SDK API");
        }

        // Compares by reference, so a different instance of the same Activity class is rejected.
        if(_activity != component.activity()){
            throw new IllegalArgumentException("Provided Activity is not the same as the previously provided Activity");
        }

        return component.activityConnector();
    }

    @Override
    public void initialize(Application _application,
                                           String _appID,
                                           String _apiTokenName,
                                           String _apiToken,
                                           SDKBase.ConnectionDetails _connectionDetails,
                                           SDKBase.InitializationListener _listener)
    {
        // The authenticators properties, API interceptor and pinned hashes are passed as null.
        this.initialize(_application, _appID, _apiTokenName, _apiToken, _connectionDetails, null, _listener, null, null);
    }

    /**
     * An overloaded initialization method, allowing to set an optional API interceptor for intercepting and modifying web-service API calls.
     *
     * @param _application          The Android #Application object
     * @param _appID                A non-empty AppID that identifies the host application
     * @param _apiTokenName         A non-empty API token name
     * @param _apiToken             A non-empty API token
     * @param _connectionDetails    The connection details required to initialize the SDK.
     * @param _authenticatorsProps  Optional authenticators properties
     * @param _listener             The initialization listener to be notified when SDK is ready for static API calls
     * @param _apiInterceptor       Optional API interceptor to be injected between the default API stack and the actual web-service API methods
     * @param _pinnedHashes         Optional pinned certificate hashes
     */
    @Override
    public void initialize(Application _application,
                                           String _appID,
                                           String _apiTokenName,
                                           String _apiToken,
                                           SDKBase.ConnectionDetails _connectionDetails,
                                           SDKBase.AuthenticatorsProperties _authenticatorsProps,
                                           SDKBase.InitializationListener _listener,
                                           SDKBase.APIInterceptor _apiInterceptor,
                                           List<String> _pinnedHashes) {

        // Validate parameters
        if (TextUtils.isEmpty(_appID)) {

            throw new IllegalArgumentException("'_appid' MUST NOT be empty!");
        }

        if (TextUtils.isEmpty(_apiTokenName)) {

            throw new IllegalArgumentException("'_apiTokenName' MUST NOT be empty!");
        }

        if (TextUtils.isEmpty(_apiToken)) {

            throw new IllegalArgumentException("'_apiToken' MUST NOT be empty!");
        }

        // Assign app id
        WebServiceHelper.sAppID = _appID;

        // Assign optional api interceptor
        WebServiceHelper.sCustomInterceptor = _apiInterceptor;

        // Assign optional pinned hashes
        WebServiceHelper.sPinnedHashes = _pinnedHashes;

        // Replaces any earlier component on a repeated initialize. Every method that checks
        // mBaseComponent for null depends on this assignment having run first.
        mBaseComponent = Dagger2Helper.buildComponent(BaseComponent.class,
                                                      new BaseModule(_application.getApplicationContext()),
                new PropertiesModule(_connectionDetails, _authenticatorsProps),
                new WebServiceModule());

        // Must run before any ScopeManager.instance() call in this class. The base scope that
        // resetToBaseScope() returns to is the component created here.
        ScopeManager.initInstance(mBaseComponent);

        // Setup authorization provider
        mBaseComponent.authorizationProvider().setProperties(_apiTokenName, _apiToken, "auth-control-mobile-client");

        // Notify the listener that SDK was initialized
        _listener.initialized();
    }

    @Override
    public boolean isDeviceRegistered(String _username) {
        // Validate parameters
        if (TextUtils.isEmpty(_username)) {

            throw new IllegalArgumentException("'_username' MUST NOT be empty!");
        }

        if (null == mBaseComponent) {

            throw new IllegalStateException("SDK not initialized");
        }

        // Side effect: leaves this user as the current scope for later scope-based calls.
        ScopeManager.instance().resetToBaseScope();
        ScopeManager.instance().extendScopeWithComponent(UserComponent.class, getUserComponent(_username));

        UserComponent _userComp = ScopeManager.instance().getCurrentScope(UserComponent.class);

        return _userComp.userStorageService().isBound();
    }
}
