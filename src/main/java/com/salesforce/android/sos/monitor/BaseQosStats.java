package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.util.Size;

/**
 * One sample of a stream's running counters: packets received and lost, bytes received, at a
 * timestamp in milliseconds; video samples also carry the frame size (null for audio).
 */
class BaseQosStats {
    private final Size mVideoSize;
    private final double mTimestamp;
    private final int mPacketsLost;
    private final int mPacketsReceived;
    private final int mBytesReceived;

    BaseQosStats(Size videoSize, double timestamp, int packetsLost, int packetsReceived, int bytesReceived) {
        mVideoSize = videoSize;
        mTimestamp = timestamp;
        mPacketsLost = packetsLost;
        mPacketsReceived = packetsReceived;
        mBytesReceived = bytesReceived;
    }

    Size getVideoSize() {
        return mVideoSize;
    }

    double getTimestamp() {
        return mTimestamp;
    }

    int getPacketsLost() {
        return mPacketsLost;
    }

    int getPacketsReceived() {
        return mPacketsReceived;
    }

    int getBytesReceived() {
        return mBytesReceived;
    }

    /**
     * The counters' change since an earlier sample; the size and timestamp are this sample's.
     */
    BaseQosStats subtract(BaseQosStats earlier) {
        return new BaseQosStats(mVideoSize, mTimestamp,
                mPacketsLost - earlier.mPacketsLost,
                mPacketsReceived - earlier.mPacketsReceived,
                mBytesReceived - earlier.mBytesReceived);
    }
}
