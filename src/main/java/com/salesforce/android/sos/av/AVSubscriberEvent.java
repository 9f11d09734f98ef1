package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.logging.LoggableErrorEvent;
import com.salesforce.android.sos.provider.AVSubscriber;

/**
 * {@link AVSubscriberEvent} is the base class to contain all events that come from a
 * {@link AVSubscriber.SubscriberListener}.
 */
public abstract class AVSubscriberEvent {
    private final AVSubscriber mSubscriber;
    /**
     * Each subclass fixes this value: true for Connected, and false for Disconnected and Error.
     */
    private final boolean mConnected;

    /**
     * @param subscriber {@link AVSubscriber} that originated the event.
     * @param isConnected Represents if the subscriber was still connected during the time
     *                    the event was handled.
     */
    public AVSubscriberEvent(AVSubscriber subscriber, boolean isConnected) {
        mSubscriber = subscriber;
        mConnected = isConnected;
    }

    /**
     * @return {@link AVSubscriber} that originated the event.
     */
    public AVSubscriber getSubscriber() {
        return mSubscriber;
    }

    /**
     * Returns true if the subscriber just handled a new connected state.
     *
     * @return true if the subscriber connect.
     */
    public boolean isConnected() {
        return mConnected;
    }

    /**
     * {@link AVSubscriberEvent.Connected} is an event when a {@link AVSubscriber}
     * has connected.
     */
    public static class Connected extends AVSubscriberEvent {

        public Connected(AVSubscriber subscriber) {
            super(subscriber, true);
        }
    }

    /**
     * {@link AVSubscriberEvent.Disconnected} describes when a subscriber has been disconnected.
     */
    public static class Disconnected extends AVSubscriberEvent {

        public Disconnected(AVSubscriber subscriber) {
            super(subscriber, false);
        }
    }

    /**
     * {@link AVSubscriberEvent.Error} contains an {@link OpentokError} reported by the subscriber.
     */
    public static class Error extends AVSubscriberEvent implements LoggableErrorEvent {
        private final OpentokError mError;

        public Error(AVSubscriber subscriber, OpentokError error) {
            super(subscriber, false);
            mError = error;
        }

        public OpentokError getError() {
            return mError;
        }

        @Override
        public String getCode() {
            // The numeric error code as decimal text, so 42 gives "42". A null error, or a null
            // error code, throws NullPointerException.
            return Integer.toString(mError.getErrorCode().getErrorCode());
        }

        @Override
        public String getDomain() {
            return "subscriber";
        }

        @Override
        public String getType() {
            return "opentok";
        }

        @Override
        public Integer getSeverity() {
            // Warning rather than error severity; AVSubscriberManager retries the subscribe when
            // this event arrives.
            return LoggableErrorEvent.SEVERITY_WARNING;
        }

        @Override
        public String getStackTrace() {
            return null;
        }

        @Override
        public String getDescription() {
            return mError.getMessage();
        }
    }

}
