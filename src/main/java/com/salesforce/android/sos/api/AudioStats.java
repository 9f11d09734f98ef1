/*
 * Immutable value holding one sample of the agent's audio stream: a timestamp plus counts of
 * packets received, packets lost and bytes received, all set once in the constructor and only read
 * afterwards. VideoStats extends it to add the frame size.
 */
package com.salesforce.android.sos.api;

/**
 * The audio statistics of the agent's stream for one sampling period.
 */
public class AudioStats {
    private final double mTimestamp;
    private final int mPacketsReceived;
    private final int mPacketsLost;
    private final int mBytesReceived;

    public AudioStats(double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {
        mTimestamp = timestamp;
        mPacketsReceived = packetsReceived;
        mPacketsLost = packetsLost;
        mBytesReceived = bytesReceived;
    }

    public double getTimestamp() {
        return mTimestamp;
    }

    public int getPacketsReceived() {
        return mPacketsReceived;
    }

    public int getPacketsLost() {
        return mPacketsLost;
    }

    public int getBytesReceived() {
        return mBytesReceived;
    }
}
