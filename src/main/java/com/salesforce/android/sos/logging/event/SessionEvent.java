/*
 * Log event that ties the correlation id to the live agent's session, organization and deployment
 * ids. The three strings are stored as given and written under sessionId, organization and
 * deploymentId; the constructor takes them in that order, and all three are strings, so a swap
 * would still compile.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

/**
 * The live agent's session this log belongs to, on its organization and deployment.
 */
public class SessionEvent extends BaseEvent {

    @SerializedName("sessionId")
    private final String mSessionId;

    @SerializedName("organization")
    private final String mOrganization;

    @SerializedName("deploymentId")
    private final String mDeploymentId;

    public SessionEvent(String correlationId, String sessionId, String organization, String deploymentId) {
        super("sos", correlationId);
        mSessionId = sessionId;
        mOrganization = organization;
        mDeploymentId = deploymentId;
    }
}
