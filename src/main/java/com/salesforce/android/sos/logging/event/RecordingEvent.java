/*
 * Log event that passes "sos" and the correlation id to BaseEvent, holding one flag that Gson
 * writes as recordingEnabled; the constructor stores it unchanged.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

/**
 * Whether the agent's side records the session.
 */
public class RecordingEvent extends BaseEvent {

    @SerializedName("recordingEnabled")
    private final boolean mRecordingEnabled;

    public RecordingEvent(String correlationId, boolean recordingEnabled) {
        super("sos", correlationId);
        mRecordingEnabled = recordingEnabled;
    }
}
