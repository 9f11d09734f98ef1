/*
 * Drives fingerprint authentication for one policy step by prompting the device fingerprint
 * authenticator and feeding its result into the shared validation and server assertion flow of
 * MethodAuthInteractorBase. start checks registration through start_authenticator, which calls
 * setToCollect to open the sensor prompt. complete and auth_specific_complete also reopen the
 * prompt rather than using the data passed to them. A scan result, successful or not, goes to the
 * base validation, a cancel becomes interactorCancelled, and authenticator errors are mapped to
 * SDK error codes on the injected listener.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.finger.FingerAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.finger.FingerAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Fingerprint authentication implementation.
 */
public class FingerprintAuthInteractor extends MethodAuthInteractorBase {
    private static final String TAG = FingerprintAuthInteractor.class.getName();

    /**
     * Method descriptor for this step; it supplies the type compared in complete and the assertion
     * id put into both kinds of assertion.
     */
    @Inject
    @Named("fingerprint")
    AuthenticationMethod mMethod;
    @Inject
    @Named("FINGERPRINT")
    UserAuthenticator mFingerPrintAuthenticator;
    /**
     * Declared here with the same name as the base field, so code in this class reads its own copy
     * while base-class code reads the other; the injector fills both.
     */
    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;

    @Inject
    public FingerprintAuthInteractor() {
    }

    private void runFingerPrintAuthentication() {
        // Both leading arguments are passed as null; every outcome of the scan arrives through the
        // callback object below.
        mFingerPrintAuthenticator.authenticateUser(null, null, new UserAuthenticator
                .AuthenticationCallback() {

            @Override
            public void authenticationSuccessful(boolean success, String serializedData) {
                // Hand the result to the base implementation, not to the fingerprint override
                if (success) {
                    // Calling the unqualified method would dispatch to this class's override,
                    // which only restarts the sensor prompt, so the scan result would never be
                    // validated or sent.
                    FingerprintAuthInteractor.super.auth_specific_complete(mMethod, serializedData);
                }
                else {
                    // The unsuccessful case also goes through base validation with a fixed string,
                    // so what reaches the server depends on validateAuthData's verdict for that
                    // string.
                    FingerprintAuthInteractor.super.auth_specific_complete(mMethod, "xxx");
                }
            }

            @Override
            public void authenticationCancelled(int authStageId) {
                Log.d(TAG, "Fingerprint authentication cancelled, staying at the same state");
                // Passes no presenter; the base cancel ignores both arguments and only signals
                // interactorCancelled.
                cancel(mMethod.getType(), null);
            }

            @Override
            public void authenticationFailed(UserAuthenticator.Error error) {
                Log.d(TAG, "Fingerprint authentication failed, staying at the same state");

                // Two enrollment errors get specific codes, missing data giving
                // AUTHENTICATOR_DATA_MISSING and bad data giving AUTHENTICATOR_DATA_INVALID; any
                // other error, including null, gives DATA_PROCESSING_ERROR.
                if (UserAuthenticator.Error.NO_ENROLLMENT_DATA == error) {
                    mInteractorListener.interactorFailure(Error.AUTHENTICATOR_DATA_MISSING);
                }
                else if (UserAuthenticator.Error.BAD_ENROLLED_DATA == error) {
                    mInteractorListener.interactorFailure(Error.AUTHENTICATOR_DATA_INVALID);
                }
                else {
                    mInteractorListener.interactorFailure(Error.DATA_PROCESSING_ERROR);
                }
            }
        });
    }

    @Override
    protected void auth_specific_complete(AuthenticationMethod method, Object result) {
        // Ignores method and result and reopens the prompt; this is the path reached from complete
        // through complete_authenticator.
        runFingerPrintAuthentication();
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object data,
            T viewPresenter) {
        // Uses the injected mMethod, so a type other than its own makes complete_authenticator
        // throw IllegalArgumentException; data and viewPresenter go unused because the override
        // above drops them.
        complete_authenticator(mMethod, type, data);
    }

    @Override
    protected AuthenticateAssertionBase createAuthenticateAssertion(final String challenge) {
        return new FingerAuthenticateAssertion(mMethod.getAssertionId(), challenge);
    }

    @Override
    protected AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(String
            challenge) {
        return new FingerAuthenticationFailureAssertion(mMethod.getAssertionId(), challenge);
    }

    /**
     * The base calls this after the server accepts a failure assertion; since nothing is shown
     * here, the listener hears about that attempt only if the response carries a lock status.
     */
    @Override
    protected void showBadDataError() {
        // No-op
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    protected void setToCollect() {
        runFingerPrintAuthentication();
    }

    @Override
    protected void showLockedError() {
        // Reached from the failure-assertion success path after the method was marked locked; the
        // authenticator is cancelled first, then the base reports AUTHENTICATOR_LOCKED.
        mFingerPrintAuthenticator.cancel(true);
        super.showLockedError();
    }

    @Override
    protected void showNetworkError() {
        mInteractorListener.interactorFailure(Error.NETWORK_ERROR);
    }

    @Override
    public void start() {
        // Throws UnsupportedOperationException when mMethod is not registered; otherwise opens the
        // prompt via setToCollect.
        start_authenticator(mMethod);
    }
}
