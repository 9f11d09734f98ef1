package com.salesforce.android.sos.liveagent.response.message;

/**
 * The "SosClient/SessionEnd" message: the agent or the service ended the SOS session. Its arrival
 * is all that matters; it carries nothing the client reads.
 */
public class SessionEndMessage {
}
