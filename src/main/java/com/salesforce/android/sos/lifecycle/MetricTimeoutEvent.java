package com.salesforce.android.sos.lifecycle;

/**
 * A metric was not satisfied within its time limit.
 */
public class MetricTimeoutEvent {
    private final Metric mMetric;

    public MetricTimeoutEvent(Metric metric) {
        mMetric = metric;
    }

    public Metric getMetric() {
        return mMetric;
    }
}
