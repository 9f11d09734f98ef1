package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.util.Date;

/**
 * How long a step of the session took, from its start to its end.
 */
public class TimerEvent extends BaseEvent {

    @SerializedName("description")
    private final String mDescription;

    @SerializedName("started")
    private final Date mStarted;

    @SerializedName("ended")
    private final Date mEnded;

    public TimerEvent(String correlationId, String description, Date started, Date ended) {
        super("sos", correlationId);
        mDescription = description;
        mStarted = started;
        mEnded = ended;
    }
}
