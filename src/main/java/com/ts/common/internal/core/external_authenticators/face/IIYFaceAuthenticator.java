/*
 * Face authenticator whose registration and authentication fail with NOT_ACTIVE_AUTHENTICATOR
 * after logging an error, and isSupported is the only method that asks the injected face
 * initializer. Its three fields are filled by member injection after the no-argument constructor
 * runs, so they are null until the members injector has run. continueAuthenticateUser and
 * continueRegisterUser throw IllegalStateException, while clear and cancel do nothing.
 */
package com.ts.common.internal.core.external_authenticators.face;

import android.app.Activity;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.logger.Log;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Face authenticator of the hosting activity. It is usable only when the face initializer found
 * face recognition supported; otherwise every operation fails with NOT_ACTIVE_AUTHENTICATOR.
 */
public class IIYFaceAuthenticator implements InteractiveUserAuthenticator {
    private static final String TAG = IIYFaceAuthenticator.class.getName();

    @Inject
    Activity mActivity;
    @Inject
    String mUsername;
    @Inject
    @Named("FACE")
    AsyncAuthenticatorInitializer mFaceInitializer;

    @Inject
    public IIYFaceAuthenticator() {
    }

    @Override
    public boolean isSupported() {
        // The null check covers use before injection. IIYFaceAuthenticatorInitializer.isSupported
        // returns false, so with it bound here this is false too.
        return mFaceInitializer != null && mFaceInitializer.isSupported();
    }

    @Override
    public boolean isInvalidated() {
        return false;
    }

    @Override
    public String getName() {
        return "face";
    }

    @Override
    public boolean isSystemEnrolled() {
        return false;
    }

    @Override
    public void registerUser(String userId, Object registrationData, EnrollmentCallback callback, String name) {
        // mUsername only feeds the log text; userId and registrationData are ignored.
        Log.e(TAG, "face recognition is not available for " + mUsername);
        callback.enrollmentFailed(Error.NOT_ACTIVE_AUTHENTICATOR);
    }

    @Override
    public void authenticateUser(String userId, Object authenticationData, AuthenticationCallback callback) {
        Log.e(TAG, "face recognition is not available for " + mUsername);
        callback.authenticationFailed(Error.NOT_ACTIVE_AUTHENTICATOR);
    }

    @Override
    public Object getAuthenticationData(String userId) {
        // No data is prepared for any user, so callers get null.
        return null;
    }

    @Override
    public void continueAuthenticateUser(String credId, Object authenticationData) {
        throw new IllegalStateException("no face authentication in progress");
    }

    @Override
    public void continueRegisterUser(String name, Object registrationData) {
        throw new IllegalStateException("no face registration in progress");
    }

    @Override
    public void clear() {
    }

    @Override
    public void cancel(boolean restart) {
    }
}
