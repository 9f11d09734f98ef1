/*
 * Sends the client's camera on/off status to the LiveAgent REST service as a POST whose JSON body
 * carries only the enabled flag. The session key and affinity token are transient, so Gson leaves
 * them out of the body, and build puts them in headers instead. build combines getUrl and toJson
 * into one request.
 */
package com.salesforce.android.sos.liveagent.request;

import okhttp3.RequestBody;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.utilities.validation.Arguments;


public class CameraStatusRequest implements LiveAgentSessionRequest {

    private static final String REQUEST_PATH = "SosClient/CameraStatus";

    @SerializedName("enabled")
    private boolean mIsEnabled;

    /**
     * Transient keeps these out of toJson output, so they travel only as the
     * x-liveagent-session-key and x-liveagent-affinity headers.
     */
    private final transient String mSessionKey;
    private final transient String mAffinityToken;

    CameraStatusRequest(boolean isEnabled, String sessionKey, String affinityToken) {
        mIsEnabled = isEnabled;
        mSessionKey = sessionKey;
        mAffinityToken = affinityToken;
    }

    @Override
    public HttpRequest build(String pod, Gson gson, int apiVersion) {
        return HttpFactory
                .request()
                .url(getUrl(pod))
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-liveagent-api-version", "43")
                .addHeader("x-liveagent-session-key", mSessionKey)
                .addHeader("x-liveagent-affinity", mAffinityToken)
                .post(RequestBody.create(LiveAgentRequest.MEDIA_TYPE, toJson(gson)))
                .build();
    }

    @Override
    public String getAffinityToken() {
        return mAffinityToken;
    }

    @Override
    public String getSessionKey() {
        return mSessionKey;
    }

    @Override
    public String getUrl(String pod) {
        return String.format("https://%s/chat/rest/%s", Arguments.checkNotNull(pod, "LiveAgent Pod must not be null"), REQUEST_PATH);
    }

    @Override
    public String toJson(Gson gson) {
        return gson.toJson(this);
    }

}
