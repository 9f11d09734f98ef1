/*
 * Stand-in for the Salesforce service-common library (not served by any registry): a request made
 * inside a live-agent session, which carries the session key and affinity token.
 */
package com.salesforce.android.service.common.liveagentclient.request;

public interface LiveAgentSessionRequest extends LiveAgentRequest {
    String getSessionKey();

    String getAffinityToken();
}
