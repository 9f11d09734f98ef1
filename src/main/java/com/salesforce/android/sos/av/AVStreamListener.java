package com.salesforce.android.sos.av;

import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;


/**
 * {@link AVStreamListener} will receive an {@link AVSession.StreamListener} event and transform into a
 * {@link AVStreamEvent}.  This event is then posted to the event bus.
 */
public class AVStreamListener implements AVSession.StreamListener {
    private final EventBus mBus;

    /**
     * AVSessionManager creates one instance for each session and passes in the bus.
     */
    AVStreamListener(EventBus bus) {
        mBus = bus;
    }

    /**
     * Each change is posted with its session, stream and new value. Width and height are passed
     * through unchecked.
     */
    @Override
    public void onStreamHasAudioChanged(AVSession session, AVStream stream, boolean hasAudio) {
        mBus.post(new AVStreamEvent.AudioState(session, stream, hasAudio));
    }

    @Override
    public void onStreamHasVideoChanged(AVSession session, AVStream stream, boolean hasVideo) {
        mBus.post(new AVStreamEvent.VideoState(session, stream, hasVideo));
    }

    @Override
    public void onStreamVideoDimensionsChanged(AVSession session, AVStream stream, int width, int height) {
        mBus.post(new AVStreamEvent.VideoSize(session, stream, width, height));
    }
}
