/*
 * Holds a session description that Gson fills from the JSON keys named in @SerializedName, and
 * exposes it through the SessionInfo overrides. The Meta object is transient, so Gson leaves it
 * null and callers supply it later through setMeta. getState folds the three server session states
 * into two client states.
 */
package com.salesforce.android.sos.liveagent;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.SessionInfo;

public class SosSessionInfo extends SessionInfo {

    @SerializedName("sfdcSosSessionId")
    private String mSessionId;

    @SerializedName("isAnswered")
    private boolean mIsAnswered;

    @SerializedName("sessionState")
    private SessionState mSessionState;

    @SerializedName("opentokSessionToken")
    private String mOpenTokSessionToken;

    @SerializedName("opentokSessionId")
    private String mOpenTokSessionId;

    @SerializedName("opentokSessionKey")
    private String mOpenTokSessionKey;

    @SerializedName("sosVersion")
    private String mSosVersion;

    @SerializedName("sosAppVersion")
    private String mSosAppVersion;

    @SerializedName("isSessionRecordingEnabled")
    private boolean mSessionRecordingEnabled;

    @SerializedName("isBackwardFacingCameraEnabled")
    private boolean mIsBackwardFacingCameraEnabled;

    @SerializedName("isCameraEnabled")
    private boolean mIsCameraEnabled;

    @SerializedName("metaVersion")
    private int mMetaVersion;

    /**
     * Transient, so Gson skips it in both directions; it stays null, and getMeta returns null,
     * until setMeta is called.
     */
    private transient Meta mMeta;

    @Override
    public String getSessionId() {
        return mSessionId;
    }

    /**
     * Returns the same server id as getSessionId, because this class keeps no separate internal
     * id.
     */
    @Override
    public String getInternalId() {
        return mSessionId;
    }

    @Override
    public ClientState getState() {
        // mSessionState must be set before this runs, because switching on a null enum reference
        // throws NullPointerException. For example, a JSON sessionState of ROUTED maps to Created,
        // and ANSWERED maps to Established.
        switch (mSessionState) {
            case CREATED:
            case ROUTED:
                return ClientState.Created;
            case ANSWERED:
            // Sharing the default branch gives the method a return on every path, so no trailing
            // return is needed after the switch.
            default:
                return ClientState.Established;
        }
    }

    @Override
    public boolean isSessionRecordingEnabled() {
        return mSessionRecordingEnabled;
    }

    @Override
    public Meta getMeta() {
        return mMeta;
    }

    /**
     * These getters are package-private, so only code in this package can read the OpenTok token,
     * id and key.
     */
    String getOpenTokSessionToken() {
        return mOpenTokSessionToken;
    }

    String getOpenTokSessionId() {
        return mOpenTokSessionId;
    }

    String getOpenTokSessionKey() {
        return mOpenTokSessionKey;
    }

    int getMetaVersion() {
        return mMetaVersion;
    }

    public void setMeta(Meta meta) {
        mMeta = meta;
    }

    @Override
    public String toString() {
        return "SosSessionInfo(mSessionId=" + this.getSessionId() + ", mIsAnswered=" + this.mIsAnswered + ", mSessionState=" + this.mSessionState + ", mOpenTokSessionToken=" + this.getOpenTokSessionToken() + ", mOpenTokSessionId=" + this.getOpenTokSessionId() + ", mOpenTokSessionKey=" + this.getOpenTokSessionKey() + ", mSosVersion=" + this.mSosVersion + ", mSosAppVersion=" + this.mSosAppVersion + ", mSessionRecordingEnabled=" + this.isSessionRecordingEnabled() + ", mIsBackwardFacingCameraEnabled=" + this.mIsBackwardFacingCameraEnabled + ", mIsCameraEnabled=" + this.mIsCameraEnabled + ", mMetaVersion=" + this.getMetaVersion() + ", mMeta=" + this.getMeta() + ")";
    }

    /**
     * The constants match the sessionState JSON strings exactly, and getState switches on them to
     * pick the client state.
     */
    enum SessionState {
        @SerializedName("CREATED")
        CREATED,
        @SerializedName("ROUTED")
        ROUTED,
        @SerializedName("ANSWERED")
        ANSWERED
    }
}
