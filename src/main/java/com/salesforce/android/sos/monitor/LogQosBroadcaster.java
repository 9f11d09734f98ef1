package com.salesforce.android.sos.monitor;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;


/**
 * Posts QosEvents carrying per-interval differences in packet and byte counters, tracked
 * separately for audio and video.
 */
class LogQosBroadcaster {
    @Inject
    EventBus mBus;
    private BaseQosStats mLastAudioStats = null;
    private BaseQosStats mLastVideoStats = null;

    @Inject
    LogQosBroadcaster() {
    }

    // Stream type 0 is audio, anything else is video
    private BaseQosStats getLastStats(int streamType) {
        if (streamType == 0) {
            return mLastAudioStats;
        } else {
            return mLastVideoStats;
        }
    }

    private void setLastStats(int streamType, BaseQosStats stats) {
        if (streamType == 0) {
            mLastAudioStats = stats;
        } else {
            mLastVideoStats = stats;
        }
    }

    /**
     * The counters passed in are running totals. An event reports only the change since the
     * previous sample of the same stream type.
     */
    void handleNewStats(int streamType, double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {
        BaseQosStats lastStats = getLastStats(streamType);

        // If there was no last set of stats, we'll just set the current as last and do no work
        if (lastStats == null) {
            setLastStats(streamType, new BaseQosStats(null, timestamp, packetsLost, packetsReceived, bytesReceived));
            return;
        }

        BaseQosStats newStats = new BaseQosStats(null, timestamp, packetsLost, packetsReceived, bytesReceived);

        // Subtract the last values to get the difference - if values are negative, bracket to 0, can't send negative
        int timeDeltaInMs = (int)(timestamp - lastStats.getTimestamp());
        BaseQosStats diffStats = newStats.subtract(lastStats);
        setLastStats(streamType, newStats);
        // For example, 160 received now and 100 before gives 60. If a counter falls, as after a
        // counter restart, the value is clamped to 0.
        mBus.post(new QosEvent(streamType, Math.max(0, diffStats.getPacketsReceived()), Math.max(0, diffStats.getPacketsLost()), Math.max(0, diffStats.getBytesReceived()), timeDeltaInMs));
    }

    /**
     * Clears both baselines. The next sample of each type only re-seeds and posts nothing.
     */
    public void reset() {
        mLastVideoStats = null;
        mLastAudioStats = null;
    }
}
