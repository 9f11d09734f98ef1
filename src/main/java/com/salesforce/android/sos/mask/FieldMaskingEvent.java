package com.salesforce.android.sos.mask;

/**
 * A masked field was shown on screen (exposed) or hidden again; screen sharing pauses while one is
 * exposed.
 */
public class FieldMaskingEvent {
    private final boolean mExposed;

    public FieldMaskingEvent(boolean exposed) {
        mExposed = exposed;
    }

    public boolean isExposed() {
        return mExposed;
    }
}
