/*
 * Adapts the Samsung Pass fingerprint SDK to the UserAuthenticator interface. The constructor
 * initializes Spass and SpassFingerprint once and records whether the fingerprint feature is
 * available. If initialization throws, that flag stays false and the SpassFingerprint field may be
 * left null. authenticateUser checks the flag and whether a finger is registered, then opens the
 * SDK identify dialog on the current scope's activity and maps the finish status onto the
 * callback. registerUser runs the same identify flow and converts its outcomes into enrollment
 * outcomes.
 */
package com.ts.common.internal.core.external_authenticators.fingerprint;

import android.app.Activity;
import android.content.Context;

import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.common.internal.di.components.ActivityComponentBase;

import javax.inject.Inject;

public class SamsungFingerprintAuthenticator implements UserAuthenticator  {

    private static final String TAG = SamsungFingerprintAuthenticator.class.getName();

    private static final String NAME = "Fingerprint";

    /**
     * The same fixed value is passed as authentication data on every successful identification, so
     * callers get nothing specific to the finger used.
     */
    private static final String FINGERPRINT_ENROLMENT_DATA = "DUMMY_DATA";

    private Spass mSpass;

    private SpassFingerprint mSpassFingerprint;

    private Context mContext;

    /**
     * Stays false unless the constructor reaches the feature query; authenticateUser and
     * isSupported read only this value.
     */
    private boolean mIsFeatureEnabled = false;

    @Inject
    public SamsungFingerprintAuthenticator(Context context) {

        mContext = context;

        try {
            mSpass = new Spass();
            mSpass.initialize(mContext);
            mSpassFingerprint = new SpassFingerprint(mContext);

        } catch (Exception ex) {
            Log.e(TAG, "Exception in initialization.", ex);
            // Returning here skips the feature query, and mSpassFingerprint may still be null;
            // authenticateUser is protected by the false flag, while cancel and isSystemEnrolled
            // check for null.
            mIsFeatureEnabled = false;
            return;
        }

        // 0: fingerprint device feature
        mIsFeatureEnabled = mSpass.isFeatureEnabled(0);
    }


    @Override
    public void authenticateUser(String userName, Object reserved, final AuthenticationCallback listener) {

        // This check must come before any use of mSpassFingerprint, which can be null whenever the
        // flag is false.
        if (!mIsFeatureEnabled) {
            Log.e(TAG, "Not enabled feature invoked!");
            listener.authenticationFailed(Error.NOT_ACTIVE_AUTHENTICATOR);
            return;
        }

        if (!mSpassFingerprint.hasRegisteredFinger()) {
            Log.e(TAG, "No registered fingerprint!");
            listener.authenticationFailed(Error.NO_ENROLLMENT_DATA);
            return;
        }

        // Requires an active ActivityComponentBase scope when this is called, because the SDK
        // dialog is attached to that activity.
        Activity callerActivity = ScopeManager.instance()
                .getCurrentScope(ActivityComponentBase.class).activity();
        mSpassFingerprint.startIdentifyWithDialog(callerActivity, new SpassFingerprint.IdentifyListener() {
            @Override
            public void onFinished(int eventStatus) {

                // Statuses 0 and 100 count as success, 8 and 4 as cancellation, and all others as
                // a rejected finger. For example, status 8 calls authenticationCancelled(-100),
                // and status 12 calls authenticationSuccessful(false, null) rather than
                // authenticationFailed.
                if (eventStatus == 0 || eventStatus == 100) {
                    Log.d(TAG, "IdentifyListener.onFinished() : Identification success");
                    listener.authenticationSuccessful(true, FINGERPRINT_ENROLMENT_DATA);
                } else if (eventStatus == 8 ||
                        4 == eventStatus) {
                    Log.e(TAG, "IdentifyListener.onFinished() : Identification cancelled");
                    listener.authenticationCancelled(-100);
                } else {
                    Log.e(TAG, "IdentifyListener.onFinished() : Identification failure");
                    listener.authenticationSuccessful(false, null);
                }
            }

            @Override
            public void onStarted() {
                Log.d(TAG, "IdentifyListener.onStarted()");
            }

            @Override
            public void onReady() {
                Log.d(TAG, "IdentifyListener.onReady()");
            }

            @Override
            public void onCompleted() {
                Log.d(TAG, "IdentifyListener.onCompleted()");
            }
        }, false); // Don't handle password
    }

    @Override
    public void cancel(boolean reserved) {
        // Any IllegalStateException from the SDK is swallowed, so cancel never passes it on to the
        // caller.
        try {
            if (mSpassFingerprint != null) {
                mSpassFingerprint.cancelIdentify();
            }
        } catch (java.lang.IllegalStateException ex) {
            // ignored
        }
    }

    @Override
    public boolean isSupported() {
        // Reflects only the result of the constructor; the SDK is not queried again.
        return mIsFeatureEnabled;
    }

    @Override
    public boolean isSystemEnrolled() {
        // The null check covers a failed initialization, in which case this returns false without
        // touching the SDK.
        return mSpassFingerprint != null && mSpassFingerprint.hasRegisteredFinger();
    }

    @Override
    public void registerUser(String userName, Object reserved, final EnrollmentCallback listener, String userMessage) {
        // Enrollment is just an identification. Cancellation passes its code through unchanged,
        // errors map to enrollmentFailed with the same Error, and a rejected finger becomes
        // BAD_ENROLLMENT_DATA. Success hands over the fixed enrollment constant.
        authenticateUser(userName, reserved, new AuthenticationCallback() {
            @Override
            public void authenticationCancelled(int reserved) {
                listener.enrollmentCancelled(reserved);
            }
            @Override
            public void authenticationFailed(Error errorCode) {
                listener.enrollmentFailed(errorCode);
            }
            @Override
            public void authenticationSuccessful(boolean isAuthenticated, String authenticationData) {
                if (isAuthenticated) {
                    listener.enrollmentSuccessfull(authenticationData);
                } else {
                    listener.enrollmentFailed(Error.BAD_ENROLLMENT_DATA);
                }
            }
        });
    }

    @Override
    public void clear() {
        // Nothing to clear for this authenticator.
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public boolean isInvalidated() {
        // Always false; no SDK state is examined.
        return false;
    }
}
