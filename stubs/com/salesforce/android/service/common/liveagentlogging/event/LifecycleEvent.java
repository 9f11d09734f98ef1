/*
 * Stand-in for service-common's live-agent logging events (not served by any registry): a step of the session's lifecycle, and why it ended once it has.
 */
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

public class LifecycleEvent extends BaseEvent {

    @SerializedName("currentState")
    private final String mState;

    @SerializedName("previousState")
    private final String mPreviousState;

    @SerializedName("endReason")
    private final String mEndReason;

    public LifecycleEvent(String sdk, String correlationId, String state, String previousState, String endReason) {
        super(sdk, correlationId);
        mState = state;
        mPreviousState = previousState;
        mEndReason = endReason;
    }
}
