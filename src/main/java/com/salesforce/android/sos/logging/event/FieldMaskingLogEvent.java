/*
 * Log event that passes "sos" and the correlation id to BaseEvent and holds one flag, written as
 * exposed, the same flag FieldMaskingEvent carries on the bus.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

/**
 * Whether a masked field is shown to the agent.
 */
public class FieldMaskingLogEvent extends BaseEvent {

    @SerializedName("exposed")
    private final boolean mExposed;

    public FieldMaskingLogEvent(String correlationId, boolean exposed) {
        super("sos", correlationId);
        mExposed = exposed;
    }
}
