/*
 * Builds the POST that asks the LiveAgent REST service to create a session, filling its JSON body
 * from SosOptions, VersionInformation and an initial Meta. Custom data and Meta are held as
 * transient objects. toJson turns them into JSON strings just before it serializes the whole
 * object, so they appear double-encoded in the body. The session key and affinity token travel
 * only in headers, which build sets while it also calls getUrl and toJson.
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
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.VersionInformation;

import java.util.Map;


public class CreateSosRequest implements LiveAgentSessionRequest {

    private static final String REQUEST_PATH = "SosClient/SosRequest";

    @SerializedName("organizationId")
    private String mOrganizationId;

    @SerializedName("deploymentId")
    private String mDeploymentId;

    @SerializedName("systemInfo")
    private String mSystemInfo;

    @SerializedName("sosVersion")
    private String mSosVersion;

    @SerializedName("sosAppVersion")
    private String mSosAppVersion;

    /**
     * Both flags are final and the constructor sets them to false, so every request sends
     * cameraStatus false and routeLater false.
     */
    @SerializedName("cameraStatus")
    private final boolean mCameraStatus;

    @SerializedName("routeLater")
    private final boolean mRouteLater;

    /**
     * Stays null until toJson runs, and then holds the JSON text of mCustomFieldData.
     */
    @SerializedName("customFieldData")
    private String mSerializedCustomFieldData;
    private transient Map<String, Object> mCustomFieldData;

    @SerializedName("defaultMeta")
    private String mSerializedMeta;
    private transient Meta mMeta;

    private final transient String mSessionKey;
    private final transient String mAffinityToken;

    /**
     * Reads the option and version values once, here, so later changes to those objects do not
     * reach a request that has already been built.
     */
    CreateSosRequest(SosOptions options, VersionInformation versionInfo, Meta meta, String sessionKey, String affinityToken) {
        mOrganizationId = options.getOrgId();
        mDeploymentId = options.getDeploymentId();
        mSystemInfo = versionInfo.getDeviceInfo();
        mSosVersion = versionInfo.getSdkVersion();
        mSosAppVersion = versionInfo.getAppVersion();
        mCameraStatus = false;
        mRouteLater = false;
        mCustomFieldData = options.getCustomData();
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
        // Requires a non-null pod. The URL has the same shape as the other session requests and
        // ends in /chat/rest/SosClient/SosRequest.
        return String.format("https://%s/chat/rest/%s", Arguments.checkNotNull(pod, "LiveAgent Pod must not be null"), REQUEST_PATH);
    }

    @Override
    public String toJson(Gson gson) {
        // Note, the "customFieldData" field is serialized as a JSON string.
        mSerializedCustomFieldData = gson.toJson(mCustomFieldData);

        // Note, the "defaultMeta" is serialized as a JSON string.
        mSerializedMeta = gson.toJson(mMeta);

        // This must run after both assignments above: Gson skips the transient sources, so only
        // the string fields carry that data. For custom data {a=1}, the body holds customFieldData
        // as the string {"a":1}, not as a nested object.
        return gson.toJson(this);
    }
}
