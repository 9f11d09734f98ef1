/*
 * Keeps at most one audio-video session for the program. It registers on the event bus in setup.
 * When a client-created event arrives, it builds a session through the injected provider and
 * attaches listeners that turn session callbacks into bus events. It then connects the session
 * with the config's token. A Disconnected event for the current session clears the session field,
 * and a subscriber-connected event records the subscriber. Reaching AV_CLEANUP releases both the
 * subscriber and the session.
 */
package com.salesforce.android.sos.av;

import de.greenrobot.event.EventBus;

import android.content.Context;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.OpenTokConfig;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVSubscriber;

import javax.inject.Inject;
import javax.inject.Singleton;


/**
 * A SessionManager will only create a session based on a {@link ClientEvent.Created}
 * event.
 */
@Singleton
public class AVSessionManager implements Component {
    private static final ServiceLogger log = ServiceLogging.getLogger(AVSessionManager.class);

    /**
     * Null until createAVSession runs, and null again after a matching Disconnected event or after
     * cleanup. While it is non-null, further Created events do nothing.
     */
    private AVSession mSession;
    /**
     * Holds the subscriber from the last subscriber-connected event; destroyAVSession uses it only
     * to unsubscribe before disconnecting.
     */
    private AVSubscriber mSubscriber;

    @Inject EventBus mBus;
    @Inject Context mContext;
    @Inject AVConnectionListener mConnectionListener;
    @Inject AVProvider mProvider;

    @Inject
    AVSessionManager() {
    }

    private void createAVSession(OpenTokConfig openTokConfig) {
        // A second Created event while a session exists keeps the existing session instead of
        // replacing it.
        if (mSession != null) {
            return;
        }

        log.trace("Creating AV session {}", openTokConfig.getSessionId());

        mSession = mProvider.session(mContext.getApplicationContext(),
                openTokConfig.getApiKey(),
                openTokConfig.getSessionId());

        // All listeners are attached before connect is called, so callbacks raised while
        // connecting reach the bus.
        mSession.setSessionListener(new AVSessionListener(mBus));
        mSession.setReconnectionListener(new AVReconnectionListener(mBus));
        mSession.setConnectionListener(mConnectionListener);
        mSession.setStreamListener(new AVStreamListener(mBus));
        mSession.connect(openTokConfig.getToken());
    }

    private void destroyAVSession() {
        // Runs even when no session exists, so every AV_CLEANUP cleans up the connection listener.
        mConnectionListener.cleanup();

        if (mSession != null) {
            if (mSubscriber != null) {
                mSession.unsubscribe(mSubscriber);
            }

            // The connection listener is detached before disconnect, so it gets no callbacks from
            // this teardown.
            mSession.setConnectionListener(null);
            mSession.disconnect();
            mSession = null;
        }
    }

    /**
     * @return the {@link AVSession} instance that was created by the {@link AVSessionManager}
     */
    public AVSession getSession() {
        return mSession;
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

    // Receptors //

    /**
     * The live-agent session reports on its own threads; OpenTok's session is made on the main
     * thread, whose looper its audio device and callbacks need.
     */
    public void onEventMainThread(ClientEvent.Created event) {
        createAVSession(event.getOpenTokConfig());
    }

    public void onEvent(AVSessionEvent.Disconnected event) {
        // The identity check ignores disconnects from any session other than the current one, such
        // as a session that was already destroyed and then superseded by a newer one.
        if (event.getSession() == mSession) {
            mSession = null;
        }
    }

    public void onEvent(AVSubscriberEvent.Connected event) {
        mSubscriber = event.getSubscriber();
    }

    /**
     * When the lifecycle has reached {@code LifecycleState.AV_CLEANUP}, the session
     * resources are released.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getState().equals(LifecycleState.AV_CLEANUP)) {
            destroyAVSession();
        }
    }
}
