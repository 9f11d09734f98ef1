package com.salesforce.android.sos.service;

import com.salesforce.android.sos.internal.SosInternalEndReason;

/**
 * The session is shutting down, for the given reason.
 */
public class ShutdownEvent {
    private final SosInternalEndReason mReason;

    public ShutdownEvent(SosInternalEndReason reason) {
        mReason = reason;
    }

    public SosInternalEndReason getReason() {
        return mReason;
    }
}
