/*
 * Sends an updated Meta to the LiveAgent REST service as a POST to the PatchMetadata path. The
 * Meta is transient, so toJson first writes its JSON text into the patch field and then serializes
 * the request. The resulting body has one key, patch, with a string value. The session key and
 * affinity token go only into headers, which build adds while it also calls getUrl and toJson.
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
import com.salesforce.android.sos.client.Meta;


public class PatchMetaRequest implements LiveAgentSessionRequest {

    private static final String REQUEST_PATH = "SosClient/PatchMetadata";

    /**
     * Null until toJson runs, and then holds the Meta as JSON text rather than as a nested object.
     */
    @SerializedName("patch")
    private String mPatch;

    private transient Meta mMeta;

    private final transient String mSessionKey;
    private final transient String mAffinityToken;

    PatchMetaRequest(Meta meta, String sessionKey, String affinityToken) {
        mMeta = meta;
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
        // Requires a non-null pod. The URL ends in /chat/rest/SosClient/PatchMetadata.
        return String.format("https://%s/chat/rest/%s", Arguments.checkNotNull(pod, "LiveAgent Pod must not be null"), REQUEST_PATH);
    }

    @Override
    public String toJson(Gson gson) {
        // Note, the "patch" field is serialized as a JSON string.
        mPatch = gson.toJson(mMeta);

        // Gson picks up only mPatch here, since every other instance field is transient, so the
        // assignment above must come first or the body would lack the current Meta.
        return gson.toJson(this);
    }

}
