/*
 * Plays the agent-connected sound when the session's lifecycle state changes, if sounds are
 * enabled in the configuration. setup registers on the event bus and resets the shared player.
 * teardown releases the player and then unregisters. Both return at once when sounds are off, so
 * onEvent is never delivered then.
 */
package com.salesforce.android.sos.sound;

import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import javax.inject.Inject;


public class SoundManager implements Component {

    @Inject
    SosConfiguration mConfiguration;

    @Inject
    EventBus mBus;

    @Inject
    SoundPlayer mSoundPlayer;

    @Inject
    SoundManager() {
    }

    public void onEvent(LifecycleEvent.NewState event) {
        // A sound that is still playing is never cut off or queued; this state change is just
        // dropped.
        if (mSoundPlayer.isPlaying()) {
            return;
        }

        LifecycleState newLifecycleState = event.getState();
        LifecycleState oldLifecycleState = event.getOldState();

        switch(newLifecycleState) {
            case CONNECTED:
                // Only a move from a state strictly before PAUSED plays the sound, so returning to
                // CONNECTED from PAUSED or later stays silent.
                if (oldLifecycleState.isBefore(LifecycleState.PAUSED)) {
                    mSoundPlayer.play(SoundPlayer.Sound.Connected);
                }
                break;
            case PAUSED:
                // Play only when the old state is not after PAUSED.
                if (!oldLifecycleState.isAfter(LifecycleState.PAUSED)) {
                    mSoundPlayer.play(SoundPlayer.Sound.Connected);
                }
                break;
        }
    }

    @Override
    public void setup() {
        if (!mConfiguration.isPlaySoundsEnabled()) {
            return;
        }
        mBus.register(this);
        mSoundPlayer.setup();
    }

    @Override
    public void teardown() {
        if (!mConfiguration.isPlaySoundsEnabled()) {
            return;
        }
        mSoundPlayer.teardown();
        mBus.unregister(this);
    }
}
