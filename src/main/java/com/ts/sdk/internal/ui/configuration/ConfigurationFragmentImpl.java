/*
 * Shows the authenticator configuration screen and registers or removes authenticators from it. A
 * pending operation queued in the constructor runs from onCreateView, or from initialized() if the
 * async initializers were not ready yet. It collects device data, fetches the configuration menu,
 * drops methods this device cannot support, and puts the result into a new ConfigurationComponent
 * scope. Every later call (configure, removeConfiguration, methodSelected) reads that scope, so
 * they depend on the menu having loaded. Register and unregister each send a request, then run the
 * returned control flow; the challenge from the response is passed to the method interactor picked
 * by methodSelected.
 */
package com.ts.sdk.internal.ui.configuration;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.PlaceholderData;
import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.collection.CollectionResult;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.web.AuthenticatorRegistrationService;
import com.ts.common.internal.core.web.ConfigurationMenuService;
import com.ts.common.internal.core.web.data.ApiResponseBase;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.config_menu.GetConfigMenuRequest;
import com.ts.common.internal.core.web.data.config_menu.GetConfigMenuResponse;
import com.ts.common.internal.core.web.data.controlflow.Action;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.core.web.data.registration.AuthenticatorRegistrationRequest;
import com.ts.common.internal.core.web.data.registration.AuthenticatorRegistrationResponse;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.R;
import com.ts.sdk.api.ui.ConfigurationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.di.components.ConfigurationComponent;
import com.ts.sdk.internal.di.modules.ConfigurationModule;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.methods.MethodConfigInteractorBase;
import com.ts.sdk.internal.ui.controlflow.ControlFlowFragmentImpl;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as the configuration menu interactor and as the provider of the current method interactor,
 * and is passed to the ConfigurationModule as both. It listens to the async initializer so that
 * the first menu request can wait for initialization to finish.
 */
