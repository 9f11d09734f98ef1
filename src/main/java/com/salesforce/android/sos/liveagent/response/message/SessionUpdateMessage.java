package com.salesforce.android.sos.liveagent.response.message;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.sos.liveagent.SosSessionInfo;

/**
 * The "SosClient/SessionUpdate" message: the latest state of the SOS session.
 */
public class SessionUpdateMessage {

    @SerializedName("sessionData")
    private SosSessionInfo mSessionData;

    /**
     * Null when the update carries no session data.
     */
    public SosSessionInfo getSessionData() {
        return mSessionData;
    }
}
