/*
 * Reports the battery percentage when the session enters INITIALIZING and when it enters ENDED. On
 * those two states it reads the sticky battery-changed intent. It works out level over scale as a
 * rounded percent, logs it, and posts a BatteryLevelEvent. setup and teardown only register and
 * unregister on the bus.
 */
package com.salesforce.android.sos.state;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import javax.inject.Inject;
import javax.inject.Singleton;


@Singleton
public class BatteryLevelTracker implements Component {

    private final static IntentFilter BATTERY_FILTER = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    private final static ServiceLogger log = ServiceLogging.getLogger(BatteryLevelTracker.class);

    @Inject
    Context mContext;

    @Inject
    EventBus mBus;

    @Inject
    BatteryLevelTracker() {
    }

    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getState() == LifecycleState.INITIALIZING || event.getState() == LifecycleState.ENDED) {
            // Passing a null receiver returns the last sticky battery broadcast without
            // registering a listener.
            Intent batteryIntent = mContext.registerReceiver(null, BATTERY_FILTER);
            if (batteryIntent == null) {
                // With no sticky battery broadcast there is nothing to report, so no event is
                // posted.
                return;
            }

            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Example: level 45 and scale 100 gives round(0.45 * 100) = 45. A scale of 0 is
            // replaced by -1 to avoid dividing by zero, so level 45 then gives -4500.
            int batteryPct = Math.round(level / (float) (scale == 0 ? -1 : scale) * 100);
            log.info("Battery level: {}", batteryPct);
            mBus.post(new BatteryLevelEvent(batteryPct));
        }
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }
}
