package com.salesforce.android.sos.api;

/**
 * Hears a session's creation, its state changes and its end.
 */
public interface SosListener {

    void onSessionCreated();

    void onSessionStateChange(SosState newState, SosState oldState);

    void onSessionEnded(SosEndReason reason);
}
