/*
 * Stand-in for service-common's live-agent logging (not served by any registry): the answer to a
 * flushed batch of events, how many of them were taken.
 */
package com.salesforce.android.service.common.liveagentlogging.internal.response;

public class BatchedEventsResponse {

    private final int mEventCount;

    public BatchedEventsResponse(int eventCount) {
        mEventCount = eventCount;
    }

    public int getEventCount() {
        return mEventCount;
    }

    @Override
    public String toString() {
        return "BatchedEventsResponse{events=" + mEventCount + "}";
    }
}
