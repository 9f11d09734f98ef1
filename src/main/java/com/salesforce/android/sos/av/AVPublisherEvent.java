package com.salesforce.android.sos.av;

/**
 * This device's published stream started or stopped.
 */
public class AVPublisherEvent {
    private final boolean mPublisherActive;

    public AVPublisherEvent(boolean publisherActive) {
        mPublisherActive = publisherActive;
    }

    public boolean isPublisherActive() {
        return mPublisherActive;
    }
}
