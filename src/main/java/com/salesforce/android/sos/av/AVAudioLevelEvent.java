package com.salesforce.android.sos.av;

/**
 * The loudness of the agent's audio, from 0 to 1.
 */
public class AVAudioLevelEvent {
    private final float mLevel;

    public AVAudioLevelEvent(float level) {
        mLevel = level;
    }

    public float getLevel() {
        return mLevel;
    }
}
