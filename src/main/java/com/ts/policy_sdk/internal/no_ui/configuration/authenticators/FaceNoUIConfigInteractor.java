/*
 * Runs face enrollment for configuration without a UI. start hands the injected face method to
 * startAuthenticator; complete passes captured video for the stored user to the face
 * authenticator, whose callback routes each enrollment step to the registration listener, success
 * to complete_authenticator and failure to the interactor listener as an SDK error code.
 * freezePreview, unfreezePreview and savePreview each forward a different step value to
 * continueRegisterUser for that same user. The latest textual guide from the authenticator is kept
 * in a field that getEnrollTextualGuide returns.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import android.content.Context;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.face.FaceRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.api.no_ui.MultistepRegObjectListener;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceInteractorBase;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Interactor used in centralized configuration of face authenticator.
 */
public class FaceNoUIConfigInteractor extends MethodConfigInteractorBase implements FaceInteractorBase {
    /**
     * TAG used for logging.
     */
    private static final String TAG = FaceNoUIConfigInteractor.class.getCanonicalName();
    /**
     * Null until the first readyToEnroll callback; each later step overwrites it with the newest
     * guide.
     */
    private String mEnrollTextualGuide;

    @Inject
    @Named("FACE")
    InteractiveUserAuthenticator mFaceAuthenticator;

    @Inject
    MultistepRegObjectListener mRegListener;

    @Inject
    @Named("face")
    AuthenticationMethod mMethod;

    /**
     * This field hides a same-named one in MethodConfigInteractorBase; showErrorMessage reports
     * through this subclass field.
     */
    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;

    @Inject
    Context mContext;

    /**
     * Leaves every field unset; the Factory runs the members injector on the new object before
     * handing it out.
     */
    @Inject
    public FaceNoUIConfigInteractor() {
        // Real initialization happens in injectors.
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType _type,
                                                   Object _capturedVideo, T _source) {
        mFaceAuthenticator.registerUser(getUserStorageService().getUser(), _capturedVideo,
                new InteractiveUserAuthenticator.InteractiveEnrollmentCallback() {
                    @Override
                    public void readyToEnroll(int numTriesLeft, Object enrollmentGuide) {
                        // The guide arrives as Object and is cast to String, so any other type
                        // throws ClassCastException here.
                        showEnrollStepMessage(numTriesLeft, (String) enrollmentGuide);
                    }

                    @Override
                    public void enrollmentSuccessfull(String _resString) {
                        Log.d(TAG, "enrollment success");
                        // The authenticator's result string goes to the base-class completion
                        // together with the face method, the type and the source view given to
                        // complete.
                        complete_authenticator(mMethod, _type, _resString, _source);
                    }

                    @Override
                    public void enrollmentFailed(UserAuthenticator.Error errorCode) {
                        Log.e(TAG, "enrollment failed: " + errorCode);
                        showErrorMessage(errorCode);
                    }

                    @Override
                    public void enrollmentCancelled(int retriesLeft) {
                        Log.e(TAG, "Should not be here!!!");

                    }
                }, null);
    }

    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object _enclosingObject,
                                                                String _encodedEnclosingObj, String _keyName) {
        // The assertion carries the face method's assertion id and containing action type, plus
        // the encoded object and the key name.
        return new FaceRegisterAssertion(mMethod.getAssertionId(),
                mMethod.getContainingActionType(), _encodedEnclosingObj, _keyName);
    }

    @Override
    public void freezePreview() {
        mFaceAuthenticator.continueRegisterUser(getUserStorageService().getUser(), 0);
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    public String getEnrollTextualGuide() {
        return mEnrollTextualGuide;
    }

    @Override
    public void savePreview() {
        mFaceAuthenticator.continueRegisterUser(getUserStorageService().getUser(), 2);
    }

    @Override
    protected void setToEnroll() {
    }

    @Override
    protected void showAlreadyUsedSecretError() {
        Log.e(TAG, "should NOT be here!!!");
    }

    protected void showEnrollStepMessage(int _numTries, String _textualGuide) {
        if (mRegListener == null) {
            throw new IllegalStateException("Listener MUST be set");
        }
        // The guide is stored before the listener hears of the step, so a listener calling
        // getEnrollTextualGuide from performRegistrationStep already sees the new text; a missing
        // listener throws before anything is stored.
        mEnrollTextualGuide = _textualGuide;
        mRegListener.performRegistrationStep(_numTries);
    }

    protected void showErrorMessage(UserAuthenticator.Error _errorMessage) {
        int errorCode;
        // Maps authenticator errors to SDK codes: BAD_ENROLLMENT_DATA becomes
        // Error.SECRET_INCORRECT and every other constant becomes Error.DATA_PROCESSING_ERROR; a
        // null argument throws NullPointerException at the switch.
        switch (_errorMessage) {
            case BAD_ENROLLMENT_DATA:
                errorCode = Error.SECRET_INCORRECT;
                break;
            default:
                errorCode = Error.DATA_PROCESSING_ERROR;
        }
        mInteractorListener.interactorFailure(errorCode);
    }

    @Override
    public void start() {
        startAuthenticator(mMethod);
    }

    @Override
    public void unfreezePreview() {
        mFaceAuthenticator.continueRegisterUser(getUserStorageService().getUser(), 1);
    }

}
