/*
 * Runs per-state timeouts on an Android Handler. watch cancels every pending callback and
 * schedules one delayed check for each metric of the given state that has a timeout. When a check
 * fires and its metric is still unsatisfied, it posts a MetricTimeoutEvent and stops the watcher,
 * which cancels the remaining checks.
 */
package com.salesforce.android.sos.lifecycle;

import de.greenrobot.event.EventBus;

import android.os.Handler;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import javax.inject.Inject;


public class MetricWatcher {
    private static final ServiceLogger log = ServiceLogging.getLogger(MetricWatcher.class);
    @Inject
    EventBus mBus;

    @Inject
    Handler mHandler;

    private boolean mStopped = false;

    @Inject
    public MetricWatcher() {
    }

    void stop() {
        // Passing null removes every pending callback and message on the handler, not only those
        // posted here.
        mHandler.removeCallbacksAndMessages(null);
        mStopped = true;
    }

    void watch(final LifecycleState currentState) {
        log.debug("Starting timeouts for metrics on state: {}", currentState);

        // Clearing first means only the metrics of the newest state can time out.
        mHandler.removeCallbacksAndMessages(null);
        for (final Metric metric : currentState.getMetrics()) {
            if (metric.getTimeoutMs() != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing in this class resets mStopped, so once stopped, checks scheduled
                        // by later watch calls still run but post nothing.
                        if (!metric.isSatisfied() && !mStopped) {
                            mBus.post(new MetricTimeoutEvent(metric));
                            log.debug("Metric {} timed out after {} ms", metric.name(), metric.getTimeoutMs());
                            MetricWatcher.this.stop();
                        }
                    }
                }, metric.getTimeoutMs().intValue());
                log.debug("Metric {} has {} ms to complete", metric.name(), metric.getTimeoutMs());
            }
        }
    }

}
