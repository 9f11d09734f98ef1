package com.salesforce.android.sos.api;

import java.util.Map;

/**
 * Where a session goes: the live-agent pod, the organization and the deployment, with the custom
 * data sent along when the session is requested.
 */
public class SosOptions {
    private final Map<String, Object> mCustomData;
    private final String mLiveAgentPod;
    private final String mOrgId;
    private final String mDeploymentId;

    public SosOptions(Map<String, Object> customData, String liveAgentPod, String orgId, String deploymentId) {
        mCustomData = customData;
        mLiveAgentPod = liveAgentPod;
        mOrgId = orgId;
        mDeploymentId = deploymentId;
    }

    public Map<String, Object> getCustomData() {
        return mCustomData;
    }

    public String getLiveAgentPod() {
        return mLiveAgentPod;
    }

    public String getOrgId() {
        return mOrgId;
    }

    public String getDeploymentId() {
        return mDeploymentId;
    }
}
