package com.salesforce.android.sos.client;

/**
 * What the service tells about the SOS session: its id, its state, its meta and whether it is
 * recorded.
 */
public abstract class SessionInfo {

    public abstract String getSessionId();

    /**
     * The id that the service uses internally for the session.
     */
    public abstract String getInternalId();

    public abstract ClientState getState();

    public abstract boolean isSessionRecordingEnabled();

    public abstract Meta getMeta();
}
