/*
 * Stand-in for the Salesforce service-common library (not served by any registry): hears a
 * live-agent session's creation, state changes and errors.
 */
package com.salesforce.android.service.common.liveagentclient;

import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;

public interface SessionListener {
    void onSessionCreated(SessionInfo sessionInfo);

    void onSessionStateChanged(LiveAgentState state, LiveAgentState previousState);

    void onError(Throwable e);
}
