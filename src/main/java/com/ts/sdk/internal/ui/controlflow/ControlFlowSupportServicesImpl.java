/*
 * Implements the control flow support operations on top of a Dagger scope stack kept by
 * ScopeManager. Starting a run pushes a ControlFlowComponent scope built from the actions and
 * challenge, then takes that scope's runner and runs it. The wrapping completion listener pops the
 * scope on success or failure before forwarding, while perform forwards without popping. Before a
 * run starts, a fingerprint method may be marked unregistered, and an authentication action whose
 * methods are all unavailable ends the call early. placeholderSuccess and hideKeyboard read the
 * current AuthenticationActionComponent or ActivityComponent scope, so such a scope must be active
 * when they are called.
 */
package com.ts.sdk.internal.ui.controlflow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ts.common.api.core.PlaceholderData;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.api.ui.AuthenticationRejectionInfo;
import com.ts.common.api.ui.ForgotPasswordListener;
import com.ts.common.api.ui.OperationListener;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.data.ApiResponseBase;
import com.ts.common.internal.core.web.data.ServiceResponseBase;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.assertion.PlaceholderAuthenticationAssertion;
import com.ts.common.internal.core.web.data.controlflow.Action;
import com.ts.common.internal.core.web.data.controlflow.InformationAction;
import com.ts.common.internal.core.web.data.controlflow.RejectAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.di.components.ActivityComponent;
import com.ts.sdk.internal.di.components.AuthenticationActionComponent;
import com.ts.sdk.internal.di.components.ControlFlowComponent;
import com.ts.sdk.internal.di.modules.ControlFlowModule;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ControlFlowSupportServicesImpl implements ControlFlowSupportServices {
    private static final String TAG = ControlFlowSupportServicesImpl.class.getName();

    @Inject
    AssertService mAssertService;

    @Inject
    UserStorageService mUserStorageService;

    @Inject
    EventsListener mEventsListener;

    /**
     * Bound under the FINGERPRINT name and used only to decide whether a fingerprint method
     * offered by the server must be marked unregistered.
     */
    @Inject
    @Named("FINGERPRINT")
    UserAuthenticator mFingerprintAuthenticator;

    /**
     * Per-instance flag that stays false until setForceAuthenticationMenu changes it.
     */
    private boolean mForceAuthenticationMenu = false;

    @Inject
    public ControlFlowSupportServicesImpl() {
    }

    @Override
    public int controlFlowErrorToAuthenticationListenerError(ControlFlowRunner.CompletionListener.Error error) {
        // Any error not listed, such as NO_MORE_ACTIONS, maps to ERROR_DATA_PROCESSING. A null error
        // throws NullPointerException from the switch.
        switch (error) {
            case NETWORK:
                return AuthenticationListener.ERROR_NETWORK;

            case ACCESS_REJECTED:
                return AuthenticationListener.ERROR_ACCESS_REJECTED;

            case ALL_LOCKED:
                return AuthenticationListener.ERROR_ALL_LOCKED;

            case VERSION_ERROR:
                return AuthenticationListener.ERROR_VERSION_NOT_SUPPORTED;

            default:
                return AuthenticationListener.ERROR_DATA_PROCESSING;
        }
    }

    @Override
    public boolean getForceAuthenticationMenu() {
        return mForceAuthenticationMenu;
    }

    @Override
    public void hideKeyboard() {
        // The activity comes from the current ActivityComponent scope, so that scope must be
        // active when this is called.
        Activity activity = ScopeManager
                .instance()
                .getCurrentScope(ActivityComponent.class)
                .activity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, a new unattached View stands in so the call still has a view to
        // take a window token from.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public ActionRunner.CompletionListener.Error parseApiErrorToActionError(ApiResponseBase response) {
        // The error code is a boxed value (it is null-checked in placeholderSuccess), so a null
        // code throws NullPointerException when unboxed here. Code 16 becomes VERSION_ERROR, which
        // controlFlowErrorToAuthenticationListenerError turns into 22. A missing body is an
        // internal error.
        if (response == null) {
            return ActionRunner.CompletionListener.Error.INTERNAL_ERROR;
        }
        // Device-not-found and device-not-bound both collapse to DEVICE_UNBOUND, and any code not
        // listed becomes INTERNAL_ERROR.
        switch (response.getErrorCode()) {
            case ServicesModel.Error.DEVICE_NOT_FOUND:
            case ServicesModel.Error.DEVICE_NOT_BOUND:
                return ActionRunner.CompletionListener.Error.DEVICE_UNBOUND;

            case ServicesModel.Error.APPROVAL_EXPIRED:
                return ActionRunner.CompletionListener.Error.APPROVAL_EXPIRED;

            case ServicesModel.Error.ACCESS_REJECTED:
                return ActionRunner.CompletionListener.Error.ACCESS_REJECTED;

            case ServicesModel.Error.VERSION_NOT_SUPPORTED:
                return ActionRunner.CompletionListener.Error.VERSION_ERROR;

            default:
                return ActionRunner.CompletionListener.Error.INTERNAL_ERROR;
        }
    }

    @Override
    public void runControlFlowFromServiceResponse(boolean allowMoreActions,
                                                  final ServiceResponseBase response,
                                                  ControlFlowRunner.DisplayListener displayListener,
                                                  ForgotPasswordListener forgotPasswordListener,
                                                  final ControlFlowRunner.CompletionListener completionListener) {
        // The action list must be non-null; an empty list ends the call in this branch without
        // pushing any scope.
        if (response.getActions().isEmpty()) {
            Log.d(TAG, "empty control flow received");
            // An empty list counts as success when the server marks the response complete or when
            // the caller allows no further actions. For example, allowMoreActions=true with
            // isComplete()=false gives NO_MORE_ACTIONS, which
            // controlFlowErrorToAuthenticationListenerError maps to ERROR_DATA_PROCESSING.
            if (response.isComplete() || !allowMoreActions ) {
                ControlFlowRunner.CompletionListener.Data data = new ControlFlowRunner.CompletionListener.Data();
                data.token = response.getToken();
                // getApplicationData() must be non-null here, otherwise a NullPointerException is
                // thrown before the listener is told.
                data.hasPendingApprovals = response.getApplicationData().getHasPendingApprovals();
                completionListener.success(data);
            } else {
                completionListener.failure(ControlFlowRunner.CompletionListener.Error.NO_MORE_ACTIONS);
            }
            return;
        } else {
            // Authentication actions are checked in list order; the first one with all methods
            // unavailable ends the call, so later actions are not examined and no scope is pushed.
            for (Action action : response.getActions() ) {
                if (action instanceof AuthenticationAction) {
                    AuthenticationAction authenticationAction = (AuthenticationAction) action;

                    // An invalidated system fingerprint key means the fingerprint method must be registered again
                    AuthenticationMethod biometricMethod = authenticationAction.getMethods().get(AuthenticationMethodType.FINGERPRINT);
                    if (biometricMethod != null) {
                        // A method is marked unregistered only when the server says it can
                        // authenticate, the device has a fingerprint enrolled, and the
                        // authenticator reports its key invalidated; the status is set on the
                        // method object returned by getMethods().
                        if (biometricMethod.canAuthenticate() && mFingerprintAuthenticator.isSystemEnrolled() && mFingerprintAuthenticator.isInvalidated()) {
                            biometricMethod.setStatus("unregistered");
                        }
                    }

                    if (authenticationAction.allMethodsUnavailable()) {
                        Log.e(TAG, "all authenticators are UNAVAILABLE");
                        // Failure is reported before the events listener is notified; when
                        // mEventsListener is null, only the failure is reported.
                        completionListener.failure(ControlFlowRunner.CompletionListener.Error.ALL_LOCKED);
                        if (mEventsListener != null) {
                            mEventsListener.authenticatorsNotAvailable();
                        }
                        return;
                    }
                }
            }
        }

        Log.d(TAG, "running control flow");
        // Pushes a ControlFlowComponent scope whose module carries the display listener, actions,
        // challenge and forgot-password listener. The wrapper pops this scope before forwarding
        // success or failure, so the caller's callbacks run with the previous scope current again.
        ScopeManager.instance().extendScope(ControlFlowComponent.class, new ControlFlowModule(displayListener, response.getActions(), response.getChallenge(), forgotPasswordListener, new ControlFlowRunner.CompletionListener() {
            @Override
            public void success(Data data) {
                Log.d(TAG, "control flow completed");
                ScopeManager.instance().popScope();
                completionListener.success(data);
            }

            @Override
            public void failure(Error error) {
                Log.e(TAG, "control flow failed");
                ScopeManager.instance().popScope();
                completionListener.failure(error);
            }

            // perform does not pop the scope, so the control flow scope stays current while the
            // external authenticator is handled.
            @Override
            public void perform(String action, PlaceholderData placeholderData) {
                Log.d(TAG, "External (placeholder) authenticator requested");
                completionListener.perform(action, placeholderData);
            }
        }));
        // The runner is read from the scope pushed just above, so extendScope must come first.
        ScopeManager.instance().getCurrentScope(ControlFlowComponent.class).getCFRunner().run(allowMoreActions);
    }

    @Override
    public void runControlFlowFromRejectionInfo(AuthenticationRejectionInfo rejection,
                                                ControlFlowRunner.DisplayListener displayListener,
                                                final ControlFlowRunner.CompletionListener completionListener) {
        Log.d(TAG, "creating dummy rejection action + control flow");
        // Builds a one-action list holding a RejectAction filled from the rejection's button text,
        // details and title.
        InformationAction rejectAction = new RejectAction();
        rejectAction.setButtonText(rejection.getButtonText());
        rejectAction.setDetails(rejection.getText());
        rejectAction.setTitle(rejection.getTitle());

        List<Action> actions = new ArrayList<>();
        actions.add(rejectAction);
        Log.d(TAG, "running control flow");
        // Uses the fixed challenge "dummy" and no forgot-password listener. Only success is
        // forwarded, and only success pops the scope; failure and perform throw
        // IllegalStateException.
        ScopeManager.instance().extendScope(ControlFlowComponent.class, new ControlFlowModule(displayListener, actions, "dummy", null, new ControlFlowRunner.CompletionListener() {
            @Override
            public void success(Data data) {
                Log.d(TAG, "control flow completed");
                ScopeManager.instance().popScope();
                completionListener.success(data);
            }

            @Override
            public void failure(Error error) {
                throw new IllegalStateException("Should not be here");
            }

            @Override
            public void perform(String action, PlaceholderData placeholderData) {
                throw new IllegalStateException("Should not be here");
            }
        }));
        ScopeManager.instance().getCurrentScope(ControlFlowComponent.class).getCFRunner().run(true);
    }

    @Override
    public void placeholderSuccess(String token, final OperationListener operationListener) {
        try {
            // The action completion listener is looked up first, so an
            // AuthenticationActionComponent scope must be current when this is called.
            final ActionRunner.CompletionListener listener = ScopeManager.instance().getCurrentScope(AuthenticationActionComponent.class).getActionCompletionListener();
            PlaceholderAuthenticationAssertion placeableAssertion = PlaceholderAuthenticationAssertion.fromRegistrationToken(token);
            // A token that parses but yields no assertion reports code 25; a token that fails to
            // parse reports 21 from the catch below.
            if (placeableAssertion == null) {
                operationListener.operationFailure(25);
            } else {
                // Sends the assertion for the stored user and device; the reply arrives through
                // the Retrofit callback, so this method returns before the outcome is known.
                mAssertService.assertion(mUserStorageService.getUser(), mUserStorageService.getDeviceId(),
                        placeableAssertion,
                        new Callback<AssertionResponse>() {
                            @Override
                            public void success(AssertionResponse assertionResponse, Response response) {
                                // The operation listener is told first, then the action completion
                                // listener receives the assertion response.
                                operationListener.operationSuccess();
                                listener.success(assertionResponse);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Network failures carry no response body
                                ApiResponseBase body = (ApiResponseBase) error.getBody();
                                // A VERSION_NOT_SUPPORTED code reports 22, and any other failure,
                                // including a missing body or code, reports 18; the action
                                // completion listener is not called on this path.
                                if (body != null && body.getErrorCode() != null && ServicesModel.Error.VERSION_NOT_SUPPORTED == body.getErrorCode()) {
                                    operationListener.operationFailure(22);
                                } else {
                                    operationListener.operationFailure(18);
                                }
                            }
                        }
                );

            }
        } catch (ParseException e) {
            Log.e(TAG, "Could not parse registration token");
            operationListener.operationFailure(21);
        }
    }



    @Override
    public void setForceAuthenticationMenu(boolean forceAuthenticationMenu) {
        mForceAuthenticationMenu = forceAuthenticationMenu;
    }
}
