package com.salesforce.android.sos.api;

import com.salesforce.android.sos.util.Size;

/**
 * The video statistics of the agent's stream for one sampling period, with the frame size.
 */
public class VideoStats extends AudioStats {
    private final Size mVideoSize;

    public VideoStats(Size videoSize, double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {
        super(timestamp, packetsReceived, packetsLost, bytesReceived);
        mVideoSize = videoSize;
    }

    public Size getVideoSize() {
        return mVideoSize;
    }
}
