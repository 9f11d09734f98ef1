package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVConnection;

/**
 * The agent's connection to the audio/video session was created or destroyed. TimedOut: the
 * agent left and did not come back in time. Reconnected: the agent came back.
 */
public class AVConnectionEvent {
    private final AVConnection mConnection;
    private final boolean mConnected;

    public AVConnectionEvent(AVConnection connection, boolean connected) {
        mConnection = connection;
        mConnected = connected;
    }

    public AVConnection getConnection() {
        return mConnection;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public static class TimedOut {
    }

    public static class Reconnected {
    }
}
