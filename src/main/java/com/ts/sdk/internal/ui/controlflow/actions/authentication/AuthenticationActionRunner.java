/*
 * Runs one authentication action. run drops biometric methods the device cannot support and fails
 * with NO_AUTHENTICATORS if none remain; otherwise it extends the DI scope with a module for this
 * action and shows the method list view. When a method is picked, methodSelected either hands a
 * placeholder method straight to the caller's listener or starts the matching interactor taken
 * from that scope. The wrapped listener given to the scope removes the view and pops the scope
 * before it passes success or failure on. State is shared across these calls through fields, so
 * run must come first.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.ts.common.api.core.PlaceholderData;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.PlaceHolderDataImpl;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;
import com.ts.common.internal.core.web.data.controlflow.Action;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.di.components.AuthenticationActionComponent;
import com.ts.sdk.internal.di.modules.AuthenticationActionModule;
import com.ts.sdk.internal.ui.controlflow.ControlFlowRunner;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;

import javax.inject.Inject;
import javax.inject.Named;

public class AuthenticationActionRunner implements
        ActionRunner,
        AuthenticationActionInteractor {

	private static final String TAG = AuthenticationActionRunner.class.getName();

    @Inject
    ControlFlowRunner.DisplayListener mDisplayListener;

    @Inject
    Activity mActivity;

	/**
	 * The three authenticators are consulted only through isSupported, to filter the action's
	 * methods in run.
	 */
	@Inject
	@Named("FINGERPRINT")
	UserAuthenticator mFingerPrintAuthenticator;

	@Inject
	@Named("EYE")
	UserAuthenticator mEyeAuthenticator;

	@Inject
	@Named("FACE")
	InteractiveUserAuthenticator mFaceAuthenticator;

    /**
     * This challenge is handed to the caller inside placeholder data.
     */
    @Inject
    @Named("challenge")
    String mChallenge;

	@Inject
	UserStorageService mUserStorageService;

    /**
     * Set by run, and used both by the wrapped listener and by methodSelected for placeholders.
     */
    private ActionRunner.CompletionListener mCompletionListener;
    private View mView;
    private AuthenticationAction mAction;

    /**
     * Holds the interactor last chosen in methodSelected. The provider given to the scope reads
     * this field on every get, so it returns the most recent choice, or null before any choice is
     * made.
     */
    MethodInteractor mCurrentMethodInteractor;

    @Inject
    public AuthenticationActionRunner() {
    }


    /**
     * Precondition: run has already stored the action and extended the
     * AuthenticationActionComponent scope, and methodType is still a key in the action's method
     * map after run's filtering.
     */
    @Override
    public void methodSelected(AuthenticationMethodType methodType) {
        AuthenticationMethod pickedMethod = mAction.getMethods().get(methodType);
        // A placeholder method is not handled here. The caller gets the type's method name
        // together with the assertion id, challenge, device id and type, and no interactor is
        // chosen or started.
        if (pickedMethod.isPlaceholder()) {
            mCompletionListener.performPlaceholder(methodType.methodName(), new PlaceHolderDataImpl(pickedMethod.getAssertionId(), mChallenge, mUserStorageService.getDeviceId(), methodType));
            return;
        }
        switch (methodType) {
            case PASSWORD:
                mCurrentMethodInteractor = ScopeManager.instance()
                        .getCurrentScope(AuthenticationActionComponent.class)
                        .passwordInteractor();
                break;
            case PIN:
                // PIN and PATTERN each have two interactors: the method's isCentralised flag picks
                // the central one, and otherwise the local one is used.
                mCurrentMethodInteractor = pickedMethod.isCentralised()
                       ? ScopeManager.instance()
                        .getCurrentScope(AuthenticationActionComponent.class)
                        .pinCentralInteractor()
                       : ScopeManager.instance()
                         .getCurrentScope(AuthenticationActionComponent.class)
                         .pinInteractor();
                break;
            case PATTERN:
                mCurrentMethodInteractor = pickedMethod.isCentralised()
                    ? ScopeManager.instance()
                      .getCurrentScope(AuthenticationActionComponent.class)
                      .patternCentralInteractor()
                    : ScopeManager.instance()
                      .getCurrentScope(AuthenticationActionComponent.class)
                      .patternInteractor();
                break;
            case OTP:
                mCurrentMethodInteractor = ScopeManager.instance()
                        .getCurrentScope(AuthenticationActionComponent.class)
                        .otpInteractor();
                break;
            case SMS:
                mCurrentMethodInteractor = ScopeManager.instance()
                        .getCurrentScope(AuthenticationActionComponent.class)
                        .smsInteractor();
                break;
            case FINGERPRINT:
                mCurrentMethodInteractor = ScopeManager.instance()
                        .getCurrentScope(AuthenticationActionComponent.class)
                        .fingerPrintInteractor();
                break;
			case EYE:
				mCurrentMethodInteractor = ScopeManager.instance()
						.getCurrentScope(AuthenticationActionComponent.class)
						.eyeInteractor();
				break;
            case FACE:
                mCurrentMethodInteractor = ScopeManager.instance()
                        .getCurrentScope(AuthenticationActionComponent.class)
                        .faceInteractor();
                break;
            case VOICE:
                mCurrentMethodInteractor = ScopeManager.instance()
                        .getCurrentScope(AuthenticationActionComponent.class)
                        .voiceInteractor();
                break;
            // For a type with no interactor here, the method only shows a non-cancelable dialog
            // and returns without calling the completion listener, so the method view stays shown.
            default:
                new AlertDialog.Builder(mActivity)
                        .setCancelable(false)
                        .setTitle("Authentication")
                        .setMessage(
                                "Unsupported authentication method: " +
                                        methodType.methodName()
                        )
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
        }
        // The field is assigned before start, so anything in the scope that reads it through the
        // provider during start sees the new interactor.
        mCurrentMethodInteractor.start();
    }

    /**
     * The action must be an AuthenticationAction; any other type fails the cast.
     */
    @Override
	public void run(Action n, ActionRunner.CompletionListener c) {
		Log.d(TAG, "action (" + this + ") begin run");
        mAction = (AuthenticationAction) n;
		mCompletionListener = c;

		// Check that the FINGERPRINT authenticator is supported on this device
		// and remove it from the actions method if it is not.
		if (mAction.getMethods().containsKey(AuthenticationMethodType.FINGERPRINT)
				&& !mFingerPrintAuthenticator.isSupported()) {
			Log.d(TAG, "Received action with FINGERPRINT but it is not supported "
					+ "on this device, removing from action definition.");
			// The removal changes the map inside the passed action itself, so the module and
			// methodSelected later see the filtered set. For example, an action with FINGERPRINT
			// and PIN on a device without fingerprint support keeps only PIN.
			mAction.getMethods().remove(AuthenticationMethodType.FINGERPRINT);
		}

		// Check that the FACE authenticator is supported on this device
		// and remove it from the actions method if it is not.
		if (mAction.getMethods().containsKey(AuthenticationMethodType.FACE)
				&& !mFaceAuthenticator.isSupported()) {
			Log.d(TAG, "Received action with FACE but it is not supported "
					+ "on this device, removing from action definition.");
			mAction.getMethods().remove(AuthenticationMethodType.FACE);
		}

		// Check that the EYE authenticator is supported on this device
		// and remove it from the actions method if it is not.
		if (mAction.getMethods().containsKey(AuthenticationMethodType.EYE)
				&& !mEyeAuthenticator.isSupported()) {
			Log.d(TAG, "Received action with EYE but it is not supported "
					+ "on this device, removing from action definition.");
			mAction.getMethods().remove(AuthenticationMethodType.EYE);
		}

		// If every method was removed, for example when an action offers only FACE on a device
		// that lacks it, the caller gets NO_AUTHENTICATORS and no scope or view is set up.
		if (mAction.getMethods().isEmpty()) {
			Log.e(TAG, "Authentication action contains no authenticators that can be used!");
			mCompletionListener.failure(CompletionListener.Error.NO_AUTHENTICATORS);
			return;
		}

        // The module carries the action, a provider for the current interactor, this runner as the
        // selection interactor, and a listener that cleans up before forwarding to the caller's
        // listener.
        ScopeManager.instance().extendScope(
                AuthenticationActionComponent.class, new AuthenticationActionModule(
                    mAction,
                    new MethodInteractor.Provider() {
                        @Override
                        public MethodInteractor get() {
                            return mCurrentMethodInteractor;
                        }
                    },
                    this,
                    new CompletionListener() {
                        // Removes the view and pops the scope pushed by extendScope. It runs
                        // before forwarding, so the outer listener is called after this action's
                        // view and scope are already gone.
                        private void clean() {
                            mDisplayListener.removeActionView(mView);
                            ScopeManager.instance().popScope();
                        }

                        @Override
                        public void success(AssertionResponse assertionResponse) {
                            clean();
                            mCompletionListener.success(assertionResponse);
                        }

                        @Override
                        public void failure(CompletionListener.Error errorKind) {
                            clean();
                            mCompletionListener.failure(
                                    errorKind
                            );
                        }

                        // Placeholders never arrive through this listener because methodSelected
                        // sends them to the outer listener directly, so a call here is treated as
                        // an illegal state.
                        @Override
                        public void performPlaceholder(String operation, PlaceholderData data) {
                            throw new IllegalStateException("should not be here");
                        }
                    }
                )
        );

        // The view is built only after the scope exists, and it is kept in mView so that clean
        // removes the same view that was added.
        mView = new MethodsViewImpl(mActivity);
        mDisplayListener.addActionView(mView);
    }
}