public class ConfigurationFragmentImpl extends ControlFlowFragmentImpl 
                                       implements SDKBase.InitializationListener, 
                                                  ConfigurationMenuInteractor,
                                                  MethodInteractor.Provider 
{
    /**
     * Bundle keys for the arguments set in buildWithArgs. onCreateView reads them back, so the
     * values come back when the framework recreates the fragment from its arguments.
     */
    private static final String REG_TOKEN_ARG_KEY     = "bundle.config.reg_token";
    private static final String START_METHOD_ARG_KEY  = "bundle.config.start_method";
    
    static final String TAG = ConfigurationFragmentImpl.class.getName ();
    
    @Inject ProgressDialogHelper     mProgressDialogHelper;
    @Inject ConfigurationMenuService mConfigMenuService;
    @Inject AuthenticatorRegistrationService mAuthRegService;
    
    @Inject ControlFlowSupportServices mCFServices;
    @Inject AsyncInitializer    mAsyncInitializer;
    
    @Inject CollectionAPI       mCollectionAPI;
    @Inject UserStorageService  mUserStorageService;
    
    /**
     * Only fingerprint, face and eye are filtered by device support when the menu is built; other
     * method types need no injected authenticator here.
     */
    @Inject @Named ("FACE")   InteractiveUserAuthenticator mFaceAuthenticator;
    @Inject @Named ("EYE")    UserAuthenticator            mEyeAUthenticator;
    @Inject @Named ("FINGERPRINT")    UserAuthenticator    mFingerprintAuthenticator;
    /**
     * User id sent with every menu, register and unregister request, together with the stored
     * device id.
     */
    @Inject @Named ("uid")    String                       mUsername;

    @Inject
    EventsListener mEventsListener;
    
    /**
     * Registration token given to the ConfigurationModule and placed in every register and
     * unregister request.
     */
    String mRegToken;
    /**
     * Challenge from the most recent register or unregister response; methodSelected passes it to
     * the chosen interactor before starting it.
     */
    String mChallenge;
    /**
     * Optional method to open by itself once the menu arrives. Null means no auto-selection.
     */
    private AuthenticationMethodType mStartMethodType;
    private ConfigurationListener    mListener;
    /**
     * Interactor started by the last successful methodSelected call, returned by get(). It stays
     * null until then, and keeps its old value when an unsupported type is selected.
     */
    private MethodInteractor         mCurrentMethodInteractor;
    /**
     * Created only when the menu request succeeds. The fade methods below dereference it, so they
     * must not run before the menu has loaded.
     */
    private ConfigurationViewImpl    mConfigurationView; 
    
    
    /**
     * Work deferred until the view exists or the async initializers finish. runPendingOperation
     * runs it at most once.
     */
    private interface PendingOperation
    {
        public void run ();
    }
    
    /**
     * Deferred menu request. The restart flag records whether the progress dialog is already
     * showing.
     */
    private class ConfigurationPendingOperation implements PendingOperation
    {
        /**
         * True when this request was queued by getConfigurationMenu itself because initialization
         * was unfinished; the dialog it showed then is still up, so it is not shown again.
         */
        private boolean mIsRestart;
        
        ConfigurationPendingOperation (boolean isRestart)
        {
            mIsRestart = isRestart;
        }
        
        @Override
        public void run ()
        {
            getConfigurationMenu (mIsRestart);
        }
    }
    
    private PendingOperation mPendingOperation;
    
    /**
     * Fields are set directly for immediate use and also stored in the arguments bundle. Only the
     * bundle survives recreation, and onCreateView reads it back.
     */
    public static ConfigurationFragmentImpl buildWithArgs (String regToken, AuthenticationMethodType methodType)
    {
        ConfigurationFragmentImpl f = new ConfigurationFragmentImpl ();
        Bundle args = new Bundle ();
        
        args.putSerializable (REG_TOKEN_ARG_KEY, regToken);
        args.putSerializable (START_METHOD_ARG_KEY, methodType);
        
        f.mRegToken      = regToken;
        f.mStartMethodType = methodType;
        f.setArguments (args);
        
        return f;
    }
    
    public ConfigurationFragmentImpl ()
    {
        final Bundle args = getArguments ();
        
        if (null != args) {
            mRegToken      = (String) args.getSerializable (REG_TOKEN_ARG_KEY);
            mStartMethodType = (AuthenticationMethodType) args.getSerializable (START_METHOD_ARG_KEY);
        }
    
        // Every new instance starts with a first, non-restart menu request queued. onCreateView
        // runs it.
        mPendingOperation = new ConfigurationPendingOperation (false);
    }
    
    /**
     * Builds the menu action from the server's methods while keeping server order. Example: the
     * server lists FINGERPRINT, FACE and PIN on a device without face support, so the action holds
     * FINGERPRINT and PIN. Types with no device check are always kept.
     */
    final private AuthenticationAction buildConfigurationMenu (Collection<AuthenticationMethod> methods)
    {
        AuthenticationAction action = new AuthenticationAction ();
        
        for (AuthenticationMethod method : methods) {
            final AuthenticationMethodType type = method.getType ();
            switch (type) {
            case FINGERPRINT:
                if (mFingerprintAuthenticator.isSupported ()) {
                    action.addMethod (method);
                    // The method was already added, so this status change shows in the menu too. A
                    // fingerprint the server can authenticate with is shown as unregistered when
                    // the system has enrollments but the local authenticator reports itself
                    // invalidated.
                    if (method.canAuthenticate () && mFingerprintAuthenticator.isSystemEnrolled () && mFingerprintAuthenticator.isInvalidated ()) {
                        method.setStatus ("unregistered");
                    }
                }
                break;
            case FACE:
                if (mFaceAuthenticator.isSupported ()) {
                    action.addMethod (method);
                }
                break;
            case EYE:
                if (mEyeAUthenticator.isSupported ()) {
                    action.addMethod (method);
                }
                break;
            default:
                action.addMethod (method);
                break;
            }
        }
        
        return action;
    }

    /**
     * Shows progress, waits for initialization, collects device data, then requests the menu. On
     * success it builds and scopes the menu, adds the view, notifies listeners and auto-selects
     * the start method. On failure it reports a mapped error code to the activity.
     */
    private void getConfigurationMenu (boolean isRestart)
    {
        Log.d (TAG, "getting configuration menu");
        
        // A restart comes from a call that already showed the dialog and left it open while it
        // waited. Showing it again would stack a second dialog.
        if (!isRestart) {
            mProgressDialogHelper.showProgressDialog ();
        }
        
        // If not ready, the request is requeued as a restart and the method returns with the
        // dialog still up. initialized() later runs it, or failedToInitialize dismisses the
        // dialog.
        if (!mAsyncInitializer.wasInitialized (true)) {
            Log.d (TAG, "Initializers not done, waiting");
            mPendingOperation = new ConfigurationPendingOperation (true);
            return;
        }

        mCollectionAPI.collectAllData (new CollectionAPI.CollectionCallback ()
        {
            @Override
            public void collectionComplete (CollectionResult result)
            {
                mConfigMenuService.getConfigurationMenu (mUsername,
                                                         mUserStorageService.getDeviceId (), 
                                                         new GetConfigMenuRequest (result),
                                                         new Callback<GetConfigMenuResponse> () {
        
                    @Override
                    public void success (GetConfigMenuResponse getConfiguationMenuResponse, Response response)
                    {
                        Log.d (TAG, "get configuration menu succeeded");
                        // Dismissed before the menu is built, so the dialog does not stay up if
                        // building the menu or the view throws.
                        mProgressDialogHelper.dismissProgressDialog ();
                        
                        final AuthenticationAction action = buildConfigurationMenu (getConfiguationMenuResponse.getAuthenticators ());
                        
                        // The scope must exist before configure or methodSelected run, because
                        // both read the menu from ConfigurationComponent. This fragment is passed
                        // as the menu interactor and as the interactor provider.
                        ScopeManager.instance ().extendScope (ConfigurationComponent.class,
                                                              new ConfigurationModule (action, 
                                                                                       ConfigurationFragmentImpl.this,
                                                                                       ConfigurationFragmentImpl.this,
                                                                                       mRegToken));
                        
                        mConfigurationView = new ConfigurationViewImpl (getActivity ());
                        addActionView (mConfigurationView);
                        
                        // notify about methods
                        final EventsListener eventsListener = mEventsListener;
                        
                        if (null != eventsListener) {
                            eventsListener.configurationMenuReceived ();
                        }
                        
                        // Auto-selection: a registered method opens its interactor, an
                        // unregistered one starts registration, and a placeholder or a method
                        // missing from the filtered menu (for example FACE on a device without
                        // face support) is only logged.
                        if (null != mStartMethodType) {
                            final AuthenticationMethod currentMethod = action.getMethods ().get (mStartMethodType);
                            
                            if (null != currentMethod) {
                                if (!currentMethod.isPlaceholder ()) {
                                    if (currentMethod.isRegistered ()) 
                                        mConfigurationView.methodSelected (mStartMethodType);
                                    else {
                                        configure (mStartMethodType);
                                    }
                                } else {
                                    Log.e (TAG, "Disabling auto select for PLACEHOLDER method: " + mStartMethodType.name ());
                                }
                            } else {
                                Log.e (TAG, "Disabling auto select for NON PRESENT method: " + mStartMethodType.name ());
                            }
                        }
                    }
        
                    @Override
                    public void failure (RetrofitError error)
                    {
                        Log.e (TAG, "get configuration menu failed: " + error.getMessage ());
                        // The failure path uses the activity directly rather than mListener, so
                        // the activity must implement ConfigurationListener when this callback
                        // fires.
                        mProgressDialogHelper.dismissProgressDialog ();
                        ((ConfigurationListener) getActivity ()).configurationFailed (getListenerErrorFromRetrofitError (error));
                    }
                });
            }
        }, null);
    }
    
    /**
     * Maps a request failure to a listener code. A network failure gives ERROR_NETWORK, and a
     * server body with VERSION_NOT_SUPPORTED gives ERROR_VERSION_NOT_SUPPORTED. Any other code, or
     * a body that cannot be read, gives ERROR_DATA_PROCESSING.
     */
    final int getListenerErrorFromRetrofitError (RetrofitError error)
    {
        if (RetrofitError.Kind.NETWORK == error.getKind ()) {
            return ConfigurationListener.ERROR_NETWORK;
        } else {
            try {
                // A null body or one of another type throws here. The catch below turns that into
                // the default ERROR_DATA_PROCESSING.
                final ApiResponseBase errorResponse = (ApiResponseBase) error.getBody ();
                final int errorCode = errorResponse.getErrorCode ();
                
                // Any readable code other than VERSION_NOT_SUPPORTED is logged and falls through
                // to ERROR_DATA_PROCESSING at the end.
                if (ServicesModel.Error.VERSION_NOT_SUPPORTED != errorCode) {
                    final String template = "Unhandled error code: ";
                    Log.w (TAG, template + errorCode);
                } else {
                    return ConfigurationListener.ERROR_VERSION_NOT_SUPPORTED;
                }
            } catch (Exception e) {
                final String template = "failed to parse error response: ";
                Log.e (TAG, template + error.getMessage ());
            }
        }
        
        return ConfigurationListener.ERROR_DATA_PROCESSING;
    }

    @Override
    public void onAttach (Context context)
    {
        super.onAttach (context);

        // The listener registration sits inside the try, so an activity that does not implement
        // ConfigurationListener leaves mListener null and never gets initializer callbacks.
        try {
            mListener = (ConfigurationListener) getActivity ();
            
            mAsyncInitializer.addListener (this);
        } catch (ClassCastException e) {
            Log.e (TAG, "Activity MUST implement ConfigurationListener");
        }
    }
    
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewGroup v = (ViewGroup) super.onCreateView (inflater, container, savedInstanceState);
        
        // Arguments are read again here because the framework restores them after recreation,
        // while the fields set by buildWithArgs are lost.
        final Bundle args = getArguments ();
        if (null != args) {
            mRegToken      = (String) args.getSerializable (REG_TOKEN_ARG_KEY);
            mStartMethodType = (AuthenticationMethodType) args.getSerializable (START_METHOD_ARG_KEY);
        }
        
        // Starts the queued menu request, normally the first one from the constructor. If
        // initialization is not done, that request requeues itself for initialized().
        if (null != mPendingOperation) {
            runPendingOperation ();
        } else {
            Log.d (TAG, "No pending operation on shown fragment");
        }
        
        return v;
    }

    @Override
    public void onDetach ()
    {
        super.onDetach ();
        
        // Undoes the registration from onAttach so that initializer callbacks stop reaching a
        // detached fragment.
        mAsyncInitializer.removeListener (this);
    }
    
    /**
     * The field is cleared before running, so a new operation queued during run (the restart from
     * getConfigurationMenu) is kept rather than wiped. This also stops one operation from running
     * twice.
     */
    private void runPendingOperation ()
    {
        final PendingOperation pending = mPendingOperation;
        
        if (null != pending) {
            mPendingOperation = null;
            pending.run ();
        }
    }
    
    /**
     * Copies server data from the first action of the registration flow into the matching menu
     * methods. The first action must be an AuthenticationAction, or the cast throws. Each returned
     * method gets its assertion id, validation rules and params copied onto the menu method of the
     * same type. It returns false for a null or empty flow, or as soon as a type is not in the
     * menu; methods copied before that stay updated. Example: a flow returning PIN and VOICE for a
     * menu holding only PIN updates PIN, then returns false at VOICE.
     */
    final boolean setConfigurationMenuAssertionIDs (AuthenticatorRegistrationResponse registrationResponse)
    {
        final List<Action> controlFlow = registrationResponse.getActionsForRegistrationFlow ();
        
        if (null != controlFlow && !controlFlow.isEmpty ()) {
            final AuthenticationAction authAction = (AuthenticationAction) controlFlow.get (0);
            final ConfigurationComponent c = ScopeManager.instance ().getCurrentScope (ConfigurationComponent.class);
            final Map<AuthenticationMethodType, AuthenticationMethod> menuMethods = c.configurationMenu ().getMethods ();
            
            for (AuthenticationMethod method : authAction.getMethods ().values ()) {
                final AuthenticationMethod menuMethod = menuMethods.get (method.getType ());
                
                if (null != menuMethod) {
                    menuMethod.setAssertionId (method.getAssertionId ());
                    menuMethod.setValidationRules (method.getValidationRules ());
                    menuMethod.copyParams (method);
                } else {
                    Log.e (TAG, "Missing assertion ID for method: " + method.getType ());
                    
                    return false;
                }                
            }
            
            return true;
        } else {
            Log.e (TAG, "No registration controlflow received");
            return false;
        }
    }

    /**
     * Reports through mListener, so this assumes onAttach found an activity implementing
     * ConfigurationListener. The progress dialog shown before waiting is dismissed here.
     */
    @Override
    public void failedToInitialize (int reason)
    {
        Log.e (TAG, "initialization failed: " + reason);
        
        mAsyncInitializer.removeListener (this);
        mProgressDialogHelper.dismissProgressDialog ();
        mListener.configurationFailed (ConfigurationListener.ERROR_DATA_PROCESSING);
    }

    @Override
    public void initialized ()
    {
        Log.d (TAG, "Initializers done");
        
        // The listener is removed before the deferred request runs, so this fragment receives at
        // most one initialization callback per registration.
        mAsyncInitializer.removeListener (this);
        
        runPendingOperation ();
    }

    @Override
    public void beginUpdatingActionView ()
    {
        super.beginUpdatingActionView ();
        
        // Fades the menu out while the action view is swapped. setListener(null) clears any
        // listener left on the view's shared animator by an earlier animation.
        mConfigurationView.animate ().alpha (0.0f).setDuration (getResources ().getInteger (R.integer._TS_cf_view_switch_duration)).setListener (null);
    }

    @Override
    public void endUpdatingActionView ()
    {
        super.endUpdatingActionView ();
        
        // Fades the menu back in when the update ends, using the same duration resource as the
        // fade out.
        mConfigurationView.animate ().alpha (1.0f).setDuration (getResources ().getInteger (R.integer._TS_cf_view_switch_duration)).setListener (null);
    }

    @Override
    public void changeConfiguration (final AuthenticationMethodType methodType)
    {
        configure (methodType);
    }

    /**
     * Registers one authenticator. The type must be in the scoped menu, since the method found
     * there is used with no null check. Placeholder methods go to the activity by method name and
     * make no request. Other methods collect device data, send a register request, copy assertion
     * ids into the menu, then run the returned control flow. On success methodSelected starts the
     * interactor with the new challenge.
     */
    @Override
    public void configure (final AuthenticationMethodType type)
    {
        ConfigurationComponent c = ScopeManager.instance ().getCurrentScope (ConfigurationComponent.class);
        final AuthenticationMethod method = c.configurationMenu ().getMethods ().get (type);
        
        if (method.isPlaceholder ()) {
            mListener.performConfiguration (type.methodName ());
            return;
        }
        
        final String template = "Performing registration for '%s' (id = %s)";
        Log.e (TAG, String.format (template, type.methodName (), method.getAssertionId ()));
        
        mProgressDialogHelper.showProgressDialog ();
        
        mCollectionAPI.collectAllData (new CollectionAPI.CollectionCallback ()
        {
            @Override
            public void collectionComplete (CollectionResult result)
            {
                final AuthenticatorRegistrationRequest request = new AuthenticatorRegistrationRequest (type.methodName (),
                                                                                                      method.isCentralised (),
                                                                                                      mRegToken, 
                                                                                                      result);

                mAuthRegService.registerAuthenticator (mUsername,
                                                       mUserStorageService.getDeviceId (), 
                                                       request, 
                                                       new Callback<AuthenticatorRegistrationResponse> () 
                {
                    @Override
                    public void success (AuthenticatorRegistrationResponse response, Response rawResponse)
                    {
                        Log.d (TAG, "register request succeeded");
                        mProgressDialogHelper.dismissProgressDialog ();
                        
                        // Stored before the control flow runs, because methodSelected reads it
                        // when the flow succeeds.
                        mChallenge = response.getChallenge ();
                        
                        // The flow runs only when every returned method matched the menu.
                        // Otherwise the presenter and activity get internal and data processing
                        // errors.
                        if (setConfigurationMenuAssertionIDs (response)) {
                            mCFServices.runControlFlowFromServiceResponse (false, response, ConfigurationFragmentImpl.this, null, new ControlFlowRunner.CompletionListener () {
                                
                                @Override
                                public void perform (final String url, final PlaceholderData data) 
                                {
                                    Log.e (TAG, "External (placeholder) authenticator requested");
                                    throw new IllegalStateException ("should not be here");
                                }
                
                                @Override
                                public void failure (Error error)
                                {
                                    // Every flow failure is reported to the activity as a network
                                    // error, whatever the error kind. The presenter gets the
                                    // actual error.
                                    Log.d (TAG, "control flow failed: " + error);
                                    
                                    ScopeManager.instance ().getCurrentScope (ConfigurationComponent.class).configurationViewPresenter ().authenticationFailed (type, error);
                                    ((ConfigurationListener) getActivity ()).configurationFailed (ConfigurationListener.ERROR_NETWORK);
                                }
                
                                @Override
                                public void success (Data data)
                                {
                                    Log.d (TAG, "control flow succeeded");
                                    
                                    // Starts the interactor for the registered type, which uses
                                    // the challenge stored above.
                                    methodSelected (type);
                                    
                                    // notify about starting registration
                                    final EventsListener eventsListener = mEventsListener;
                                    
                                    if (null != eventsListener) {
                                        eventsListener.authenticatorRegistrationBegin (type.methodName ());
                                    }
                                }
                            });
                        } else {
                            ScopeManager.instance ().getCurrentScope (ConfigurationComponent.class).configurationViewPresenter ().configurationFailed (type, ActionRunner.CompletionListener.Error.INTERNAL_ERROR);
                            ((ConfigurationListener) getActivity ()).configurationFailed (ConfigurationListener.ERROR_DATA_PROCESSING);
                        }
                    }
                    
                    @Override
                    public void failure (RetrofitError error)
                    {
                        Log.d (TAG, "register request failed: " + error.getMessage ());
                        mProgressDialogHelper.dismissProgressDialog ();
                        
                        ScopeManager.instance ().getCurrentScope (ConfigurationComponent.class).configurationViewPresenter ().configurationFailed (type, error);
                        ((ConfigurationListener) getActivity ()).configurationFailed (getListenerErrorFromRetrofitError (error));
                    }
                });
            }
        }, null);
    }

    /**
     * Unregisters one authenticator. The type must be in the scoped menu. It collects device data,
     * sends an unregister request and runs the returned control flow. When the flow succeeds, the
     * stored auth data is removed and the menu method is updated in place. The progress dialog
     * stays up until the flow ends, not just the request.
     */
    @Override
    public void removeConfiguration (final AuthenticationMethodType type)
    {
        final AuthenticationMethod method = ScopeManager.instance ().getCurrentScope (ConfigurationComponent.class).configurationMenu ().getMethods ().get (type);
        
        Log.d (TAG, "removing configuration for method: " + type);
        
        mProgressDialogHelper.showProgressDialog ();
        
        mCollectionAPI.collectAllData (new CollectionAPI.CollectionCallback ()
        {
            @Override
            public void collectionComplete (CollectionResult result)
            {
                final AuthenticatorRegistrationRequest request = new AuthenticatorRegistrationRequest (type.methodName (),
                                                                                                      method.isCentralised (),
                                                                                                      mRegToken, 
                                                                                                      result);
                
                mAuthRegService.unregisterAuthenticator (mUsername,
                                                         mUserStorageService.getDeviceId (), 
                                                         request, 
                                                         new Callback<AuthenticatorRegistrationResponse> () 
                {
                    @Override
                    public void success (final AuthenticatorRegistrationResponse response, Response rawResponse)
                    {
                        // Unlike registration, the dialog is not dismissed here. Each flow
                        // callback below dismisses it.
                        Log.d (TAG, "unregister request succeeded");
                        
                        mChallenge = response.getChallenge ();
                        
                        mCFServices.runControlFlowFromServiceResponse (false, response, ConfigurationFragmentImpl.this, null, new ControlFlowRunner.CompletionListener () {
                            
                            @Override
                            public void perform (final String url, final PlaceholderData data) 
                            {
                                Log.e (TAG, "External (placeholder) authenticator requested");
                                mProgressDialogHelper.dismissProgressDialog ();
                                // The dialog is dismissed before throwing so it does not stay on
                                // screen.
                                throw new IllegalStateException ("should not be here");
                            }
            
                            @Override
                            public void failure (Error error)
                            {
                                Log.d (TAG, "control flow failed: " + error);
                                
                                mProgressDialogHelper.dismissProgressDialog ();
                                ScopeManager.instance ().getCurrentScope (ConfigurationComponent.class).configurationViewPresenter ().authenticationFailed (type, error);
                                
                                // Only network failures reach the activity. Other flow errors are
                                // shown through the presenter alone.
                                if (Error.NETWORK == error) {
                                    ((ConfigurationListener) getActivity ()).configurationFailed (ConfigurationListener.ERROR_NETWORK);
                                }
                            }
            
                            @Override
                            public void success (Data data)
                            {
                                Log.d (TAG, "control flow succeeded");
                                
                                // Local auth data is removed first. The shared menu method is then
                                // marked unregistered, with its lock state taken from the
                                // response, so the presenter shows the new state when told the
                                // configuration is done.
                                mUserStorageService.removeAuthData (type);
                                method.setLocked (response.hasLockStatus ());
                                method.setStatus ("unregistered");
                                
                                mProgressDialogHelper.dismissProgressDialog ();
                                ScopeManager.instance ().getCurrentScope (ConfigurationComponent.class).configurationViewPresenter ().configurationDone (type);
                            }
                        });
                    }
                    
                    @Override
                    public void failure (RetrofitError error)
                    {
                        Log.d (TAG, "unregister request failed: " + error.getMessage ());
                        mProgressDialogHelper.dismissProgressDialog ();
                        
                        ScopeManager.instance ().getCurrentScope (ConfigurationComponent.class).configurationViewPresenter ().configurationFailed (type, error);
                        ((ConfigurationListener) getActivity ()).configurationFailed (getListenerErrorFromRetrofitError (error));
                    }
                });
            }
        }, null);
    }
    
    @Override
    public void onResume ()
    {
        super.onResume ();
        
        Log.d (TAG, "Fragment on resume invoked, triggering initializers if needed");
        
        // The return value is ignored. The call is made for its effect on the initializer, which
        // the log describes as starting the initializers if needed.
        mAsyncInitializer.wasInitialized (true);
    }

    /**
     * Picks the configuration interactor for the type from the scoped component, gives it the
     * stored challenge and starts it. PIN and PATTERN use the centralised variant when the menu
     * method is centralised. For example, a centralised PIN gets pinCentralInteractor.
     */
    @Override
    public void methodSelected (final AuthenticationMethodType methodType)
    {
        ConfigurationComponent c = ScopeManager.instance ().getCurrentScope (ConfigurationComponent.class);
        // The menu method is only read for the PIN and PATTERN centralised check. The lookup must
        // find the type for those two cases.
        final AuthenticationMethod method = c.configurationMenu ().getMethods ().get (methodType);

        ConfigurationComponent component = ScopeManager.instance ().getCurrentScope (ConfigurationComponent.class);
        
        switch (methodType) {
        case FINGERPRINT: mCurrentMethodInteractor = component.fingerPrintInteractor (); break;
        case FACE:        mCurrentMethodInteractor = component.faceInteractor (); break;
        case EYE:         mCurrentMethodInteractor = component.eyeInteractor (); break;
        case PASSWORD:    mCurrentMethodInteractor = component.passwordInteractor (); break;
        case PIN:         mCurrentMethodInteractor =  method.isCentralised () ? component.pinCentralInteractor () : 
                                                                                component.pinInteractor (); break;
        case PATTERN:     mCurrentMethodInteractor =  method.isCentralised () ? component.patternCentralInteractor () : 
                                                                                component.patternInteractor (); break;
        case VOICE:       mCurrentMethodInteractor = component.voiceInteractor (); break;
        default:
            final String prefix = "Unsupported authentication method: ";
            
            // Unsupported types get a dialog that cannot be cancelled, and the method returns
            // before changing or starting any interactor.
            new AlertDialog.Builder (getActivity ()).setCancelable (false).setTitle ("Authentication").setMessage (prefix + methodType.methodName ()).setPositiveButton (android.R.string.ok, null).show ();
            return;
        }
        
        ((MethodConfigInteractorBase) mCurrentMethodInteractor).setChallenge (mChallenge);
        mCurrentMethodInteractor.start ();
    }

    /**
     * Lets interactor-scoped code reach the method interactor started most recently. It returns
     * null before any successful methodSelected call.
     */
    @Override
    public MethodInteractor get ()
    {
        return mCurrentMethodInteractor;
    }
}
