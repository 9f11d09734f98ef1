package com.salesforce.android.sos.client;

/**
 * The states of the session with the live-agent service. Ended is final.
 */
public enum ClientState {
    Ready,
    Creating,
    Created,
    Established,
    NoAgent,
    Ending,
    Ended,
    Disconnected;

    /**
     * A live-agent session has been asked for and may exist on the service.
     */
    public boolean isStartedSession() {
        return this == Creating || this == Created || this == Established;
    }

    /**
     * The SOS session exists on the service: it is waiting for an agent or has one.
     */
    public boolean isLivingSession() {
        return this == Created || this == Established;
    }

    /**
     * The session is over, whatever the cause.
     */
    public boolean isEndState() {
        return this == NoAgent || this == Ended || this == Disconnected;
    }
}
