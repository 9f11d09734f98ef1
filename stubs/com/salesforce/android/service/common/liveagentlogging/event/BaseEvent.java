/*
 * Stand-in for service-common's live-agent logging event base (not served by any registry): what
 * every event logged to the live agent carries. The SDK's events extend it and are sent as JSON.
 */
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

public abstract class BaseEvent {

    @SerializedName("sdk")
    private final String mSdk;

    @SerializedName("correlationId")
    private final String mCorrelationId;

    @SerializedName("clientTimestamp")
    private final long mTimestamp;

    @SerializedName("organizationId")
    private String mOrganizationId;

    protected BaseEvent(String sdk, String correlationId) {
        mSdk = sdk;
        mCorrelationId = correlationId;
        mTimestamp = System.currentTimeMillis();
    }

    public void setOrganizationId(String organizationId) {
        mOrganizationId = organizationId;
    }
}
