/*
 * Enabled and Disabled carry the same data, so a handler tells on from off only by the class it
 * receives.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSubscriber;

/**
 * The agent's video was turned on or off, with the reason the provider gave.
 */
public abstract class AVVideoEvent {
    private final AVSubscriber mSubscriber;
    private final String mReason;

    /**
     * Package-private; the reason is stored unchecked and stays null if a caller passes null.
     */
    AVVideoEvent(AVSubscriber subscriber, String reason) {
        mSubscriber = subscriber;
        mReason = reason;
    }

    public AVSubscriber getSubscriber() {
        return mSubscriber;
    }

    public String getReason() {
        return mReason;
    }

    public static class Enabled extends AVVideoEvent {
        public Enabled(AVSubscriber subscriber, String reason) {
            super(subscriber, reason);
        }
    }

    public static class Disabled extends AVVideoEvent {
        public Disabled(AVSubscriber subscriber, String reason) {
            super(subscriber, reason);
        }
    }
}
