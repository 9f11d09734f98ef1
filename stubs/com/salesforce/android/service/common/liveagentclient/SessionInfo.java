/*
 * Stand-in for the Salesforce service-common library (not served by any registry): what the pod
 * answers to a new session (key, id, affinity token, poll timeout in seconds).
 */
package com.salesforce.android.service.common.liveagentclient;

import com.google.gson.annotations.SerializedName;

public class SessionInfo {
    @SerializedName("key")
    private String mSessionKey;

    @SerializedName("affinityToken")
    private String mAffinityToken;

    @SerializedName("clientPollTimeout")
    private int mClientPollTimeout;

    public String getSessionKey() {
        return mSessionKey;
    }

    public String getAffinityToken() {
        return mAffinityToken;
    }

    public long getPollingTimeoutMs() {
        return mClientPollTimeout * 1000L;
    }
}
