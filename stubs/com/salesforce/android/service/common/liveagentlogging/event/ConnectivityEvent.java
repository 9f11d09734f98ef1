/*
 * Stand-in for service-common's live-agent logging events (not served by any registry): the network the device is on (WIFI or RADIO) and its radio.
 */
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

public class ConnectivityEvent extends BaseEvent {

    @SerializedName("networkTechnology")
    private final String mTechnology;

    @SerializedName("radioType")
    private final String mRadio;

    public ConnectivityEvent(String sdk, String correlationId, String technology, String radio) {
        super(sdk, correlationId);
        mTechnology = technology;
        mRadio = radio;
    }
}
