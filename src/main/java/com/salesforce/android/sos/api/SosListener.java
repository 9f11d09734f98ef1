package com.salesforce.android.sos.api;

/**
 * Hears a session's creation, its state changes and its end.
 */
public interface SosListener {

    void onSessionCreated();

    void onSessionStateChange(SosState oldState, SosState newState);

    void onSessionEnded(SosEndReason reason);
}
