/*
 * Log event that passes "sos" and the correlation id to BaseEvent; its only payload is the
 * reference string, which Gson writes under avSessionReference.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

/**
 * The reference of the audio/video session the device joined.
 */
public class AVSessionReferenceEvent extends BaseEvent {

    @SerializedName("avSessionReference")
    private final String mSessionReference;

    public AVSessionReferenceEvent(String correlationId, String sessionReference) {
        super("sos", correlationId);
        mSessionReference = sessionReference;
    }
}
