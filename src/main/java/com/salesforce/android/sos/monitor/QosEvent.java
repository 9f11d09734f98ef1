/*
 * An immutable value holding one interval's counts for one stream, set once in the constructor and
 * read through getters. Dividing bytes by the time span gives a rate: 18750 bytes over 1000 ms is
 * 18.75 bytes per ms, or 150 kbit/s.
 */
package com.salesforce.android.sos.monitor;

/**
 * What a stream received and lost during one interval; media is 0 for audio and 1 for video.
 */
public class QosEvent {
    private final int mMedia;
    private final int mPacketsReceived;
    private final int mPacketsLost;
    private final int mBytesReceived;
    private final int mTimeSpanInMs;

    public QosEvent(int media, int packetsReceived, int packetsLost, int bytesReceived, int timeSpanInMs) {
        mMedia = media;
        mPacketsReceived = packetsReceived;
        mPacketsLost = packetsLost;
        mBytesReceived = bytesReceived;
        mTimeSpanInMs = timeSpanInMs;
    }

    public int getMedia() {
        return mMedia;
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

    public int getTimeSpanInMs() {
        return mTimeSpanInMs;
    }
}
