package com.salesforce.android.sos.av;

import de.greenrobot.event.EventBus;

import com.salesforce.android.sos.provider.AVSubscriber;

import javax.inject.Inject;


/**
 * Listens for subscriber video state changes and posts them to the event bus.
 */
public class AVVideoListener implements AVSubscriber.VideoListener {
    /**
     * Field-injected, so a callback before injection throws NullPointerException.
     */
    @Inject EventBus mBus;

    @Inject
    AVVideoListener() {
    }

    /**
     * The reason is passed through as given. Both callbacks only post an AVVideoEvent and keep no
     * state.
     */
    @Override
    public void onVideoDisabled(AVSubscriber subscriber, String reason) {
        mBus.post(new AVVideoEvent.Disabled(subscriber, reason));
    }

    @Override
    public void onVideoEnabled(AVSubscriber subscriber, String reason) {
        mBus.post(new AVVideoEvent.Enabled(subscriber, reason));
    }
}
