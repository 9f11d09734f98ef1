/*
 * Declares how the app controls its subscription to a remote stream: choosing whether to receive
 * audio, setting a renderer and style, and destroying it. Five listener interfaces report
 * connection state, video being enabled or disabled, audio level, and audio and video packet
 * statistics.
 */
package com.salesforce.android.sos.provider;

import android.view.View;

import com.opentok.android.OpentokError;

/**
 * This device's subscription to the agent's stream.
 */
public interface AVSubscriber {

    interface SubscriberListener {
        void onConnected(AVSubscriber subscriber);

        void onDisconnected(AVSubscriber subscriber);

        void onError(AVSubscriber subscriber, OpentokError error);
    }

    interface VideoListener {
        void onVideoEnabled(AVSubscriber subscriber, String reason);

        void onVideoDisabled(AVSubscriber subscriber, String reason);
    }

    interface AudioLevelListener {
        void onAudioLevelUpdated(AVSubscriber subscriber, float audioLevel);
    }

    interface AudioStatsListener {
        /**
         * On OpenTok these arguments are copied one by one from the SDK's audio stats object, with
         * no conversion.
         */
        void onAudioStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost, int bytesReceived);
    }

    interface VideoStatsListener {
        void onVideoStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost, int bytesReceived);
    }

    void destroy();

    AVSession getSession();

    AVStream getStream();

    View getView();

    void setAudioLevelListener(AudioLevelListener listener);

    void setAudioStatsListener(AudioStatsListener listener);

    void setRenderer(AVRenderer renderer);

    void setStyle(String property, String value);

    void setSubscribeToAudio(boolean enabled);

    void setSubscriberListener(SubscriberListener listener);

    void setVideoListener(VideoListener listener);

    void setVideoStatsListener(VideoStatsListener listener);
}
