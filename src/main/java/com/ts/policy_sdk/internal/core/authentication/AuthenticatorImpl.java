/*
 * Wraps one authentication method object and runs authentication, registration and unregistration
 * for it, either through caller-supplied object listeners or through views built by subclasses.
 * Which context applies is decided by which manager has been injected: a set registration manager
 * means a registration context, in which a registration request is sent asynchronously before the
 * subclass does any work, while a set authentication manager means an authentication context.
 * Starting a view flow clears the object listeners, and starting an object flow clears the view
 * listeners. The interactor callbacks then route each outcome to the first non-null listener in a
 * fixed order and may pass the server assertion on to the authentication manager. A separate
 * placeholder path parses a registration token and posts it through the user's assert service.
 */
package com.ts.policy_sdk.internal.core.authentication;

import android.app.Activity;
import android.view.View;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.PlaceholderData;
import com.ts.common.api.ui.OperationListener;
import com.ts.common.internal.core.ErrorHandlerImpl;
import com.ts.common.internal.core.PlaceHolderDataImpl;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.PlaceholderAuthenticationAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.common.internal.di.Utilities.ScopeMismatchException;
import com.ts.common.internal.di.components.UserComponent;
import com.ts.policy_sdk.api.core.UnregistrationListener;
import com.ts.policy_sdk.api.core.policy.authenticator.Authenticator;
import com.ts.policy_sdk.api.core.policy.authenticator.AuthenticatorConfig;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;
import com.ts.policy_sdk.api.ui.AuthenticationViewListener;
import com.ts.policy_sdk.api.ui.BlockingOperationListener;
import com.ts.policy_sdk.api.ui.RegistrationViewListener;
import com.ts.policy_sdk.internal.core.policy.PolicyAssertionSourceImpl;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.AuthenticatorComponentBase;
import com.ts.policy_sdk.internal.di.modules.ActivityConnectorModule;
import com.ts.policy_sdk.internal.ui.common.views.TouchableView;
import com.ts.policy_sdk.internal.ui.common.views.TouchableViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import java.text.ParseException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implementation of the {@link com.ts.policy_sdk.api.core.policy.authenticator.Authenticator} interface.
 */
