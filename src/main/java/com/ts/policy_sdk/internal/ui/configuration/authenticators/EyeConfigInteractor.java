/*
 * Enrolls the current user with the injected eye authenticator as a configuration step.
 * setToEnroll shows the capture overlay and passes a random string to complete. complete hands
 * that string to registerUser and routes the asynchronous callback: success sends the returned
 * secret to the base class's complete_authenticator, a cancel becomes a user switch, a method
 * switch or a plain cancel, and a failure is reported to the interactor listener as an SDK error.
 * Every collaborator is set by field injection after the empty constructor runs, so none can be
 * used before injection finishes.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.eye.EyeRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.MethodConfigInteractorBase;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class EyeConfigInteractor extends MethodConfigInteractorBase  {
    private static final String TAG = EyeConfigInteractor.class.getName();

    /**
     * These fields have no access modifier, so the members injector in the same package assigns
     * them directly.
     */
    @Inject
    @Named("EYE")
    UserAuthenticator mEyeAuthenticator;
    @Inject
    @Named("eye")
    AuthenticationMethod mMethod;
    @Inject
    EyeCaptureOverlayPresenter mOverlayPresenter;
    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;


    /**
     * Left empty because every field is filled by member injection after construction, so the
     * fields are still null while the constructor runs.
     */
    @Inject
    public EyeConfigInteractor() {
    }

    /**
     * Enrollment needs no user input here. The overlay container is made visible first, then
     * complete is called at once with a random string as the method data and no source presenter.
     */
    @Override
    protected void setToEnroll() {
        mOverlayPresenter.setShowsViewContainer(true);
        complete(mMethod.getType(), MethodInteractor.RandomDataGenerator.getRandomString(), null);
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    /**
     * Hands the injected eye method to the base class's startAuthenticator.
     */
    @Override
    public void start() {
        startAuthenticator(mMethod);
    }

    /**
     * Nothing is returned; the result arrives later through the callback. On success the caller's
     * authMethodType is forwarded, but the cancel branches use mMethod's type instead.
     */
    @Override
    public <T extends ViewPresenter> void complete(final AuthenticationMethodType authMethodType, final Object authMethodSpecificData, final T source) {
        //noinspection unchecked
        mEyeAuthenticator.registerUser(getUserId(), authMethodSpecificData, new UserAuthenticator.EnrollmentCallback() {

            @Override
            public void enrollmentSuccessfull(String secret) {
                Log.d(TAG, "enrollment succeeded");
                //noinspection unchecked
                complete_authenticator(mMethod, authMethodType, secret, source);
            }

            // Any reason other than the two special codes, including zero or a positive value,
            // ends in a plain cancel.
            @Override
            public void enrollmentCancelled(int reason) {
                Log.d(TAG, "eye enrollment cancelled");
                // special cancel codes ask to switch the user or the authentication method
                if (reason == -103) {
                    changeUserSelected(mMethod.getType(), null);
                } else if (reason == -102) {
                    changeMethodSelected(mMethod.getType(), null);
                } else {
                    //noinspection unchecked
                    cancel(mMethod.getType(), null);
                }
            }

            // For example, NOT_ACTIVE_AUTHENTICATOR becomes AUTHENTICATOR_LICENSE_INVALID.
            // ILLEGAL_STATE and any unlisted value both become DATA_PROCESSING_ERROR. A null error
            // would throw NullPointerException at the switch.
            @Override
            public void enrollmentFailed(final UserAuthenticator.Error error){
                Log.e(TAG, "enrolment failed: " + error);
                switch (error) {
                    case INIT_FAILED:
                        mInteractorListener.interactorFailure(Error.AUTHENTICATOR_DATA_MISSING);
                        break;
                    case NETWORK:
                        mInteractorListener.interactorFailure(Error.NETWORK_ERROR);
                        break;
                    case ILLEGAL_STATE:
                        mInteractorListener.interactorFailure(Error.DATA_PROCESSING_ERROR);
                        break;
                    case NOT_ACTIVE_AUTHENTICATOR:
                        mInteractorListener.interactorFailure(Error.AUTHENTICATOR_LICENSE_INVALID);
                        break;
                    default:
                        mInteractorListener.interactorFailure(Error.DATA_PROCESSING_ERROR);
                }
            }
        }, null);
    }

    /**
     * Builds the eye registration assertion from the method's assertion id and containing action
     * type, plus the user id and the secret returned by enrollment.
     */
    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object authMethodSpecificData, String userId, String secret) {
        return new EyeRegisterAssertion(mMethod.getAssertionId(), mMethod.getContainingActionType(), userId, secret);
    }

    @Override
    protected void showAlreadyUsedSecretError() {
        Log.e(TAG, "should NOT be here!!!");
    }
}
