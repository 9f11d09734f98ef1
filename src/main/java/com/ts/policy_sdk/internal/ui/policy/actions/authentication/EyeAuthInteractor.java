/*
 * Runs eye authentication as one method inside the policy flow, building on
 * MethodAuthInteractorBase. start hands mMethod to start_authenticator. When
 * auth_specific_complete is invoked, it asks the injected eye UserAuthenticator to verify the
 * current user. The callback then either passes the result on to the base class's
 * auth_specific_complete, or turns cancel codes into change-user, change-method or cancel calls
 * and errors into listener failures. setToCollect shows the capture overlay and then completes
 * through complete_authenticator. Both assertion builders tag their assertion with mMethod's
 * assertion id.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.eye.EyeAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.eye.EyeAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.MethodAuthInteractorBase;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This class manages all interaction logic(actions) related to eye authentication method.
 */
public class EyeAuthInteractor extends MethodAuthInteractorBase {
    /**
     * The log tag is the fully qualified class name, because it uses getName rather than
     * getSimpleName.
     */
    private static final String TAG = EyeAuthInteractor.class.getName();

    /**
     * This is the authenticator bound under the name EYE. auth_specific_complete uses it to do the
     * actual user verification.
     */
    @Inject
    @Named("EYE")
    UserAuthenticator mEyeAuthenticator;

    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;

    /**
     * This is the method description bound under the lowercase name eye. Its type goes to the
     * cancel, change and complete calls, and its assertion id goes to both assertion builders.
     */
    @Inject
    @Named("eye")
    AuthenticationMethod mMethod;

    /**
     * setToCollect makes this overlay visible before it completes collection.
     */
    @Inject
    EyeCaptureOverlayPresenter mOverlayPresenter;

    /**
     * The constructor is empty, so every field stays null until member injection has run on the
     * new instance.
     */
    @Inject
    public EyeAuthInteractor() {
    }

    /**
     * Authenticates the user.
     * If authentication is successful the base auth_specific_complete will be called.
     */
    @Override
    protected void auth_specific_complete(AuthenticationMethod method, Object conf) {

        // The method and conf arguments are ignored. The user id comes from getUserId and the
        // second argument is null. Outcomes are handled in the callback below rather than
        // returned, so this method can return before authentication finishes.
        mEyeAuthenticator.authenticateUser(this.getUserId(), null, new UserAuthenticator.AuthenticationCallback() {
            @Override
            public void authenticationCancelled(int secCode) {
                Log.d(TAG, "eye authentication cancelled");
                // -103: change user, -102: change method, anything else cancels
                switch (secCode) {
                    case -103:
                        changeUserSelected(mMethod.getType(), null);
                        break;
                    case -102:
                        changeMethodSelected(mMethod.getType(), null);
                        break;
                    // Any code other than -103 and -102, including zero or positive values, falls
                    // through to a plain cancel with no extra data.
                    default:
                        cancel(mMethod.getType(), null);

                }
            }

            @Override
            public void authenticationFailed(UserAuthenticator.Error err) {
                Log.e(TAG, "authentication failed: " + err);
                // Each case reports one SDK error to the listener and nothing else. ILLEGAL_STATE
                // and any unlisted value both become DATA_PROCESSING_ERROR, so the listener cannot
                // tell them apart.
                switch (err) {
                    case NETWORK:
                        mInteractorListener.interactorFailure(Error.NETWORK_ERROR);
                        break;
                    case ILLEGAL_STATE:
                        mInteractorListener.interactorFailure(Error.DATA_PROCESSING_ERROR);
                        break;
                    case NOT_ACTIVE_AUTHENTICATOR:
                        mInteractorListener.interactorFailure(Error.AUTHENTICATOR_LICENSE_INVALID);
                        break;
                    case INIT_FAILED:
                        mInteractorListener.interactorFailure(Error.AUTHENTICATOR_DATA_MISSING);
                        break;
                    default:
                        mInteractorListener.interactorFailure(Error.DATA_PROCESSING_ERROR);
                }
            }

            @Override
            public void authenticationSuccessful(boolean nativeAuthentication, String id) {
                Log.d(TAG, "authentication operation succeeded");
                // On a native result, the authenticator's id is passed to the base completion. On
                // a non-native result the id is dropped and the fixed string literal is passed
                // instead. Both branches use mMethod, not the method argument of the enclosing
                // call.
                if (nativeAuthentication) {
                    EyeAuthInteractor.super.auth_specific_complete(mMethod, id);
                }
                else {
                    EyeAuthInteractor.super.auth_specific_complete(mMethod, "xxx");
                }
            }
        });
    }

    /**
     * The data and presenter arguments are ignored. The caller's type plus this interactor's
     * mMethod go to complete_authenticator. setToCollect calls this with null for both ignored
     * arguments.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object data, T presenter) {
        complete_authenticator(mMethod, type, data);
    }

    /**
     * The assertion pairs mMethod's assertion id with the token supplied by the base class.
     */
    @Override
    protected AuthenticateAssertionBase createAuthenticateAssertion(String assertionToken) {
        return new EyeAuthenticateAssertion(mMethod.getAssertionId(), assertionToken);
    }

    /**
     * This builds the failure counterpart with the same assertion id and the supplied error token.
     */
    @Override
    protected AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(String errorToken) {
        return new EyeAuthenticationFailureAssertion(mMethod.getAssertionId(), errorToken);
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    protected void showNetworkError() {
        // The same NETWORK_ERROR is sent here as in the NETWORK case of the authenticator
        // callback.
        mInteractorListener.interactorFailure(Error.NETWORK_ERROR);
    }

    @Override
    protected void showBadDataError() {
        // Bad-data errors reach the listener as SECRET_INCORRECT.
        mInteractorListener.interactorFailure(Error.SECRET_INCORRECT);
    }

    @Override
    protected void setToCollect() {
        // The overlay is shown first. complete is then called straight away with mMethod's type,
        // null data and null presenter.
        mOverlayPresenter.setShowsViewContainer(true);
        complete(mMethod.getType(), null, null);
    }

    @Override
    public void start() {
        // Entry point for this interactor. It passes mMethod to the base class's
        // start_authenticator.
        start_authenticator(mMethod);
    }
}
