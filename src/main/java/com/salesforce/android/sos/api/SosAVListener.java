package com.salesforce.android.sos.api;

/**
 * Hears the audio and video of the session turn on and off, and the audio level.
 */
public interface SosAVListener {

    void onAgentAudioToggled(boolean enabled);

    void onAudioLevel(float fraction);

    void onLocalAudioToggled(boolean enabled);

    void onVideoToggled(boolean enabled);
}
