package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

/**
 * What one stream of the agent received and lost during an interval.
 */
public class QosLogEvent extends BaseEvent {

    @SerializedName("media")
    private final String mMedia;

    @SerializedName("packetsReceived")
    private final int mPacketsReceived;

    @SerializedName("packetsLost")
    private final int mPacketsLost;

    @SerializedName("bytesReceived")
    private final int mBytesReceived;

    @SerializedName("timeSpanInMs")
    private final int mTimeSpanInMs;

    public QosLogEvent(String correlationId, String media, int packetsReceived, int packetsLost, int bytesReceived, int timeSpanInMs) {
        super("sos", correlationId);
        mMedia = media;
        mPacketsReceived = packetsReceived;
        mPacketsLost = packetsLost;
        mBytesReceived = bytesReceived;
        mTimeSpanInMs = timeSpanInMs;
    }

    /**
     * The name of a QosEvent's media: 0 is audio, 1 is video.
     */
    public static String mediaName(int media) {
        return media == 0 ? "audio" : "video";
    }
}
