/*
 * Keeps the last audio sample and the last video sample apart, so each stream's difference is
 * taken only against its own previous sample; reset drops both baselines at once.
 */
package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.api.AudioStats;
import com.salesforce.android.sos.api.VideoStats;
import com.salesforce.android.sos.util.Size;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

/**
 * Posts the agent stream's statistics for the app (AudioStats, VideoStats): what was received and
 * lost since the previous sample of the same stream. The first sample after a reset only sets the
 * baseline.
 */
public class AppQosBroadcaster {

    @Inject EventBus mBus;

    private BaseQosStats mLastAudioStats;
    private BaseQosStats mLastVideoStats;

    @Inject
    public AppQosBroadcaster() {
    }

    void handleAudioStats(double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {
        // BaseQosStats takes packets lost before packets received, the reverse of this method's
        // parameter order.
        BaseQosStats stats = new BaseQosStats(null, timestamp, packetsLost, packetsReceived, bytesReceived);
        BaseQosStats last = mLastAudioStats;
        // The new sample becomes the baseline before anything is posted, even when it is the first
        // sample and nothing is posted.
        mLastAudioStats = stats;
        if (last != null) {
            BaseQosStats diff = stats.subtract(last);
            // Each difference is clamped at zero, so a difference of -380 packets is posted as 0
            // rather than as a negative count.
            mBus.post(new AudioStats(timestamp, Math.max(0, diff.getPacketsReceived()),
                    Math.max(0, diff.getPacketsLost()), Math.max(0, diff.getBytesReceived())));
        }
    }

    void handleVideoStats(Size videoSize, double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {
        BaseQosStats stats = new BaseQosStats(videoSize, timestamp, packetsLost, packetsReceived, bytesReceived);
        BaseQosStats last = mLastVideoStats;
        mLastVideoStats = stats;
        if (last != null) {
            BaseQosStats diff = stats.subtract(last);
            mBus.post(new VideoStats(videoSize, timestamp, Math.max(0, diff.getPacketsReceived()),
                    Math.max(0, diff.getPacketsLost()), Math.max(0, diff.getBytesReceived())));
        }
    }

    /**
     * After this call, the next sample of each kind only sets a baseline and posts nothing.
     */
    void reset() {
        mLastAudioStats = null;
        mLastVideoStats = null;
    }
}
