package com.salesforce.android.sos.state;

import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.av.AVStreamEvent;
import com.salesforce.android.sos.component.Component;

import javax.inject.Inject;
import javax.inject.Singleton;


/**
 * Tracks the mute state for both local and the agent's audio.
 */
@Singleton
public class MuteStateTracker implements Component {

    @Inject
    EventBus mBus;

    private boolean mIsLocalMuted = false;
    private boolean mIsAgentMuted = false;

    @Inject
    MuteStateTracker() {
        // Intentionally Blank
    }

    /**
     * Posts LocalAudio only on a real change, so repeated toggles to the same value emit nothing.
     */
    private void setLocalMuted(boolean isMuted) {
        if (mIsLocalMuted == isMuted) {
            return;
        }

        mIsLocalMuted = isMuted;
        mBus.post(new MuteStateEvent.LocalAudio(mIsLocalMuted));
    }

    public boolean isAgentMuted() {
        return mIsAgentMuted;
    }

    public boolean isLocalMuted() {
        return mIsLocalMuted;
    }

    /*
     * Catch local audio mute changes
     */
    @SuppressWarnings("unused")
    public void onEvent(ApiEvent.AudioToggled event) {
        // Muted is the inverse of enabled: audio enabled true gives local muted false.
        setLocalMuted(!event.isAudioEnabled());
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /*
     * Unmute local audio when a user hold ends, or when the previous hold state was a hold by both sides.
     */
    @SuppressWarnings("unused")
    public void onEvent(SosHoldStateEvent event) {
        // Local mute clears when a user hold ends in no hold, or when leaving a both-sides hold
        // for any state.
        if ((event.getHoldState() == SosHoldState.NoHold && event.getPreviousHoldState() == SosHoldState.HoldUser)
                || event.getPreviousHoldState() == SosHoldState.HoldBoth) {

            setLocalMuted(false);
        }
    }

    /*
     * Catch agent audio mute changes
     */
    @SuppressWarnings("unused")
    public void onEvent(AVStreamEvent.AudioState event) {
        // Only the stream named agentVideo updates agent mute. Other streams are ignored.
        if (!event.getStream().getName().equals("agentVideo")) {
            return;
        }

        boolean isAgentMuted = !event.isAudioPresent();

        // Same change-only rule as local mute: no event when the value is unchanged.
        if (mIsAgentMuted == isAgentMuted) {
            return;
        }

        mIsAgentMuted = isAgentMuted;
        mBus.post(new MuteStateEvent.AgentAudio(mIsAgentMuted));
    }

}
