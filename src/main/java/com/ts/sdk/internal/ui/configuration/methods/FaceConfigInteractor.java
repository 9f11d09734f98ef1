/*
 * Runs face-based enrollment for the configuration flow through an interactive face authenticator
 * that reports steps while registering. complete() registers the user read from the user storage
 * service, shows each step's message on the face presenter, forwards success to
 * complete_authenticator and shows a no-face error for bad enrollment data. The freeze, unfreeze
 * and save preview calls send control codes through continueRegisterUser for the same stored user.
 * The base class reaches the face method, presenter and assertion type through the overridden
 * getters and createRegistrationAssertion.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.face.FaceRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceInteractorBase;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class FaceConfigInteractor extends MethodConfigInteractorBase implements FaceInteractorBase {

    @Inject @Named("FACE") InteractiveUserAuthenticator mFaceAuthenticator;
    @Inject @Named("face") AuthenticationMethod mMethod;
    @Inject FaceMethodPresenter mPresenter;
    /**
     * This field hides the base class field of the same name; both are injected from the same
     * provider, and this class's own code reads this one.
     */
    @Inject UserStorageService mUserStorageService;
    
    @Inject
    public FaceConfigInteractor() {}

    static final String TAG = FaceConfigInteractor.class.getCanonicalName();

    @Override
    public void start() {
        startAuthenticator(mMethod);
    }

    @Override
    protected void setToEnroll() {
        // Unlike the eye interactor there is no overlay to hide; only the presenter switches to
        // enroll mode.
        mPresenter.setToEnroll();
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType _type, Object _passcard, final T _source) {
        // The user comes from this class's own mUserStorageService and the trailing argument is
        // null; results arrive only through the callback.
        mFaceAuthenticator.registerUser(mUserStorageService.getUser(), _passcard, new InteractiveUserAuthenticator.InteractiveEnrollmentCallback() {
            @Override
            public void readyToEnroll(int _step, Object _data) {
                // The step number is ignored and the data is cast to String, so a payload of any
                // other type throws ClassCastException here.
                mPresenter.showMessage((String)_data);
            }

            @Override
            public void enrollmentCancelled(int cause) {
                Log.e(TAG, "Should not be here!!!");
            }
    
            @Override
            public void enrollmentSuccessfull(String _secretData) {
                Log.d(TAG, "enrollment success");
                complete_authenticator(mMethod, _type, _secretData, _source);
            }
    
            @Override
            public void enrollmentFailed(UserAuthenticator.Error _e) {
                // Only BAD_ENROLLMENT_DATA reaches the user, as the no-face error; every other
                // error is logged and nothing is shown.
                switch (_e) {
                    case BAD_ENROLLMENT_DATA:
                        mPresenter.showNoFaceError();
                        break;
                    default:
                        Log.e(TAG, "Unhandled error: " + _e);
                }
            }
        }, null);
    }


    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object _passcard, String _enrollmentData, String _pin) {
        // The passcard is unused; the assertion combines the face method's assertion id and
        // containing action type with the given enrollment data and pin.
        return new FaceRegisterAssertion(mMethod.getAssertionId(), mMethod.getContainingActionType(), _enrollmentData, _pin);
    }

    @Override
    protected void showAlreadyUsedSecretError() {
        Log.e(TAG, "should NOT be here!!!");
    }

    @Override
    protected MethodViewPresenter getMethodPresenter() {
        return mPresenter;
    }
    @Override
    protected AuthenticationMethod getAuthenticationMethod() { return mMethod; }

    @Override
    public String getEnrollTextualGuide() {
        throw new UnsupportedOperationException("Not implemented");
    }

    // control codes for continueRegisterUser: 0 freezes, 1 unfreezes, 2 saves the preview
    @Override
    public void freezePreview() {
        mFaceAuthenticator.continueRegisterUser(mUserStorageService.getUser(), 0);
    }

    @Override
    public void unfreezePreview() {
        mFaceAuthenticator.continueRegisterUser(mUserStorageService.getUser(), 1);
    }

    @Override
    public void savePreview() {
        mFaceAuthenticator.continueRegisterUser(mUserStorageService.getUser(), 2);
    }
}
