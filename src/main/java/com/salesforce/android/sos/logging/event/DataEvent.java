/*
 * Log event with four byte counters, each written by Gson under the name in its annotation. All
 * four are longs, so callers must pass them in the order sent, received, session sent, session
 * received, because a swap would still compile.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

/**
 * The bytes sent and received, since the last report and over the whole session.
 */
public class DataEvent extends BaseEvent {

    @SerializedName("bytesSent")
    private final long mBytesSent;

    @SerializedName("bytesReceived")
    private final long mBytesReceived;

    @SerializedName("sessionBytesSent")
    private final long mSessionBytesSent;

    @SerializedName("sessionBytesReceived")
    private final long mSessionBytesReceived;

    /**
     * The values are stored as given, with no check between the report counts and the session
     * totals.
     */
    public DataEvent(String correlationId, long bytesSent, long bytesReceived, long sessionBytesSent, long sessionBytesReceived) {
        super("sos", correlationId);
        mBytesSent = bytesSent;
        mBytesReceived = bytesReceived;
        mSessionBytesSent = sessionBytesSent;
        mSessionBytesReceived = sessionBytesReceived;
    }
}
