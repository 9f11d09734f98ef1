// Stand-in for Samsung Pass (com.samsung.android.sdk.pass), a vendor SDK that no registry serves.
// It reports every feature as absent, so the fingerprint authenticator built on it is not available.
package com.samsung.android.sdk.pass;

import android.content.Context;

public class Spass {
    private boolean mInitialized;

    public void initialize(Context context) {
        mInitialized = context != null;
    }

    /** No Samsung Pass service on this device: no feature is enabled. */
    public boolean isFeatureEnabled(int type) {
        if (!mInitialized) {
            throw new IllegalStateException("Spass is not initialized");
        }
        return false;
    }
}
