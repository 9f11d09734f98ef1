/*
 * Reports network traffic when the session enters INITIALIZING and when it enters ENDED. setup
 * registers on the bus and records the device's sent and received byte totals. Each report posts
 * the current totals and the bytes moved since that baseline.
 */
package com.salesforce.android.sos.state;

import de.greenrobot.event.EventBus;

import android.net.TrafficStats;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import javax.inject.Inject;
import javax.inject.Singleton;


@Singleton
public class DataUsageTracker implements Component {

    @Inject
    EventBus mBus;

    private long mTxBytesInitial;
    private long mRxBytesInitial;

    @Inject
    public DataUsageTracker() {

    }

    /**
     * Both counters are read only through these package-private methods, which a subclass in this
     * package can override.
     */
    long getDeviceReceivedBytes() {
        return TrafficStats.getTotalRxBytes();
    }

    long getDeviceSentBytes() {
        return TrafficStats.getTotalTxBytes();
    }

    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getState() == LifecycleState.INITIALIZING || event.getState() == LifecycleState.ENDED) {
            long sentTotalBytes = getDeviceSentBytes();
            long receivedTotalBytes = getDeviceReceivedBytes();
            // Example: 5,000 bytes sent at setup and 12,000 now posts a sent total of 12,000 and a
            // delta of 7,000. The counters are device-wide, so deltas include traffic from other
            // apps.
            mBus.post(new DataUsageEvent(sentTotalBytes, receivedTotalBytes, sentTotalBytes - mTxBytesInitial, receivedTotalBytes - mRxBytesInitial));
        }
    }

    @Override
    public void setup() {
        mBus.register(this);
        mTxBytesInitial = getDeviceSentBytes();
        mRxBytesInitial = getDeviceReceivedBytes();
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }
}
