package com.salesforce.android.sos.api;

/**
 * Hears the audio and video statistics of the agent's stream.
 */
public interface SosNetworkStatsListener {

    void onAudioStatsChanged(AudioStats stats);

    void onVideoStatsChanged(VideoStats stats);
}
