/*
 * Drives fingerprint login for one authentication method. It sets the presenter's state according
 * to whether the device has fingerprints enrolled, runs the scan through the injected
 * UserAuthenticator, and passes a successful scan to the completion logic of
 * MethodAuthInteractorBase. The base class calls the overrides here to build finger-specific
 * assertions, reach the presenter and the method, and show errors. When the base invokes
 * authSpecificComplete, this class starts a scan instead of finishing at once. Only the scan's
 * success callback runs the base completion. Scan results reach the presenter as states
 * KEY_INVALID, ENROLLED or NO_FINGERPRINT.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint;

import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.finger.FingerAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.finger.FingerAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.finger.FingerRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodAuthInteractorBase;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Fingerprint authentication interactor
 */
public class FingerprintAuthInteractor extends MethodAuthInteractorBase {

    private static final String TAG = FingerprintAuthInteractor.class.getCanonicalName();

    /**
     * The qualifier selects the fingerprint-backed authenticator; scanning, the enrollment check
     * and cancelling on lock-out all use this one instance.
     */
    @Inject
    @Named("FINGERPRINT")
    UserAuthenticator mFingerPrintAuthenticator;

    /**
     * Supplies the assertion id and containing action type for every assertion built here; the
     * presenter injects a field under the same qualifier name.
     */
    @Inject
    @Named("fingerprint")
    AuthenticationMethod mMethod;

    /**
     * Receives state changes and error displays from this class, and is also handed to the base
     * class through getMethodPresenter.
     */
    @Inject
    FingerprintMethodPresenter mPresenter;

    /**
     * Fields stay unset here; they are filled afterwards by the members injector, so no injected
     * field may be used in this constructor.
     */
    @Inject
    public FingerprintAuthInteractor(){

    }

    /**
     * Starts a scan for the current user id. Results come back only through the callback, so
     * nothing after this call may assume the scan has finished.
     */
    private void runFingerPrintAuthentication() {
        Log.d(TAG, "Starting fingerprint authentication");


        // use finger print scanner for authentication
        mFingerPrintAuthenticator.authenticateUser(getUserId(), null, new UserAuthenticator.AuthenticationCallback() {
            // Only logs, with no state change and no retry, so the screen stays as it was until
            // something starts another scan.
            @Override
            public void authenticationCancelled(int reason) {
                Log.d(TAG, "Fingerprint authentication cancelled, staying at the same state");
            }

            @Override
            public void authenticationFailed(final UserAuthenticator.Error error) {
                Log.d(TAG, "Fingerprint authentication failed, staying at the same state");

                // Only bad enrolled data changes the screen, moving it to KEY_INVALID, which the
                // presenter shows as an invalidated-key error; any other error is logged and
                // leaves the state unchanged.
                if (UserAuthenticator.Error.BAD_ENROLLED_DATA == error) {
                    mPresenter.setState(FingerprintMethodPresenter.State.KEY_INVALID);
                }
            }

            @Override
            public void authenticationSuccessful(boolean alreadyEncrypted, String secret) {
                // The base version is called explicitly through super because the unqualified
                // authSpecificComplete is this class's override, which would start a new scan
                // instead of completing.
                if (alreadyEncrypted) {

                    // we have a secret
                    FingerprintAuthInteractor.super.authSpecificComplete(mMethod, secret);
                } else {
                    // When the secret was not already encrypted, the returned secret is not passed
                    // on and a constant string goes to the base completion instead.
                    FingerprintAuthInteractor.super.authSpecificComplete(mMethod, "xxx");
                }
            }
        });
    }

    @Override
    protected AuthenticateAssertionBase createAuthenticateAssertion(String message) {
        // Pairs the method's assertion id with the caller's message.
        return new FingerAuthenticateAssertion(mMethod.getAssertionId(), message);
    }

    /**
     * Both arguments are ignored; the completion that follows the scan uses mMethod and the scan's
     * own result.
     */
    @Override
    protected void authSpecificComplete(AuthenticationMethod method, Object result) {
        // the base completion runs only after the fingerprint scan succeeds
        runFingerPrintAuthentication();
    }

    /**
     * Reached from the presenter's continue action with random data; the presenter argument is
     * unused, and completion always names the injected mMethod alongside the given methodType.
     */
    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType methodType, Object data, T presenter) {
        completeAuthenticator(mMethod, methodType, data);

    }

    /**
     * authSpecificResult is not read: the assertion carries the method's assertion id and
     * containing action type plus the given signature and nonce.
     */
    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object authSpecificResult, String signature, String nonce) {
        return new FingerRegisterAssertion(mMethod.getAssertionId(), mMethod.getContainingActionType(),
                signature, nonce);
    }

    @Override
    protected AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(String message) {
        // Mirrors the authenticate assertion, pairing the method's assertion id with the failure
        // message.
        return new FingerAuthenticationFailureAssertion(mMethod.getAssertionId(), message);
    }

    @Override
    protected MethodViewPresenter getMethodPresenter() {
        return mPresenter;
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    /**
     * The state is set before scanning so the view shows the enrolled prompt while the scan is
     * pending; with no system enrollment no scan starts and the presenter shows the not-enrolled
     * message.
     */
    @Override
    protected void setToCollect() {
        // Fingerprint state dependant
        if (mFingerPrintAuthenticator.isSystemEnrolled()) {
            mPresenter.setState(FingerprintMethodPresenter.State.ENROLLED);
            runFingerPrintAuthentication();
        } else {
            mPresenter.setState(FingerprintMethodPresenter.State.NO_FINGERPRINT);
        }
    }

    @Override
    protected void setToRenew() {
        Log.e(TAG, "Should NOT be here!!!");
    }

    @Override
    protected void setToCollectExpired() {
        Log.e(TAG, "Should NOT be here!!!");
    }

    @Override
    public void start() {
        // Hands the fingerprint method to the base start logic; the collect path in setToCollect
        // is where scanning begins.
        startAuthenticator(mMethod);
    }

    @Override
    protected void showAlreadyUsedSecretError() {
        Log.e(TAG, "should NOT be here!!!");
    }

    @Override
    protected void showBadDataError() {
        // Bad data goes to the presenter's generic fingerprint error, which leaves its stored
        // state unchanged.
        mPresenter.showBadFingerprintError();
    }

    @Override
    protected void showLockedError() {
        // cancel the authentication - if any
        mFingerPrintAuthenticator.cancel(true);
        // Base handling runs only after the cancel, so a pending scan is stopped before the locked
        // error is shown.
        super.showLockedError();
    }
}
