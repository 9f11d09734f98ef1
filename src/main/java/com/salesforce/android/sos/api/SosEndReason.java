package com.salesforce.android.sos.api;

/**
 * Why a session ended, as the app's listeners hear it.
 */
public enum SosEndReason {
    /** The user ended the session. */
    Local,
    /** The agent ended the session. */
    Remote,
    /** Nobody answered in time. */
    Timeout,
    /** No agent was available to take the session. */
    NoAgent,
    /** The connection to the service could not be made in time. */
    ConnectionTimeout,
    /** The network went away during the session. */
    NetworkLost,
    /** The network test found the connection too weak for a session. */
    InsufficientNetwork,
    /** Any other failure. */
    Error
}
