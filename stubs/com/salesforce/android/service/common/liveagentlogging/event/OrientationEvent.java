/*
 * Stand-in for service-common's live-agent logging events (not served by any registry): the screen's orientation.
 */
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.utilities.spatial.Orientation;

public class OrientationEvent extends BaseEvent {

    @SerializedName("orientation")
    private final Orientation mOrientation;

    public OrientationEvent(String sdk, String correlationId, Orientation orientation) {
        super(sdk, correlationId);
        mOrientation = orientation;
    }
}
