package com.salesforce.android.sos.av;

import de.greenrobot.event.EventBus;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVSubscriber;
import com.salesforce.android.sos.ui.RenderManager;

import javax.inject.Inject;
import javax.inject.Singleton;


/**
 * The SubscriberManager is an {@link Component} that is responsible for
 * creating the {@link AVSubscriber} for a received stream and subscribing it
 * in the {@link AVSession}.
 */
@Singleton
public class AVSubscriberManager implements Component {
    /**
     * Holds the subscriber for the most recently received stream. A later StreamReceived replaces
     * it.
     */
    private AVSubscriber mSubscriber;
    private AVSession mSession;
    /**
     * True once subscribe has been called for the current subscriber. It is cleared on a matching
     * stream drop or a subscriber error, so subscribeIfReady can subscribe again.
     */
    private boolean mAlreadySubscribed = false;
    private AVRenderer mAVRenderer;

    @Inject AVAudioLevelListener mAudioLevelListener;
    @Inject AVSubscriberListener mSubscriberListener;
    @Inject AVVideoListener mVideoListener;

    @Inject Context mContext;
    @Inject SosConfiguration mConfiguration;
    @Inject EventBus mBus;
    @Inject Lifecycle mLifecycle;

    AVProvider mProvider;

    @Inject
    AVSubscriberManager(AVProvider provider, RenderManager renderManager) {
        mProvider = provider;

        // One renderer is made during construction and shared by every subscriber this manager
        // creates.
        mAVRenderer = mProvider.renderer(renderManager);
    }

    /**
     * Any receptor may call this. It does nothing until every condition holds, so whichever of the
     * lifecycle event or the stream event comes last triggers the subscribe.
     */
    private void subscribeIfReady() {
        // Only subscribe if we are within the `joining` state and a subscriber has been created
        // from the `AVSessionEvent.StreamReceived`.
        // The session can be removed via `AVSession.disconnect()` therefore let's guard against
        // that event too.
        if (mLifecycle.getCurrentState() == LifecycleState.JOINING
                && mSession != null
                && mSubscriber != null
                && !mAlreadySubscribed) {
            mSession.subscribe(mSubscriber);
            mAlreadySubscribed = true;
        }
    }

    public AVSubscriber getSubscriber() {
        return mSubscriber;
    }

    // Lifecycle //
    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    // Event receptors //
    public void onEvent(LifecycleEvent.NewState event) {
        LifecycleState state = event.getState();

        // Handle on hold
        if (mSubscriber != null) {
            // Audio is muted during HOLD and restored in any other state, but only if the
            // configuration allows audio. With audio allowed, HOLD gives false and JOINING gives
            // true; with audio disallowed, it is always false.
            mSubscriber.setSubscribeToAudio(mConfiguration.isAudioAllowed() && state != LifecycleState.HOLD);
        }

        // Entering JOINING after the stream has already arrived triggers the subscribe here.
        subscribeIfReady();
    }

    /**
     * When the {@link AVSessionManager} creates a new stream, we should subscribe to it.
     *
     * @param streamEvent The stream that was created from {@link AVSession}
     */
    public void onEvent(AVSessionEvent.StreamReceived streamEvent) {
        // When agent publishing is off, received streams are ignored and no subscriber is created.
        if (mConfiguration.isAgentPublish()) {
            if (mSubscriber != null) {
                mSubscriber.destroy();
            }
            mAlreadySubscribed = false;
            mSubscriber = mProvider.subscriber(
                    mContext.getApplicationContext(),
                    streamEvent.getStream());

            mSubscriber.setStyle("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FILL");

            mSubscriber.setSubscribeToAudio(mConfiguration.isAudioAllowed());
            mSubscriber.setAudioLevelListener(mAudioLevelListener);
            mSubscriber.setSubscriberListener(mSubscriberListener);
            mSubscriber.setVideoListener(mVideoListener);

            // When done creating our subscriber, then we can subscribe to the stream
            mSubscriber.setRenderer(mAVRenderer);
            // The session comes from the event, not from AVSessionManager, and is stored before
            // the readiness check needs it.
            mSession = streamEvent.getSession();
            subscribeIfReady();
        }
    }

    /**
     * When the {@link AVSessionManager} drops a current stream, we should clean up and set
     * {@link #mSubscriber} to null.
     *
     * @param event The {@link AVSessionEvent.StreamDropped} to unsubscribe from
     */
    public void onEvent(AVSessionEvent.StreamDropped event) {
        // Only a drop of the stream this subscriber is bound to clears the subscriber. Drops of
        // other streams change nothing.
        if (mSubscriber != null && event.getStream().equals(mSubscriber.getStream())) {
            mSubscriber.destroy();
            mSubscriber = null;
            mAlreadySubscribed = false;
        }
    }

    public void onEvent(AVSubscriberEvent.Error event) {
        // When there is a subscriber error then we should reattempt subscribe
        mAlreadySubscribed = false;
        // The retry succeeds only while still in JOINING with a session and a subscriber.
        // Otherwise a later lifecycle or stream event subscribes.
        subscribeIfReady();
    }
}
