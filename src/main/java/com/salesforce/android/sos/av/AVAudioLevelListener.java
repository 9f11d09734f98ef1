/*
 * Moves the subscriber's audio-level callback onto the event bus: each reported level becomes an
 * AVAudioLevelEvent on the injected bus. The subscriber argument is not used.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSubscriber;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

/**
 * Posts the agent's audio level as the subscriber reports it.
 */
public class AVAudioLevelListener implements AVSubscriber.AudioLevelListener {

    @Inject EventBus mBus;

    @Inject
    public AVAudioLevelListener() {
    }

    @Override
    public void onAudioLevelUpdated(AVSubscriber subscriber, float audioLevel) {
        // Needs mBus to be injected first; on an instance built with new alone the field is null.
        mBus.post(new AVAudioLevelEvent(audioLevel));
    }
}
