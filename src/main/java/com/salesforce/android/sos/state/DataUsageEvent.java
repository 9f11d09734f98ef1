/*
 * Carries four byte counters as one immutable bus event: the device's totals and the session's
 * share, each fixed at construction.
 */
package com.salesforce.android.sos.state;

/**
 * Bytes the device has sent and received in total, and during the session.
 */
public class DataUsageEvent {
    private final long mBytesSent;
    private final long mBytesReceived;
    private final long mSessionBytesSent;
    private final long mSessionBytesReceived;

    /**
     * Arguments come in the order sent, received, session sent, session received. Swapping two
     * longs still compiles, so callers must keep this order.
     */
    public DataUsageEvent(long bytesSent, long bytesReceived, long sessionBytesSent, long sessionBytesReceived) {
        mBytesSent = bytesSent;
        mBytesReceived = bytesReceived;
        mSessionBytesSent = sessionBytesSent;
        mSessionBytesReceived = sessionBytesReceived;
    }

    public long getBytesSent() {
        return mBytesSent;
    }

    public long getBytesReceived() {
        return mBytesReceived;
    }

    public long getSessionBytesSent() {
        return mSessionBytesSent;
    }

    public long getSessionBytesReceived() {
        return mSessionBytesReceived;
    }
}
