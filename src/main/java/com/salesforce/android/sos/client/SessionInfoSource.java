package com.salesforce.android.sos.client;

/**
 * Gives the latest information about the SOS session, or null before the service has sent any.
 */
public interface SessionInfoSource {

    SessionInfo getSessionInfo();
}
