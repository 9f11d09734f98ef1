package com.salesforce.android.sos.monitor;

import android.content.Context;
import android.os.Handler;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVSubscriber;

import javax.inject.Inject;
import javax.inject.Singleton;

import de.greenrobot.event.EventBus;

/**
 * Measures the strength of the connection from the video stats of a subscribed stream. During the
 * network test the device subscribes to its own published stream (the test frames travel to the
 * media server and back); once the agent's stream is subscribed, its stats are measured instead,
 * and they also feed the QoS monitor. The aggregator's packet loss and throughput give a good or
 * poor strength, posted as a {@link ConnectionStrengthEvent} when it changes.
 */
@Singleton
public class ConnectionMonitor implements Component, ConnectionStrength, VideoStatsAggregator.Listener {
    private static final ServiceLogger log = ServiceLogging.getLogger(ConnectionMonitor.class);

    /**
     * At most 3% of the video packets may be lost for a good connection.
     */
    static final float MAX_PACKET_LOSS = 0.03f;

    /**
     * At least 150 kbit/s of video must come through for a good connection.
     */
    static final float MIN_THROUGHPUT = 150000f;

    /**
     * The intervals of stats needed before the strength is rated.
     */
    static final int MIN_INTERVALS = 3;

    @Inject EventBus mBus;
    @Inject AVPublisherManager mPublisherManager;
    @Inject AVProvider mProvider;
    @Inject Context mContext;
    @Inject VideoStatsAggregator mAggregator;
    @Inject Lifecycle mLifecycle;
    @Inject StatsListener mStatsListener;
    @Inject QosMonitor mQosMonitor;
    @Inject Handler mHandler;

    private final SosConfiguration mConfiguration;

    private volatile Snapshot mSnapshot = new Snapshot(STRENGTH_UNKNOWN);

    /**
     * The subscriber to this device's own stream while the network test runs.
     */
    private AVSubscriber mTestSubscriber;
    private AVSession mTestSession;

    @Inject
    ConnectionMonitor(SosConfiguration configuration) {
        mConfiguration = configuration;
    }

    @Override
    public void setup() {
        mAggregator.setListener(this);
        mStatsListener.addVideoListener(mAggregator)
                .addVideoListener(mQosMonitor)
                .addAudioListener(mQosMonitor);
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        stopTestSubscriber();
        mAggregator.setListener(null);
    }

    @Override
    public Snapshot getSnapshot() {
        return mSnapshot;
    }

    @Override
    public void reset() {
        mAggregator.reset();
        mSnapshot = new Snapshot(STRENGTH_UNKNOWN);
    }

    @Override
    public void onStatsUpdate(float packetLoss, float throughput, int numIntervals) {
        if (numIntervals < MIN_INTERVALS) {
            return;
        }
        int strength = packetLoss <= MAX_PACKET_LOSS && throughput >= MIN_THROUGHPUT ? STRENGTH_GOOD : STRENGTH_POOR;
        if (strength == mSnapshot.getStrength()) {
            return;
        }
        log.debug("Connection strength {} (packet loss {}, throughput {})", strength, packetLoss, throughput);
        final Snapshot snapshot = new Snapshot(strength);
        mSnapshot = snapshot;
        // Stats arrive on the video engine's threads; the bus hears the change on the service's.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mBus.post(new ConnectionStrengthEvent(snapshot));
            }
        });
    }

    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getState() == LifecycleState.NETWORK_TEST) {
            startTestSubscriber();
        } else if (event.getOldState() == LifecycleState.NETWORK_TEST) {
            stopTestSubscriber();
        }
        // On hold the agent's video stops, which says nothing about the connection.
        mAggregator.setPaused(mLifecycle.getCurrentState() == LifecycleState.HOLD);
    }

    /**
     * The agent's stream is measured from here on, and its stats reach the QoS monitor.
     */
    public void onEvent(AVSubscriberEvent.Connected event) {
        AVSubscriber subscriber = event.getSubscriber();
        if (subscriber == mTestSubscriber) {
            return;
        }
        reset();
        subscriber.setVideoStatsListener(mStatsListener);
        subscriber.setAudioStatsListener(mStatsListener);
    }

    private void startTestSubscriber() {
        AVPublisher publisher = mPublisherManager.getPublisher();
        AVSession session = mPublisherManager.getSession();
        if (!mConfiguration.isNetworkTestEnabled() || publisher == null || session == null || mTestSubscriber != null) {
            return;
        }
        reset();
        mTestSession = session;
        mTestSubscriber = mProvider.subscriber(mContext.getApplicationContext(), publisher.getStream());
        mTestSubscriber.setSubscribeToAudio(false);
        mTestSubscriber.setVideoStatsListener(mAggregator);
        mTestSession.subscribe(mTestSubscriber);
    }

    private void stopTestSubscriber() {
        if (mTestSubscriber == null) {
            return;
        }
        mTestSubscriber.setVideoStatsListener(null);
        mTestSession.unsubscribe(mTestSubscriber);
        mTestSubscriber.destroy();
        mTestSubscriber = null;
        mTestSession = null;
    }
}
