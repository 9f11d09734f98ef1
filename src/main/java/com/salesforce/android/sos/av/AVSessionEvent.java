package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.lifecycle.FatalSessionErrorEvent;
import com.salesforce.android.sos.logging.LoggableErrorEvent;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;

/**
 * {@link AVSessionEvent} is the base class to contain all events that come from a
 * {@link AVSession.SessionListener}.
 */
public abstract class AVSessionEvent {
    /**
     * Held as given. AVSessionManager compares it by reference against its current session to
     * decide whether an event refers to that session.
     */
    private final AVSession mSession;
    /**
     * Each subclass constructor fixes this value; it is not read from the session. It is true for
     * Connected, StreamReceived and StreamDropped, and false for Disconnected and Error.
     */
    private final boolean mSessionConnected;

    /**
     * Construct an {@link AVSessionEvent}
     *
     * @param session {@link AVSession} which the event originated from.
     * @param isConnected true if the session was connected when the event was received.
     */
    public AVSessionEvent(AVSession session, boolean isConnected) {
        mSession = session;
        mSessionConnected = isConnected;
    }

    /**
     * @return {@link AVSession} in which the event originated from
     */
    public AVSession getSession() {
        return mSession;
    }

    /**
     * The AV session connectivity of the event
     *
     * @return true if the session is still connected.
     */
    public boolean isSessionConnected() {
        return mSessionConnected;
    }

    /**
     * {@link AVSessionEvent.Error} contains an {@link OpentokError} reported by the session.
     */
    public static class Error extends AVSessionEvent implements FatalSessionErrorEvent {
        private final OpentokError mError;

        public Error(AVSession session, OpentokError error) {
            super(session, false);
            mError = error;
        }

        public OpentokError getError() {
            return mError;
        }

        @Override
        public String getCode() {
            // The numeric error code as decimal text, so 42 gives "42". A null error, or a null
            // error code, throws NullPointerException here.
            return Integer.toString(mError.getErrorCode().getErrorCode());
        }

        @Override
        public String getDomain() {
            // The domain and type together tell this apart from a subscriber error, which reports
            // "subscriber" with the same type.
            return "session";
        }

        @Override
        public String getType() {
            return "opentok";
        }

        @Override
        public Integer getSeverity() {
            return LoggableErrorEvent.SEVERITY_ERROR;
        }

        @Override
        public String getStackTrace() {
            // Always null, because only a code and a message are carried.
            return null;
        }

        @Override
        public String getDescription() {
            return mError.getMessage();
        }

    }

    /**
     * {@link AVSessionEvent.Connected} describes when a session has been connected.
     */
    public static class Connected extends AVSessionEvent {

        public Connected(AVSession session) {
            super(session, true);
        }
    }

    /**
     * {@link AVSessionEvent.Disconnected} describes when a session has been disconnected.
     */
    public static class Disconnected extends AVSessionEvent {

        public Disconnected(AVSession session) {
            super(session, false);
        }
    }


    /**
     * {@link AVSessionEvent.StreamReceived} describes when a new {@link AVStream} has been received.
     */
    public static class StreamReceived extends AVSessionEvent {
        private final AVStream mStream;

        public StreamReceived(AVSession session, AVStream stream) {
            super(session, true);
            mStream = stream;
        }

        public AVStream getStream() {
            return mStream;
        }
    }


    /**
     * {@link AVSessionEvent.StreamDropped} describes when an existing {@link AVStream} has been dropped.
     */
    public static class StreamDropped extends AVSessionEvent {
        private final AVStream mStream;

        public StreamDropped(AVSession session, AVStream stream) {
            // A dropped stream leaves the session itself connected, so true is passed.
            super(session, true);
            mStream = stream;
        }

        public AVStream getStream() {
            return mStream;
        }
    }
}
