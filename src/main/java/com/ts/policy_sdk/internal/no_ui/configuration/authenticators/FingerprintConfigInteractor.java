/*
 * Enrolls the device fingerprint as an authentication method without a UI of its own. start
 * reaches setToEnroll through the base class, which checks that the system has fingerprints
 * enrolled and, if so, asks the fingerprint authenticator to register the user with a random
 * string; complete runs the same registration with caller-supplied data. On authenticator success
 * the string it returns goes to complete_authenticator, which leads into the base class's key
 * generation and server registration. Authenticator errors and cancellation are reported to the
 * interactor listener instead.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import com.ts.common.api.core.Error;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.finger.FingerRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Inject;
import javax.inject.Named;

public class FingerprintConfigInteractor extends MethodConfigInteractorBase {
    private static final String TAG = "com.ts.policy_sdk.internal.no_ui.configuration.authenticators.FingerprintConfigInteractor";

    /**
     * Performs the platform-side enrollment; isSystemEnrolled gates whether registration is
     * attempted at all.
     */
    @Inject
    @Named("FINGERPRINT")
    UserAuthenticator mFingerPrintAuthenticator;

    /**
     * Hides the base class field of the same name: enrollment failures here go through this field,
     * while cancel and the registration callbacks in the base class use the base field, so the
     * injector has to fill both.
     */
    @Inject
    MethodInteractor.MethodInteractorListener mInteractorListener;

    /**
     * Its type is checked against the type passed to complete_authenticator, and its assertion id
     * and action type go into the registration assertion.
     */
    @Inject
    @Named("fingerprint")
    AuthenticationMethod mMethod;

    @Inject
    public FingerprintConfigInteractor() {
    }

    @Override
    public void start() {
        startAuthenticator(mMethod);
    }

    /**
     * Shared by setToEnroll and complete; _data must be a String or the cast throws
     * ClassCastException, and _source is only carried through to complete_authenticator.
     */
    private <T extends ViewPresenter> void runFingerPrintEnrollment(final AuthenticationMethodType _type, Object _data, final T _source) {
        mFingerPrintAuthenticator.registerUser(getUserId(), ((String) _data), new UserAuthenticator.EnrollmentCallback() {
            @Override
            public void enrollmentSuccessfull(String _data) {
                // This parameter shadows the outer _data, so the string returned by the
                // authenticator, not the one passed in, is what gets hashed and stored;
                // complete_authenticator throws if _type differs from mMethod's type.
                complete_authenticator(mMethod, _type, _data, _source);
            }

            @Override
            public void enrollmentFailed(UserAuthenticator.Error _code) {
                Log.d(TAG, "Fingerprint authentication failed: " + _code);
                switch (_code) {
                    case ILLEGAL_STATE:
                        mInteractorListener.interactorFailure(Error.AUTHENTICATOR_DISABLED);
                        break;
                    // No listener call is made for this code, so the caller receives neither
                    // success nor failure for the attempt.
                    case BAD_ENROLLMENT_DATA:
                        Log.d(TAG, "Fingerprint authentication failed, staying at the same state");
                        break;
                    case NO_ENROLLMENT_DATA:
                        mInteractorListener.interactorFailure(Error.AUTHENTICATOR_DATA_MISSING);
                        break;
                    default:
                        // anything else
                        mInteractorListener.interactorFailure(Error.DATA_PROCESSING_ERROR);
                        break;
                }
            }

            @Override
            public void enrollmentCancelled(int _reason) {
                Log.d(TAG, "Fingerprint authentication cancelled, notifying listener");
                // Passes mMethod's type and a null source; the base cancel ignores both and only
                // reports cancellation.
                cancel(mMethod.getType(), null);
            }
        }, null);
    }

    @Override
    protected void setToEnroll() {
        boolean supported = mFingerPrintAuthenticator.isSystemEnrolled();

        // Without system-enrolled fingerprints no registration is tried, and the failure code is
        // the same one used for NO_ENROLLMENT_DATA.
        if (supported) {
            // No presenter exists when enrollment starts this way, so the source is null.
            runFingerPrintEnrollment(mMethod.getType(), MethodInteractor.RandomDataGenerator.getRandomString(), null);
        } else {
            mInteractorListener.interactorFailure(Error.AUTHENTICATOR_DATA_MISSING);
        }
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object _data, String _signature, String _publicKey) {
        // The hashed data argument is not used; the assertion carries only the method's assertion
        // id and action type plus the signature and public key made in registerAndFinish.
        return new FingerRegisterAssertion(
                mMethod.getAssertionId(),
                mMethod.getContainingActionType(),
                _signature,
                _publicKey);
    }

    @Override
    public <T extends ViewPresenter> void complete(AuthenticationMethodType _type, Object _data, T _source) {
        runFingerPrintEnrollment(_type, _data, _source);
    }

    /**
     * Called by the base class after setToEnroll has already restarted enrollment for a reused
     * secret, so this log line is the only extra effect.
     */
    @Override
    protected void showAlreadyUsedSecretError() {
        // should never happen for fingerprint
        Log.e(TAG, "should NOT be here!!!");
    }
}
