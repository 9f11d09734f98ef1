package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSession;

/**
 * The audio/video session lost its connection and is reconnecting, or has reconnected.
 */
public class AVReconnectionEvent {
    private final AVSession mSession;
    private final boolean mSessionReconnected;

    public AVReconnectionEvent(AVSession session, boolean sessionReconnected) {
        mSession = session;
        mSessionReconnected = sessionReconnected;
    }

    public AVSession getSession() {
        return mSession;
    }

    public boolean isSessionReconnected() {
        return mSessionReconnected;
    }
}
