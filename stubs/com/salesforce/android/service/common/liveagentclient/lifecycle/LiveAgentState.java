/*
 * Stand-in for the Salesforce service-common library (not served by any registry): the states of a
 * live-agent session, in order.
 */
package com.salesforce.android.service.common.liveagentclient.lifecycle;

public enum LiveAgentState {
    Ready,
    Connecting,
    Connected,
    LongPolling,
    Ending,
    Ended
}
