/*
 * Stand-in for the Salesforce service-common library (not served by any registry): the long poll for
 * the session's messages (GET System/Messages).
 */
package com.salesforce.android.service.common.liveagentclient.request;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;

public class MessagesRequest implements LiveAgentSessionRequest {
    private final String mSessionKey;
    private final String mAffinityToken;
    private final int mAck;

    public MessagesRequest(String sessionKey, String affinityToken, int ack) {
        mSessionKey = sessionKey;
        mAffinityToken = affinityToken;
        mAck = ack;
    }

    @Override
    public HttpRequest build(String pod, Gson gson, int apiVersion) {
        return HttpFactory.request()
                .url(getUrl(pod))
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-liveagent-api-version", String.valueOf(apiVersion))
                .addHeader("x-liveagent-session-key", mSessionKey)
                .addHeader("x-liveagent-affinity", mAffinityToken)
                .get()
                .build();
    }

    @Override
    public String getUrl(String pod) {
        return String.format("https://%s/chat/rest/System/Messages?ack=%d", pod, mAck);
    }

    @Override
    public String toJson(Gson gson) {
        return "";
    }

    @Override
    public String getSessionKey() {
        return mSessionKey;
    }

    @Override
    public String getAffinityToken() {
        return mAffinityToken;
    }
}
