package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.provider.AVSubscriber;

import javax.inject.Inject;

class QosMonitor implements AVSubscriber.VideoStatsListener, AVSubscriber.AudioStatsListener {
    /**
     * Thirty thousand timestamp units between accepted samples per stream type. With millisecond
     * timestamps that is one accepted sample every 30 seconds.
     */
    private static final int MIN_TIME_PER_MEASUREMENT = 30 * 1000;
    @Inject
    LogQosBroadcaster mQosLogMonitor;
    @Inject
    AppQosBroadcaster mAppQosBroadcaster;

    String mStreamId = null; // Used to help us know when the stream we're getting QoS for has changed
    Double mPrevVideoTimestamp;
    Double mPrevAudioTimestamp;

    @Inject
    QosMonitor() {

    }

    /**
     * The comparison is strict, so a sample exactly 30000 after the last accepted one is dropped.
     */
    private boolean isTimeToUpdate(Double currentTimestamp, Double prevTimeStamp) {
        // If there's no prev timestamp, this is our first measurement - it's time to set one
        if (prevTimeStamp == null) {
            return true;
        }

        // Only update once an appropriate time has passed
        return currentTimestamp - prevTimeStamp > MIN_TIME_PER_MEASUREMENT;
    }

    /**
     * Determine if the underlying stream we're working with has changed,
     * and if it has, reset all values
     */
    private void resetIfNeeded(String newStreamId) {
        // A null mStreamId counts as a change, so the first accepted sample always resets both
        // broadcasters.
        if ((mStreamId == null) || !mStreamId.equals(newStreamId)) {
            mStreamId = newStreamId;
            mQosLogMonitor.reset();
            mAppQosBroadcaster.reset();
        }
    }

    @Override
    public void onAudioStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {
        if (isTimeToUpdate(timestamp, mPrevAudioTimestamp)) {
            // This runs before handleNewStats so the deltas are never computed across two
            // different streams. A change seen on audio also clears the video baselines.
            resetIfNeeded(subscriber.getStream().getStreamId());
            mQosLogMonitor.handleNewStats(0, timestamp, packetsReceived, packetsLost, bytesReceived);
            mAppQosBroadcaster.handleAudioStats(timestamp, packetsReceived, packetsLost, bytesReceived);
            // The timestamp is recorded only for accepted samples, so the 30-second spacing is
            // measured between accepted ones.
            mPrevAudioTimestamp = timestamp;
        }
    }

    @Override
    public void onVideoStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {
        // Video is throttled independently of audio, using its own previous timestamp.
        if (isTimeToUpdate(timestamp, mPrevVideoTimestamp)) {
            resetIfNeeded(subscriber.getStream().getStreamId());
            mQosLogMonitor.handleNewStats(1, timestamp, packetsReceived, packetsLost, bytesReceived);
            mAppQosBroadcaster.handleVideoStats(subscriber.getStream().getVideoSize(), timestamp, packetsReceived, packetsLost, bytesReceived);
            mPrevVideoTimestamp = timestamp;
        }
    }
}
