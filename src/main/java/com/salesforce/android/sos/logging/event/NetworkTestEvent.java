/*
 * Keeps only the pass or fail result of the network check's statistics, read once at construction;
 * no other statistic is logged, and a null statistics object throws there.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.sos.networkcheck.NetworkCheck;

/**
 * The result of the network test run before the session.
 */
public class NetworkTestEvent extends BaseEvent {

    @SerializedName("passed")
    private final boolean mPassed;

    public NetworkTestEvent(String correlationId, NetworkCheck.Statistics statistics) {
        super("sos", correlationId);
        mPassed = statistics.passed();
    }
}