public abstract class AuthenticatorImpl<T extends AuthenticationMethod>
    extends PolicyAssertionSourceImpl
    implements Authenticator, AuthenticatorConfig, MethodInteractor.MethodInteractorListener
{
    /**
     * Log tag, the fully qualified class name, used by every log call in this class.
     */
    private static final String TAG = AuthenticatorImpl.class.getName();

    // *******
    // Members
    // *******
    private T mBaseMethod;
    /**
     * Set only through setChallenge and read by getPlaceholderData, so it stays null until a
     * caller sets it.
     */
    private String mChallenge;
    /**
     * Non-null marks an authentication context; authenticating requires it, and the interactor
     * callbacks report assertion results and errors to it.
     */
    protected AuthenticationPolicyManager mAuthManager;
    /**
     * Non-null marks a registration context; both registration entry points test it before
     * mAuthManager, so it takes precedence when both managers are set, and unregister sends its
     * request through it.
     */
    protected RegistrationPolicyManager mRegManager;
    /**
     * Set by getAuthenticationView; interactorSuccess, interactorFailure and interactorCancelled
     * check it after mRegViewListener and before the object listeners.
     */
    private AuthenticationViewListenerWrapper mAuthViewListener;
    /**
     * Set by getRegistrationView and checked first by every interactor callback, so a still-set
     * value wins over all the other listener slots.
     */
    private RegistrationViewListenerWrapper mRegViewListener;
    /**
     * Protected so subclasses can report through it; internalRegister stores it before any request
     * is sent so the asynchronous callbacks can reach it.
     */
    protected RegistrationObjectListener mRegObjectListener;
    /**
     * Besides routing outcomes, a non-null value shows that an authentication was started, which
     * lets internalRegister accept registration of an expired authenticator.
     */
    private AuthenticationObjectListener mAuthObjectListener;

    // ********************
    // Abstract definitions
    // ********************
    abstract protected View createAuthenticationView(Activity host, String username, String deviceId);

    /**
     * May return null; a non-null view must implement TouchableView, or getRegistrationView throws
     * IllegalArgumentException after the listener has already been stored.
     */
    abstract protected View createRegistrationView(Activity host);

    /**
     * Called by internalAuthenticate only after every guard has passed and the listener has been
     * stored.
     */
    abstract protected void performAuthentication(Object dataStructure, AuthenticationObjectListener listener);

    /**
     * Called straight away in an authentication context, or only after the server accepts the
     * registration request in a registration context.
     */
    abstract protected void performRegistration(Object dataStructure, RegistrationObjectListener listener);

    // *****************
    // Protected methods
    // *****************
    protected AuthenticatorImpl(AuthenticationMethod base)
    {
        // Nothing is read from the superclass here; the managers and challenge are injected later
        // through the setters.
        super();

        // The cast is unchecked, so a base method of the wrong subtype is not rejected here and
        // only fails where getBaseMethod's result is used as T.
        mBaseMethod = (T) base;
    }

    /**
     * The guards run in a fixed order (context, placeholder, locked, registered), and each throws
     * before any listener state is touched, so a rejected call leaves earlier listeners in place.
     */
    protected final void internalAuthenticate(Object dataStructure, AuthenticationObjectListener listener) {
        // Guard against non-online authentication with a non-authentication context or out of lifetime
        if (mAuthManager == null) {
            throw new IllegalStateException("Authentication context must be present");
        }

        // Guard against placeholder usage
        if (isPlaceholder()) {
            throw new UnsupportedOperationException("Can not produce a view for a placeholder authenticator");
        }

        // Guard against presentation of views for a lockedout types
        if (isLocked()) {
            throw new UnsupportedOperationException("Authentication is not possible for a locked authenticator");
        }

        // Guard against registration requirement
        if (!isRegistered()) {
            throw new UnsupportedOperationException("Authentication is not possible for an unregistered authenticator");
        }

        Log.d(TAG, String.format("Performing authentication for '%s' (assertion_id = %s)",
                typeName(), mBaseMethod.getAssertionId()));

        // Clear out any prior view listeners
        resetViewListeners();
        // Stored before performAuthentication so that interactor callbacks fired during or after
        // it route the outcome to this listener.
        mAuthObjectListener = listener;

        // Perform the authentication
        performAuthentication(dataStructure, listener);
    }

    /**
     * Unlike authentication, this path needs either manager and has no locked or registered guard;
     * which manager is set chooses between a server request first and running registration at
     * once.
     */
    protected final void internalRegister(Object dataStructure, RegistrationObjectListener listener)
    {
        // Guard against placeholder usage
        if (isPlaceholder()) {
            throw new UnsupportedOperationException("SDK can not produce a view for a placeholder authenticator");
        }

        Log.d(TAG, String.format("Performing registration for '%s' (assertion_id = %s)",
                typeName(), mBaseMethod.getAssertionId()));

        // Clear out any prior view listeners
        resetViewListeners();
        // Assigned before the request so that both anonymous callbacks, which read the field
        // rather than the parameter, see this listener.
        mRegObjectListener = listener;

        // Registration context: the registration request is sent first
        if (mRegManager != null) {
            // Hold the activity from doing anything until this request completes
            mRegObjectListener.blockingOperationBegin();

            // Asynchronous request; wait for resolution
            mRegManager.sendRegistrationRequest(AuthenticatorImpl.this,
                new RegistrationPolicyManager.RegistrationRequestListener() {
                    // Begin and end are paired: each callback releases the block before doing
                    // anything else, so the caller is never left blocked after a result.
                    @Override
                    public void registrationRequestSuccess() {
                        // Release the user interaction block
                        mRegObjectListener.blockingOperationEnd();

                        // Uses the captured parameters, so the subclass gets the same data and
                        // listener that were passed to this call even though it runs later.
                        performRegistration(dataStructure, listener);
                    }

                    // On failure performRegistration is never called; the caller hears only the
                    // error code through registrationObjectFailure.
                    @Override
                    public void registrationRequestFailure(int errCode) {
                        // Release the user interaction block
                        mRegObjectListener.blockingOperationEnd();

                        // Report the error
                        mRegObjectListener.registrationObjectFailure(typeName(), errCode);
                    }
                });
        }
        else if (mAuthManager != null) {
            // Guard against a registration request on an out of lifetime property from an authentication context
            if (isExpired()) {
                // If we have no authentication listener, then an authentication flow was not started first, thus blocking
                // the registration of an expired type
                if (mAuthObjectListener == null) {
                    // Example: calling register on an expired authenticator without a prior
                    // authenticate leaves mAuthObjectListener null and throws here; after
                    // authenticate it proceeds to performRegistration.
                    throw new IllegalStateException("Authentication must be performed prior to registration for an expired authenticator");
                }
            } else if (!getBaseMethod().isInRegistrationAction()) {
                // A non-expired authenticator may register in an authentication context only while
                // its base method is in a registration action.
                throw new UnsupportedOperationException("SDK can only produce a registration flow for an expired authenticator in an authentication context or an authenticator in a registration action");
            }

            // Out of lifetime property or allowed registration dropout
            performRegistration(dataStructure, listener);
        }
        else {
            // Reached when neither manager has been injected; nothing has been sent, but view
            // listeners are already cleared and the listener is stored.
            throw new IllegalStateException("Authentication or registration context must be present");
        }
    }

    /**
     * Called when an object flow starts so that interactor callbacks, which check view listeners
     * first, fall through to the object listeners.
     */
    protected void resetViewListeners() {
        mAuthViewListener = null;
        mRegViewListener = null;
    }

    /**
     * Called when a view flow starts; note that it also clears mAuthObjectListener, which
     * internalRegister reads for expired authenticators.
     */
    protected void resetObjectListeners() {
        mAuthObjectListener = null;
        mRegObjectListener = null;
    }

    // *******************
    // Authenticator state
    // *******************
    @Override
    public boolean canUnregister() {
        // This and the state queries below delegate to the wrapped method on each call and cache
        // nothing, so the guards always see its current values.
        return mBaseMethod.canUnregister();
    }

    @Override
    public long expiresAt() {
        return mBaseMethod.expiresAt();
    }

    @Override
    public boolean isExpired() {
        return mBaseMethod.isExpired();
    }

    @Override
    public boolean isLocked() {
        return mBaseMethod.isLocked();
    }

    @Override
    public boolean isRegistered() {
        return mBaseMethod.isRegistered();
    }

    @Override
    public boolean isPlaceholder() {
        return mBaseMethod.isPlaceholder();
    }

    @Override
    public long lastUsed() {
        return mBaseMethod.lastUsed();
    }

    @Override
    public Integer retriesLeft() {
        return mBaseMethod.retriesLeft();
    }

    @Override
    public long registeredAt() {
        return mBaseMethod.registeredAt();
    }

    @Override
    public String typeName() {
        // The name passed with every listener callback and log line is taken from the method's
        // type, not from this class.
        return mBaseMethod.getType().methodName();
    }

    // *************
    // View creation
    // *************
    @Override
    public final void getAuthenticationView(Activity host, String username, String deviceId, AuthenticationViewListener listener)
    {
        // Guard against non-authentication context views
        if (mAuthManager == null) {
            // Applies the same checks as internalAuthenticate, in the same order, before any
            // listener or scope changes.
            throw new IllegalStateException("Authentication context must be present");
        }

        // Guard against bad states for authentication
        if (isPlaceholder()) {
            throw new UnsupportedOperationException("Can not produce a view for a placeholder authenticator");
        }
        if (isLocked()) {
            throw new UnsupportedOperationException("Authentication is not possible for a locked authenticator");
        }
        if (!isRegistered()) {
            throw new UnsupportedOperationException("Authentication is not possible for an unregistered authenticator");
        }

        // Clear out any prior object listeners
        resetObjectListeners();
        // Wrapping lets blocking operations disable touches on the created view; the caller's
        // listener still receives every event through the wrapper.
        mAuthViewListener = new AuthenticationViewListenerWrapper( listener );

        // Reset to the user scope and extend with the activity scope; making previous activity components stale
        ScopeManager.instance().resetToScope( UserComponent.class );
        // The reset must come first: it discards any activity component from an earlier host
        // before a new one is built around this host, so the view and its interactor bind to the
        // current activity.
        ScopeManager.instance().extendScope(ActivityComponent.class, new ActivityConnectorModule(host));

        // Create and present this view
        Log.d(TAG, String.format("Creating view for '%s' (assertion_id = %s)", typeName(), mBaseMethod.getAssertionId()));
        // A null result is allowed and is passed on unchanged to the listener without a presenter
        // being attached.
        View vw = createAuthenticationView(host, username, deviceId);

        if (vw != null) {
            // isAssignableFrom on the runtime class is an instanceof test, so subclasses of
            // TouchableView are accepted too.
            if (TouchableView.class.isAssignableFrom(vw.getClass())) {
                mAuthViewListener.setViewPresenter(((TouchableView)vw).getPresenter());
            } else {
                // Thrown after the wrapper and scope have been set up, so that state stays in
                // place although no view was delivered.
                throw new IllegalArgumentException("View must implement: " + TouchableView.class.getName());
            }
        }

        // Delivered on the caller's own listener, not the wrapper, though the result is the same
        // since the wrapper only forwards this event.
        listener.authenticationViewCreated( typeName(), vw );
    }

    @Override
    public final void getRegistrationView(Activity host, RegistrationViewListener listener)
    {
        // Used only in the authentication-context branch; the success callback declares its own
        // local view.
        View vw;

        // Guard against placeholder usage
        if (isPlaceholder()) {
            throw new UnsupportedOperationException("SDK can not produce a view for a placeholder authenticator");
        }

        // Clear out any prior object listeners
        resetObjectListeners();
        // No registered check is done here, unlike for authentication; only placeholders are
        // rejected before state changes.
        mRegViewListener = new RegistrationViewListenerWrapper( listener );

        // Reset to the user scope and extend with the activity scope; making previous activity components stale
        ScopeManager.instance().resetToScope( UserComponent.class );
        // Same reset-then-extend order as in getAuthenticationView, done before the request so the
        // view later built in the callback uses this host's scope.
        ScopeManager.instance().extendScope(ActivityComponent.class, new ActivityConnectorModule(host));

        // Registration context: the registration request is sent first
        if (mRegManager != null) {
            // Hold the activity from doing anything until this request completes
            mRegViewListener.blockingOperationBegin();

            // Asynchronous request; wait for resolution
            mRegManager.sendRegistrationRequest(AuthenticatorImpl.this,
                    new RegistrationPolicyManager.RegistrationRequestListener() {
                        // The block was started while the wrapper still had no presenter, so only
                        // the caller was told; the view and presenter exist only after the request
                        // succeeds.
                        @Override
                        public void registrationRequestSuccess() {
                            // Release the user interaction block
                            mRegViewListener.blockingOperationEnd();

                            // Create and present this view
                            View vw = createRegistrationView(host);

                            if (vw != null) {
                                if (TouchableView.class.isAssignableFrom(vw.getClass())) {
                                    mRegViewListener.setViewPresenter(((TouchableView)vw).getPresenter());
                                } else {
                                    throw new IllegalArgumentException("View must implement: " + TouchableView.class.getName());
                                }
                            }

                            // Routed through the wrapper here, which forwards the call to the
                            // caller's listener.
                            mRegViewListener.registrationViewCreated(typeName(), vw);
                        }

                        // No view is created on failure; the caller gets the server error code.
                        @Override
                        public void registrationRequestFailure(int errCode) {
                            // Release the user interaction block
                            mRegViewListener.blockingOperationEnd();

                            // Report the error
                            mRegViewListener.registrationViewFailure(typeName(), errCode);
                        }
                    });
        } else if (mAuthManager != null) {
            // Guard against a registration request on an out of lifetime property from an authentication context
            if (isExpired()) {
                // If we have no view listener, then an authentication flow was not started first, thus blocking
                // the registration flow of an expired type
                if (mAuthViewListener == null) {
                    // A prior getAuthenticationView leaves mAuthViewListener set, because
                    // resetObjectListeners does not clear view listeners; without it an expired
                    // authenticator throws here.
                    throw new IllegalStateException("Authentication must be performed prior to registration for an expired authenticator");
                }
            } else {
                // In an authentication context a registration view is offered only to expired
                // authenticators; no registration-action exception exists on this path, unlike
                // internalRegister.
                throw new UnsupportedOperationException("SDK can not produce a registration view for a non-expired authenticator in an authentication context");
            }

            // Out of lifetime property
            Log.d(TAG, String.format("Creating view for '%s' (assertion_id = %s)", typeName(), mBaseMethod.getAssertionId()));

            // Create and present this view
            vw = createRegistrationView(host);

            // The same TouchableView check as the other view paths; a null view skips it and is
            // passed to the listener as null.
            if (vw != null) {
                if (TouchableView.class.isAssignableFrom(vw.getClass())) {
                    mRegViewListener.setViewPresenter(((TouchableView)vw).getPresenter());
                } else {
                    throw new IllegalArgumentException("View must implement: " + TouchableView.class.getName());
                }
            }

            mRegViewListener.registrationViewCreated( typeName(), vw );
        }
        else {
            // Reached with no manager injected, after the wrapper and scope have already been
            // replaced.
            throw new IllegalStateException("Authentication or registration context must be present");
        }
    }

    // ********************
    // Interactor provider
    // ********************
    public class CheckedInteractorProvider<T extends ActivityComponent & AuthenticatorComponentBase> implements MethodInteractor.Provider {
        /**
         * The component interface whose interactor is fetched; the bound requires it to be both an
         * activity component and an authenticator component.
         */
        Class<T> mCls;

        public CheckedInteractorProvider(Class<T> cls) {
            mCls = cls;
        }

        @Override
        public MethodInteractor get() {
            try {
                // Looks up the component each time get is called, so it follows the current scope
                // rather than a stored reference.
                return ScopeManager.instance().getCurrentScope(mCls).interactor();
            }
            catch (ScopeMismatchException ex) {
                // A scope mismatch means the activity scope was replaced after this authenticator
                // was set up, and is rethrown as an unchecked state error that wraps the cause.
                throw new IllegalStateException("Authenticator was invalidated! DO NOT fetch new policy while old policy/authenticator is in use! DO NOT invoke SDK direct methods while policy/authenticator is in use!", ex);
            }
        }
    }

    // ****************************
    // Blocking operation listeners
    // ****************************
    public BlockingOperationListener getAuthBlockingOperationListener() {
        // Prefers the view listener, so the wrapper can also toggle touches; returns null when
        // neither listener is set.
        return (mAuthViewListener != null) ? mAuthViewListener : mAuthObjectListener;
    }

    public BlockingOperationListener getRegBlockingOperationListener() {
        // Same preference as for authentication: view wrapper first, then object listener,
        // otherwise null.
        return (mRegViewListener != null) ? mRegViewListener : mRegObjectListener;
    }

    // ***********************************************
    // Interface implementation for Authenticator API
    // ***********************************************
    @Override
    public void authenticate(String dataStructure, AuthenticationObjectListener listener) {
        // The public String overload passes the value through unchanged as the Object the subclass
        // hook receives.
        internalAuthenticate(dataStructure, listener);
    }

    @Override
    public void register(String dataStructure, RegistrationObjectListener listener) {
        // Same pass-through for registration; all guards and context logic live in
        // internalRegister.
        internalRegister(dataStructure, listener);
    }

    /**
     * The result is reported only to the given listener; none of the stored listener slots are
     * changed.
     */
    @Override
    public void unregister(final UnregistrationListener _listener)
    {
        // Guard against a non-registered type
        if (!isRegistered()) {
            // Checked first, so an unregistered authenticator is rejected even when it is in a
            // registration action.
            throw new UnsupportedOperationException("Can not unregister an unregistered authenticator");
        }
        else if (getBaseMethod().isInRegistrationAction()) {
            throw new UnsupportedOperationException("Can not unregister an authenticator in a registration action context");
        }

        // Hold the activity from doing anything until this request completes
        _listener.blockingOperationBegin();

        // Asynchronous request; wait for resolution
        mRegManager.sendUnregisterRequest( AuthenticatorImpl.this,
                new RegistrationPolicyManager.RegistrationRequestListener() {
                    // Both callbacks end the block before reporting, matching the begin call made
                    // before the request.
                    @Override
                    public void registrationRequestSuccess() {
                        // Release the user interaction block
                        _listener.blockingOperationEnd();

                        _listener.unregisterSuccess( typeName() );
                    }

                    @Override
                    public void registrationRequestFailure(int errCode) {
                        // Release the user interaction block
                        _listener.blockingOperationEnd();

                        // Report the error
                        _listener.unregisterFailure( typeName(), errCode );
                    }
                } );
    }

    // *******************
    // Placeholder support
    // *******************
    @Override
    public PlaceholderData getPlaceholderData() {
        // Combines the assertion id, the current challenge (null if never set), the device id from
        // the current user scope and the method type, built new on each call.
        return new PlaceHolderDataImpl(mBaseMethod.getAssertionId(), mChallenge,
                ScopeManager.instance().getCurrentScope(UserComponent.class).userStorageService().getDeviceId(),
                mBaseMethod.getType());
    }

    @Override
    public void placeholderSuccess(final String regToken, final OperationListener listener)
    {
        // The user component is read once, so the username and device id come from the same scope
        // instance.
        final UserComponent userComp = ScopeManager.instance().getCurrentScope(UserComponent.class);

        final AssertService assertService = userComp.assertService();
        final String username = userComp.username();
        final String deviceId = userComp.userStorageService().getDeviceId();

        // Parse the registration token into an assertion
        try {
            PlaceholderAuthenticationAssertion assertion = PlaceholderAuthenticationAssertion.fromRegistrationToken(regToken);
            // A null parse result and a ParseException both end in the same BAD_REQUEST_TOKEN
            // report, and nothing is sent to the server.
            if (assertion == null) {
                Log.e(TAG, "Could not create placeholder assertion");
                listener.operationFailure(Error.BAD_REQUEST_TOKEN);
                return;
            }

            // Send the assertion
            assertService.assertion(username, deviceId, assertion, new PlaceholderAssertionHandler( listener ));
        }
        catch (ParseException ex)
        {
            listener.operationFailure(Error.BAD_REQUEST_TOKEN);
        }
    }

    /**
     * Handles the server reply to a placeholder assertion; ErrorHandlerImpl supplies the
     * conversion from a network error to an SDK error code.
     */
    private class PlaceholderAssertionHandler extends ErrorHandlerImpl implements Callback<AssertionResponse>
    {
        OperationListener mListener;

        public PlaceholderAssertionHandler(final OperationListener listener) {
            mListener = listener;
        }

        /**
         * The assertion is handed to mAuthManager before the caller is told of success, so the
         * policy state is updated first.
         */
        @Override
        public void success(AssertionResponse assertionResponse, Response response) {
            // Add to policy
            mAuthManager.assertionSuccess(assertionResponse, AuthenticatorImpl.this);

            mListener.operationSuccess();
        }

        /**
         * Transport and server errors are turned into an SDK error code before they reach the
         * caller; mAuthManager is not told of the failure.
         */
        @Override
        public void failure(RetrofitError error) {
            // Report the error
            mListener.operationFailure(sdkErrorFromObject(error));
        }
    }

    // **........................**
    // Helper classes beyond here
    // **........................**
    private static class RegistrationViewListenerWrapper implements RegistrationViewListener {
        /**
         * Static, so it holds no reference to the authenticator; it only forwards events and
         * manages touch state on the view.
         */
        private RegistrationViewListener mListener;
        /**
         * Stays null until a touchable view has been created, and while it is null the blocking
         * events only forward.
         */
        private TouchableViewPresenter mViewPresenter;

        public RegistrationViewListenerWrapper(RegistrationViewListener listener) {
            mViewPresenter = null;
            mListener = listener;
        }

        void setViewPresenter(TouchableViewPresenter presenter) {
            mViewPresenter = presenter;
        }

        /**
         * Touches are disabled before the listener hears of the block, and in blockingOperationEnd
         * re-enabled only after, so the view is inert for the whole span the listener sees.
         */
        @Override
        public void blockingOperationBegin()
        {
            // Disable UI events in this view
            if (mViewPresenter != null) {
                mViewPresenter.setEnableTouches(false);
            }

            // Fire the event to anyone who may be interested
            mListener.blockingOperationBegin();
        }

        @Override
        public void blockingOperationEnd()
        {
            // Fire the event to anyone who may be interested
            mListener.blockingOperationEnd();

            // Enable UI events in this view
            if (mViewPresenter != null) {
                mViewPresenter.setEnableTouches(true);
            }
        }

        /**
         * These callbacks forward unchanged; only the blocking pair adds touch handling.
         */
        @Override
        public void changeAuthenticator() {
            mListener.changeAuthenticator();
        }

        @Override
        public void registrationCanceled(String _methodName) {
            mListener.registrationCanceled(_methodName);
        }

        @Override
        public void registrationViewCreated(String _authName, View _regView) {
            mListener.registrationViewCreated(_authName, _regView);
        }

        @Override
        public void registrationViewFailure(String _authName, int errCode) {
            mListener.registrationViewFailure(_authName, errCode);
        }

        @Override
        public void registrationViewSuccess(String _authName) {
            mListener.registrationViewSuccess(_authName);
        }
    }

    /**
     * Mirrors the registration wrapper: the blocking pair toggles touches on the presenter, and
     * every other callback forwards unchanged.
     */
    private static class AuthenticationViewListenerWrapper implements AuthenticationViewListener {
        private AuthenticationViewListener mListener;
        private TouchableViewPresenter mViewPresenter;

        public AuthenticationViewListenerWrapper(AuthenticationViewListener listener) {
            mViewPresenter = null;
            mListener = listener;
        }

        void setViewPresenter(TouchableViewPresenter presenter) {
            mViewPresenter = presenter;
        }

        @Override
        public void authenticationCanceled(String _methodName) {
            mListener.authenticationCanceled(_methodName);
        }

        @Override
        public void authenticationViewCreated(String _authName, View _authView) {
            mListener.authenticationViewCreated(_authName, _authView);
        }

        @Override
        public void authenticationViewFailure(String _authName, int errCode) {
            mListener.authenticationViewFailure(_authName, errCode);
        }

        @Override
        public void authenticationViewSuccess(String _authName, boolean expired) {
            mListener.authenticationViewSuccess(_authName, expired);
        }

        @Override
        public void blockingOperationBegin()
        {
            // Disable UI events in this view
            if (mViewPresenter != null) {
                mViewPresenter.setEnableTouches(false);
            }

            // Fire the event to anyone who may be interested
            mListener.blockingOperationBegin();
        }

        @Override
        public void blockingOperationEnd()
        {
            // Fire the event to anyone who may be interested
            mListener.blockingOperationEnd();

            // Enable UI events in this view
            if (mViewPresenter != null) {
                mViewPresenter.setEnableTouches(true);
            }
        }

        @Override
        public void changeAuthenticator() {
            mListener.changeAuthenticator();
        }
    }


    // *******************************************************
    // Interface implementation for MethodInteractorListener
    // *******************************************************
    @Override
    public void interactorCancelled() {
        // Checks the slots in the same order as the success and failure callbacks: registration
        // view, authentication view, registration object, authentication object.
        if (mRegViewListener != null) {
            mRegViewListener.registrationCanceled( typeName() );
        } else if (mAuthViewListener != null) {
            mAuthViewListener.authenticationCanceled( typeName() );
        } else if (mRegObjectListener != null) {
            mRegObjectListener.registrationCanceled(typeName());
        } else if (mAuthObjectListener != null) {
            mAuthObjectListener.authenticationCanceled(typeName());
        } else {
            throw new IllegalStateException("either ViewListener or ObjectListener must be set");
        }
    }

    @Override
    public void interactorChangeMethod() {
        // Only view flows can switch method; with only object listeners set this throws.
        if (mRegViewListener != null) {
            mRegViewListener.changeAuthenticator();
        } else if (mAuthViewListener != null) {
            mAuthViewListener.changeAuthenticator();
        } else {
            throw new IllegalStateException("A ViewListener must be set");
        }
    }

    @Override
    public void interactorChangeUser() {
        // Needs an authentication context and does not depend on which listener is set.
        if (mAuthManager != null) {
            mAuthManager.changeUserSelected();
        } else {
            throw new IllegalStateException("AuthenticationManager must be set");
        }
    }

    @Override
    public void interactorSuccess(AssertionResponse resp) {
        // In a registration context (mRegManager set) the assertion is not passed on; registration
        // from an authentication context passes it to mAuthManager.
        if (mRegViewListener != null) {
            mRegViewListener.registrationViewSuccess( typeName() );

            //  If an end user registration, then the assertion must be sent as well; otherwise, a change password operation was performed
            if (mRegManager == null) {
                mAuthManager.assertionSuccess(resp, this);
            }
        } else if (mAuthViewListener != null) {
            // Example: for an expired authenticator the listener gets expired = true and
            // mAuthManager receives no assertion; for a valid one it gets false and the assertion
            // is reported.
            mAuthViewListener.authenticationViewSuccess( typeName(), isExpired() );

            //  If an out of lifetime authenticator was used, suppress the assertion
            if (!isExpired()) {
                mAuthManager.assertionSuccess(resp, this);
            }
        } else if (mRegObjectListener != null) {
            mRegObjectListener.registrationObjectSuccess(typeName());

            //  If an end user registration, then the assertion must be sent as well; otherwise, a change password operation was performed
            if (mRegManager == null) {
                mAuthManager.assertionSuccess(resp, this);
            }
        } else if (mAuthObjectListener != null) {
            mAuthObjectListener.authenticationObjectSuccess(typeName(), isExpired());

            //  If an out of lifetime authenticator was used, suppress the assertion
            if (!isExpired()) {
                mAuthManager.assertionSuccess(resp, this);
            }
        } else {
            throw new IllegalStateException("either ViewListener or ObjectListener must be set");
        }
    }

    @Override
    public void interactorFailure(int errCode) {
        // Authentication failures go both to the listener and to mAuthManager as an assertion
        // error; registration failures go only to the listener.
        if (mRegViewListener != null) {
            mRegViewListener.registrationViewFailure( typeName(), errCode );
        } else if (mAuthViewListener != null) {
            mAuthViewListener.authenticationViewFailure( typeName(), errCode );
            mAuthManager.assertionError( errCode );
        } else if (mRegObjectListener != null) {
            mRegObjectListener.registrationObjectFailure(typeName(), errCode);
        } else if (mAuthObjectListener != null) {
            mAuthObjectListener.authenticationObjectFailure(typeName(), errCode);
            mAuthManager.assertionError( errCode );
        } else {
            throw new IllegalStateException("either ViewListener or ObjectListener must be set");
        }
    }

    // ********................
    // Properties beyond here
    // ********................
    public T getBaseMethod() {
        // Returns the wrapped method as the subclass's type; the guards and state queries all read
        // it.
        return mBaseMethod;
    }

    public String getChallenge() {
        return mChallenge;
    }

    /**
     * Sets the challenge that getPlaceholderData will include.
     */
    public void setChallenge(String challenge) {
        mChallenge = challenge;
    }

    /**
     * Injecting a non-null manager enables the authentication context checked by the flows above.
     */
    public void setAuthManager(AuthenticationPolicyManager authManager) {
        mAuthManager = authManager;
    }

    /**
     * When set, registration entry points send a server request before running registration, and
     * unregister sends through it.
     */
    public void setRegManager(RegistrationPolicyManager regManager) {
        mRegManager = regManager;
    }

}
