/*
 * Tells bus listeners that a mute flag changed. The two subclasses let a subscriber pick local or
 * agent audio by the event's type, while both read the flag through isMuted().
 */
package com.salesforce.android.sos.state;

/**
 * The user's or the agent's audio was muted or unmuted.
 */
public abstract class MuteStateEvent {
    private final boolean mMuted;

    MuteStateEvent(boolean muted) {
        mMuted = muted;
    }

    public boolean isMuted() {
        return mMuted;
    }

    public static class LocalAudio extends MuteStateEvent {
        public LocalAudio(boolean muted) {
            super(muted);
        }
    }

    public static class AgentAudio extends MuteStateEvent {
        public AgentAudio(boolean muted) {
            super(muted);
        }
    }
}
