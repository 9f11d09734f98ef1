package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.api.VideoStats;
import com.salesforce.android.sos.util.Size;

/**
 * One sample of a stream's running counters: packets received and lost, bytes received, at a
 * timestamp in milliseconds; video samples also carry the frame size (null for audio).
 */
class BaseQosStats extends VideoStats {

    BaseQosStats(Size videoSize, double timestamp, int packetsLost, int packetsReceived, int bytesReceived) {
        super(videoSize, timestamp, packetsReceived, packetsLost, bytesReceived);
    }

    /**
     * The counters' change since an earlier sample; the size and timestamp are this sample's.
     */
    BaseQosStats subtract(BaseQosStats earlier) {
        return new BaseQosStats(getVideoSize(), getTimestamp(),
                getPacketsLost() - earlier.getPacketsLost(),
                getPacketsReceived() - earlier.getPacketsReceived(),
                getBytesReceived() - earlier.getBytesReceived());
    }
}
