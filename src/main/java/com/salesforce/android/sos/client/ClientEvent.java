/*
 * Defines the events the live-agent client posts on the bus; each is an immutable holder set once
 * in its constructor. Error also carries the fields of a fatal session error, derived from a
 * numeric code.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.lifecycle.FatalSessionErrorEvent;

/**
 * Bus events of the session with the live-agent service.
 */
public class ClientEvent {

    private ClientEvent() {
    }

    /**
     * The SOS session exists; the audio/video session can be joined with the config.
     */
    public static class Created {
        private final SessionInfo mSessionInfo;
        /**
         * Held as given, with no check; a null here reaches subscribers unchanged.
         */
        private final OpenTokConfig mOpenTokConfig;

        public Created(SessionInfo sessionInfo, OpenTokConfig openTokConfig) {
            mSessionInfo = sessionInfo;
            mOpenTokConfig = openTokConfig;
        }

        public SessionInfo getSessionInfo() {
            return mSessionInfo;
        }

        public OpenTokConfig getOpenTokConfig() {
            return mOpenTokConfig;
        }
    }

    /**
     * Posted by Client.changeState after each accepted change, so state and previous state always
     * differ, and nothing is posted once the client has reached Ended.
     */
    public static class StateChange {
        private final ClientState mState;
        private final ClientState mPreviousState;

        public StateChange(ClientState state, ClientState previousState) {
            mState = state;
            mPreviousState = previousState;
        }

        public ClientState getState() {
            return mState;
        }

        public ClientState getPreviousState() {
            return mPreviousState;
        }
    }

    /**
     * The service sent a newer meta; the previous one is null the first time.
     */
    public static class MetaChanged {
        private final Meta mMeta;
        private final Meta mPreviousMeta;

        /**
         * Subscribers can compare the two metas to find what changed; check the previous one for
         * null first.
         */
        public MetaChanged(Meta meta, Meta previousMeta) {
            mMeta = meta;
            mPreviousMeta = previousMeta;
        }

        public Meta getMeta() {
            return mMeta;
        }

        public Meta getPreviousMeta() {
            return mPreviousMeta;
        }
    }

    /**
     * Code 1 is a network error; any other code is an error of the service.
     */
    public static class Error implements FatalSessionErrorEvent {
        private final String mMessage;
        private final int mCode;

        /**
         * The message is used both as-is and as the description.
         */
        public Error(String message, int code) {
            mMessage = message;
            mCode = code;
        }

        public String getMessage() {
            return mMessage;
        }

        @Override
        public String getCode() {
            // The numeric code is turned into text, e.g. 1 gives "1" and 500 gives "500".
            return Integer.toString(mCode);
        }

        @Override
        public String getDomain() {
            return "liveagent";
        }

        @Override
        public String getType() {
            // Chosen from the code: 1 gives "network", any other value, e.g. 500, gives "service".
            return isNetworkError() ? "network" : "service";
        }

        @Override
        public Integer getSeverity() {
            // Every client error is reported at the error severity constant, whatever the code.
            return SEVERITY_ERROR;
        }

        @Override
        public String getStackTrace() {
            // No throwable is carried, so there is no trace to report.
            return null;
        }

        @Override
        public String getDescription() {
            return mMessage;
        }

        public boolean isNetworkError() {
            return mCode == 1;
        }
    }
}
