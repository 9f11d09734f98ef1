package com.salesforce.android.sos.api;

/**
 * The states of a session as the app sees them.
 */
public enum SosState {
    Idle,
    Initializing,
    WaitingForAgent,
    AgentJoining,
    Connected,
    Paused,
    Reconnecting,
    PendingDisconnect,
    Disconnected
}
