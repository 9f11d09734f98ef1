/*
 * Stand-in for service-common's live-agent logging events (not served by any registry): the battery's charge in percent.
 */
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

public class BatteryEvent extends BaseEvent {

    @SerializedName("batteryPercentage")
    private final int mPercentage;

    public BatteryEvent(String sdk, String correlationId, int percentage) {
        super(sdk, correlationId);
        mPercentage = percentage;
    }
}
