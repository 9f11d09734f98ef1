/*
 * Stand-in for the Salesforce service-common library (not served by any registry): a request to the
 * live-agent pod's REST API.
 */
package com.salesforce.android.service.common.liveagentclient.request;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpRequest;

import okhttp3.MediaType;

public interface LiveAgentRequest {
    MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    HttpRequest build(String pod, Gson gson, int apiVersion);

    String getUrl(String pod);

    String toJson(Gson gson);
}
