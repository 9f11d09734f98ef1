package com.ts.common.internal.core.external_authenticators.face;

import com.ts.common.api.SDKBase;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.AsyncInitializationTarget;

import javax.inject.Inject;

/**
 * Decides whether face recognition can be used. This build carries no face recognition engine,
 * so face recognition is reported as not supported; initialization itself always succeeds, so it
 * never holds up the SDK.
 */
public class IIYFaceAuthenticatorInitializer implements AsyncAuthenticatorInitializer {
    private static final String TAG = IIYFaceAuthenticatorInitializer.class.getName();

    private final String mLicense;
    private boolean mWasInitialized = false;

    @Inject
    public IIYFaceAuthenticatorInitializer(SDKBase.AuthenticatorsProperties properties) {
        mLicense = properties != null ? properties.faceRecognitionLicense : null;
    }

    @Override
    public void initialize(AsyncInitializationTarget.Listener listener) {
        mWasInitialized = true;
        Log.w(TAG, "Face recognition capability is suppressed" + (mLicense == null ? " (no license)" : ""));
        listener.success(IIYFaceAuthenticatorInitializer.class);
    }

    @Override
    public boolean isInProgress() {
        return false;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean wasInitialized() {
        return mWasInitialized;
    }
}
