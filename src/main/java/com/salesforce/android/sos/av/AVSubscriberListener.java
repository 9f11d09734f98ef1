/*
 * Turns subscriber callbacks into AVSubscriberEvent objects posted on the injected bus, one event
 * per callback, each carrying the subscriber. The bus is set by member injection after
 * construction, so the listener must be injected before any callback arrives.
 */
package com.salesforce.android.sos.av;

import de.greenrobot.event.EventBus;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.provider.AVSubscriber;

import javax.inject.Inject;


/**
 * Listens for subscriber events and publishes to the EventBus
 */
public class AVSubscriberListener implements AVSubscriber.SubscriberListener {
    @Inject EventBus mBus;

    @Inject
    AVSubscriberListener() {
    }

    @Override
    public void onConnected(AVSubscriber subscriber) {
        // AVSessionManager keeps the subscriber from this event so it can unsubscribe it during
        // cleanup.
        mBus.post(new AVSubscriberEvent.Connected(subscriber));
    }

    @Override
    public void onDisconnected(AVSubscriber subscriber) {
        mBus.post(new AVSubscriberEvent.Disconnected(subscriber));
    }

    @Override
    public void onError(AVSubscriber subscriber, OpentokError opentokError) {
        mBus.post(new AVSubscriberEvent.Error(subscriber, opentokError));
    }
}
