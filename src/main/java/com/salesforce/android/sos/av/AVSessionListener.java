package com.salesforce.android.sos.av;

import de.greenrobot.event.EventBus;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;


/**
 * {@link AVSessionListener} will receive a {@link AVSession.SessionListener} event and transform into a
 * subclass of {@link AVSessionEvent}.  This event is then posted to the event bus.
 */
public class AVSessionListener implements AVSession.SessionListener {
    private final EventBus mBus;

    /**
     * AVSessionManager creates one instance for each session it creates.
     */
    AVSessionListener(EventBus bus) {
        mBus = bus;
    }

    /**
     * Each callback wraps its arguments unchanged in one event and posts it. No state is kept
     * here.
     */
    @Override
    public void onConnected(AVSession session) {
        mBus.post(new AVSessionEvent.Connected(session));
    }

    @Override
    public void onDisconnected(AVSession session) {
        mBus.post(new AVSessionEvent.Disconnected(session));
    }

    @Override
    public void onError(AVSession session, OpentokError opentokError) {
        // Session errors become the fatal AVSessionEvent.Error, which always reports the session
        // as disconnected.
        mBus.post(new AVSessionEvent.Error(session, opentokError));
    }

    @Override
    public void onStreamDropped(AVSession session, AVStream stream) {
        mBus.post(new AVSessionEvent.StreamDropped(session, stream));
    }

    @Override
    public void onStreamReceived(AVSession session, AVStream stream) {
        mBus.post(new AVSessionEvent.StreamReceived(session, stream));
    }
}
