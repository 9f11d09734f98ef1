/*
 * Fans each audio or video stats callback out to every listener added for that kind. Callers
 * register with the chaining add methods, then pass this object as the single stats listener. Each
 * incoming call is forwarded with the same arguments, on the caller's thread.
 */
package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * This class deals with multiplexing stats to each of the registered listeners.
 */
class StatsListener implements AVSubscriber.AudioStatsListener, AVSubscriber.VideoStatsListener {
    /**
     * HashSet keeps each listener once, so adding the same one again does nothing. It also means
     * dispatch order is unspecified and must not be relied on.
     */
    private final Set<AVSubscriber.AudioStatsListener> mAudioStatsListeners = new HashSet<AVSubscriber.AudioStatsListener>();
    private final Set<AVSubscriber.VideoStatsListener> mVideoStatsListeners = new HashSet<AVSubscriber.VideoStatsListener>();

    @Inject
    StatsListener() {}

    /**
     * Returns this so that registrations can be chained. There is no removal method, so a listener
     * stays for the life of this object.
     */
    StatsListener addAudioListener(AVSubscriber.AudioStatsListener listener) {
        mAudioStatsListeners.add(listener);
        return this;
    }

    StatsListener addVideoListener(AVSubscriber.VideoStatsListener listener) {
        mVideoStatsListeners.add(listener);
        return this;
    }

    @Override
    public void onAudioStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {
        // Listeners must not be added from inside a callback. Changing the set while it is being
        // iterated makes the HashSet iterator throw ConcurrentModificationException.
        for (AVSubscriber.AudioStatsListener listener : mAudioStatsListeners) {
            listener.onAudioStats(subscriber, timestamp, packetsReceived, packetsLost, bytesReceived);
        }
    }

    @Override
    public void onVideoStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {
        for (AVSubscriber.VideoStatsListener listener : mVideoStatsListeners) {
            listener.onVideoStats(subscriber, timestamp, packetsReceived, packetsLost, bytesReceived);
        }
    }
}
