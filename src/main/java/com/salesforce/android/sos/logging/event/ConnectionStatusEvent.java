/*
 * Reads the strength out of the snapshot once, at construction, and keeps it as an int that Gson
 * writes as strength; a null snapshot throws there.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.sos.monitor.ConnectionStrength;

/**
 * The measured strength of the connection: 0 unknown, 1 good, 2 poor.
 */
public class ConnectionStatusEvent extends BaseEvent {

    @SerializedName("strength")
    private final int mStrength;

    public ConnectionStatusEvent(String correlationId, ConnectionStrength.Snapshot snapshot) {
        super("sos", correlationId);
        mStrength = snapshot.getStrength();
    }
}
