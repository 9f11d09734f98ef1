package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSession;

import de.greenrobot.event.EventBus;

/**
 * Posts an AVReconnectionEvent when the audio/video session starts reconnecting and when it has
 * reconnected.
 */
public class AVReconnectionListener implements AVSession.ReconnectionListener {
    private final EventBus mBus;

    public AVReconnectionListener(EventBus bus) {
        mBus = bus;
    }

    @Override
    public void onReconnecting(AVSession session) {
        mBus.post(new AVReconnectionEvent(session, false));
    }

    @Override
    public void onReconnected(AVSession session) {
        mBus.post(new AVReconnectionEvent(session, true));
    }
}
