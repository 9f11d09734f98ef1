/*
 * Stand-in for service-common's live-agent logging events (not served by any registry): the app went to the background or came back.
 */
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

public class BackgroundedEvent extends BaseEvent {

    @SerializedName("backgrounded")
    private final boolean mBackgrounded;

    public BackgroundedEvent(String sdk, String correlationId, boolean backgrounded) {
        super(sdk, correlationId);
        mBackgrounded = backgrounded;
    }
}
