package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

/**
 * The phone's call state: 0 idle, 1 ringing, 2 on a call.
 */
public class PhoneCallEvent extends BaseEvent {

    @SerializedName("state")
    private final int mState;

    public PhoneCallEvent(String correlationId, int state) {
        super("sos", correlationId);
        mState = state;
    }
}
