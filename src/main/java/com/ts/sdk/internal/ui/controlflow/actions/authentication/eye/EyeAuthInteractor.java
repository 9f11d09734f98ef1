/*
 * Runs the eye-scan authentication method inside the shared method-interactor flow that
 * MethodAuthInteractorBase provides. start hands the injected "eye" method to the base class. The
 * override of authSpecificComplete then runs the injected eye UserAuthenticator for the current
 * user. A failure is mapped to one of the presenter's error screens, a cancel only logs, and a
 * success passes a value back into the base class's own authSpecificComplete. The other overrides
 * give the base class this method, its presenter and eye-specific assertion objects keyed by the
 * method's assertion id.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.eye;

import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.eye.EyeAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.eye.EyeAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.eye.EyeRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenter;
import com.ts.sdk.R;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodAuthInteractorBase;

import javax.inject.Inject;
import javax.inject.Named;

public class EyeAuthInteractor extends MethodAuthInteractorBase {
    private static final String TAG = EyeAuthInteractor.class.getName();

    @Inject
    EyeMethodPresenter mPresenter;

    /**
     * Qualified "EYE" binding; its callbacks decide every outcome of authSpecificComplete.
     */
    @Inject
    @Named("EYE")
    UserAuthenticator mEyeAuthenticator;

    @Inject
    @Named("eye")
    AuthenticationMethod mMethod;

    /**
     * Used only by setToCollect, to hide the capture overlay's view container before collection
     * starts.
     */
    @Inject
    EyeCaptureOverlayPresenter mOverlayPresenter;

    @Inject
    public EyeAuthInteractor() {
    }

    @Override
    public void start() {
        // The base class drives the flow from here, using the injected eye method rather than any
        // method passed in elsewhere.
        startAuthenticator(mMethod);
    }

    @Override
    protected void authSpecificComplete(AuthenticationMethod method, Object object) {
        // The outcome arrives only through this callback, not as a return value, so nothing after
        // this call may assume authentication has finished.
        mEyeAuthenticator.authenticateUser(getUserId(), null, new UserAuthenticator.AuthenticationCallback() {
            @Override
            public void authenticationFailed(UserAuthenticator.Error error) {
                Log.e(TAG, "authentication failed: " + error);
                // Each named error gets its own screen: for example INIT_FAILED shows the camera
                // error and NOT_ACTIVE_AUTHENTICATOR the license error; any other value falls to
                // the general error.
                switch (error) {
                    case INIT_FAILED:
                        mPresenter.showCameraError();
                        break;
                    case ILLEGAL_STATE:
                        mPresenter.showInitError();
                        break;
                    case NETWORK:
                        mPresenter.showNetworkError();
                        break;
                    case NOT_ACTIVE_AUTHENTICATOR:
                        mPresenter.showLicenseError();
                        break;
                    default:
                        mPresenter.showGeneralError();
                        break;
                }
            }

            @Override
            public void authenticationCancelled(int reason) {
                // No presenter call and no completion, so the current screen and base-class state
                // stay as they were.
                Log.d(TAG, "eye authentication cancelled, staying at the same state");
            }

            @Override
            public void authenticationSuccessful(boolean encryptedBKF, String inputData) {
                Log.d(TAG, "authentication operation succeeded");
                // With encryptedBKF true, inputData goes on unchanged; with false, the fixed
                // string is sent and inputData is dropped.
                if (encryptedBKF) {
                    // The qualified super call is needed inside the anonymous callback; a plain
                    // authSpecificComplete call would re-enter this override and start another
                    // authentication.
                    EyeAuthInteractor.super.authSpecificComplete(mMethod, inputData);
                } else {
                    // otherwise complete with a fixed placeholder value
                    EyeAuthInteractor.super.authSpecificComplete(mMethod, "xxx");
                }
            }
        });
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType methodType, Object object, T presenter) {
        // Always completes with the injected method; the presenter argument is not passed on.
        completeAuthenticator(mMethod, methodType, object);
    }

    @Override
    protected MethodViewPresenter getMethodPresenter() {
        return mPresenter;
    }

    @Override
    protected AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(String methodId) {
        return new EyeAuthenticationFailureAssertion(mMethod.getAssertionId(), methodId);
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    protected void showAlreadyUsedSecretError() {
        Log.e(TAG, "should NOT be here!!!");
    }

    @Override
    protected void showBadDataError() {
        mPresenter.showErrorMessage(R.string._TS_eyeauth_error_auth);
    }

    @Override
    protected void setToCollectExpired() {
        Log.e(TAG, "Should NOT be here!!!");
    }

    @Override
    protected void setToCollect() {
        // Hides the overlay and switches the presenter to collect mode first, then completes at
        // once with no data object.
        mOverlayPresenter.setShowsViewContainer(false);
        mPresenter.setToCollect();
        complete(mMethod.getType(), null, mPresenter);
    }

    @Override
    protected void setToRenew() {
        Log.e(TAG, "Should NOT be here!!!");
    }

    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object data, String signature, String methodId) {
        // Registration is keyed by the method's assertion id and the type of the action that
        // contains it, plus the caller's signature and method id.
        return new EyeRegisterAssertion(mMethod.getAssertionId(), mMethod.getContainingActionType(), signature, methodId);
    }

    @Override
    protected AuthenticateAssertionBase createAuthenticateAssertion(String signature) {
        return new EyeAuthenticateAssertion(mMethod.getAssertionId(), signature);
    }
}
