/*
 * Stand-in for the Salesforce service-common library (not served by any registry): asks the pod for
 * a new session (GET System/SessionId).
 */
package com.salesforce.android.service.common.liveagentclient.request;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;

public class SessionIdRequest implements LiveAgentRequest {
    @Override
    public HttpRequest build(String pod, Gson gson, int apiVersion) {
        return HttpFactory.request()
                .url(getUrl(pod))
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-liveagent-api-version", String.valueOf(apiVersion))
                .addHeader("x-liveagent-affinity", "null")
                .get()
                .build();
    }

    @Override
    public String getUrl(String pod) {
        return String.format("https://%s/chat/rest/System/SessionId", pod);
    }

    @Override
    public String toJson(Gson gson) {
        return "";
    }
}
