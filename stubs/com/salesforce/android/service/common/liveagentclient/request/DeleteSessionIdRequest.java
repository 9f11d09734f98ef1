/*
 * Stand-in for the Salesforce service-common library (not served by any registry): ends the session
 * on the pod (DELETE System/SessionId/{key}).
 */
package com.salesforce.android.service.common.liveagentclient.request;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;

public class DeleteSessionIdRequest implements LiveAgentSessionRequest {
    private final String mSessionKey;
    private final String mAffinityToken;

    public DeleteSessionIdRequest(String sessionKey, String affinityToken) {
        mSessionKey = sessionKey;
        mAffinityToken = affinityToken;
    }

    @Override
    public HttpRequest build(String pod, Gson gson, int apiVersion) {
        return HttpFactory.request()
                .url(getUrl(pod))
                .addHeader("x-liveagent-api-version", String.valueOf(apiVersion))
                .addHeader("x-liveagent-session-key", mSessionKey)
                .addHeader("x-liveagent-affinity", mAffinityToken)
                .delete()
                .build();
    }

    @Override
    public String getUrl(String pod) {
        return String.format("https://%s/chat/rest/System/SessionId/%s", pod, mSessionKey);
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
