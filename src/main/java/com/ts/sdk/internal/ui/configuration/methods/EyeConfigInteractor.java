/*
 * Runs eye-based enrollment for the configuration flow by handing the captured passcard to the
 * injected eye authenticator and acting on its callback. start() passes the eye method to the base
 * class's startAuthenticator. setToEnroll() puts the overlay and the method presenter into
 * enrollment mode. complete() registers the user, forwards success to complete_authenticator,
 * turns cancellations into method-change, user-change or cancel calls, and turns failures into
 * error screens. The base class reaches the eye method, presenter and assertion type through the
 * overridden getters and createRegistrationAssertion.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.eye.EyeRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class EyeConfigInteractor extends MethodConfigInteractorBase {

    @Inject @Named("EYE") UserAuthenticator mEyeAuthenticator;
    @Inject @Named("eye") AuthenticationMethod mMethod;
    @Inject EyeMethodPresenter mPresenter;

    @Inject EyeCaptureOverlayPresenter mOverlayPresenter;

    @Inject
    public EyeConfigInteractor() {}

    static final String TAG = EyeConfigInteractor.class.getCanonicalName();


    @Override
    public void start() {
        startAuthenticator(mMethod);
    }

    @Override
    protected void setToEnroll() {
        mOverlayPresenter.setShowsViewContainer(false);
        mPresenter.setToEnroll();
    }
    
    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType _type, final Object _passcard, final T _source) {
        // The user id comes from the base class and the trailing argument is null; every outcome
        // arrives through the callback, not as a return value.
        mEyeAuthenticator.registerUser(getUserId(), _passcard, new UserAuthenticator.EnrollmentCallback() {
            @Override
            public void enrollmentSuccessfull(String _secretData) {
                Log.d(TAG, "enrollment succeeded");
                complete_authenticator(mMethod, _type, _secretData, _source);
            }
    
            @Override
            public void enrollmentCancelled(int cause) {
                Log.d(TAG, "eye enrollment cancelled");
                // -102: user asked to change method, -103: user asked to change user, anything else cancels
                switch (cause) {
                    case -102:
                        changeMethodSelected(mMethod.getType(), null);
                        break;
                    case -103:
                        changeUserSelected(mMethod.getType(), null);
                        break;
                    default:
                        cancel(mMethod.getType(), null);
                        break;
                }
            }
    
            @Override
            public void enrollmentFailed(UserAuthenticator.Error _e) {
                Log.e(TAG, "enrolment failed: " + _e);
                // Each known failure gets its own error screen, so NETWORK shows the network
                // error, while any value not listed, such as BAD_ENROLLMENT_DATA, falls to the
                // general error.
                switch (_e) {
                    case INIT_FAILED:
                        mPresenter.showCameraError();
                        break;
                    case NETWORK:
                        mPresenter.showNetworkError();
                        break;
                    case ILLEGAL_STATE:
                        mPresenter.showInitError();
                        break;
                    case NOT_ACTIVE_AUTHENTICATOR:
                        mPresenter.showLicenseError();
                        break;
                    default:
                        mPresenter.showGeneralError();
                }
            }
        }, null);
    }


    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object _passcard, String _enrollmentData, String _pin) {
        // The passcard is not used; the assertion combines the eye method's assertion id and
        // containing action type with the given enrollment data and pin.
        return new EyeRegisterAssertion(mMethod.getAssertionId(), mMethod.getContainingActionType(), _enrollmentData, _pin);
    }

    @Override
    protected void showAlreadyUsedSecretError() {
        Log.e(TAG, "should NOT be here!!!");
    }

    @Override
    protected MethodViewPresenter getMethodPresenter() {
        // Returning the injected eye presenter and method lets the base class's shared flow act on
        // the eye-specific objects.
        return mPresenter;
    }
    @Override
    protected AuthenticationMethod getAuthenticationMethod() { return mMethod; }


}
