package com.salesforce.android.sos.internal;

/**
 * Why a session ended, in more detail than the app sees: the audio/video failures are told apart.
 */
public enum SosInternalEndReason {
    Local,
    Remote,
    Timeout,
    NoAgent,
    ConnectionTimeout,
    NetworkLost,
    InsufficientNetwork,
    Error,
    AvDisconnect,
    AvPublisherLost,
    AvSubscriberLost,
    AvError;

    /**
     * The name written to the session log, in lower camel case (avPublisherLost).
     */
    public String toLoggableEndReason() {
        String name = name();
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
