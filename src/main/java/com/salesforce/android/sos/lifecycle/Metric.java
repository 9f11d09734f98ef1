package com.salesforce.android.sos.lifecycle;

/**
 * The conditions that the lifecycle states wait on. Each holds whether it is satisfied now; the
 * connection steps also have a time limit, after which MetricWatcher reports a timeout.
 */
public enum Metric {
    UserConfirmed,
    PermissionsGranted,
    OnboardingComplete,
    LiveAgentSessionCreated(Metric.CONNECTION_TIMEOUT_MS),
    AVSessionConnected(Metric.CONNECTION_TIMEOUT_MS),
    LongPollingEstablished(Metric.CONNECTION_TIMEOUT_MS),
    AvPublisherConnected(Metric.CONNECTION_TIMEOUT_MS),
    NetworkTestComplete,
    AgentAccepted,
    AVConnectionCreated(Metric.CONNECTION_TIMEOUT_MS),
    AVSubscriberConnected(Metric.CONNECTION_TIMEOUT_MS),
    AVSessionReconnected(Metric.CONNECTION_TIMEOUT_MS),
    NoActivePhoneCall,
    NotForcePausedByUser,
    NotForcePausedByAgent,
    InForeground,
    ScreenSharingEnabled,
    NoExposedMaskedFields,
    SessionEnding,
    LiveAgentSessionDeleted(Metric.CONNECTION_TIMEOUT_MS),
    AvPublisherDestroyed(Metric.CONNECTION_TIMEOUT_MS),
    AVSubscriberDestroyed(Metric.CONNECTION_TIMEOUT_MS),
    AVSessionDestroyed(Metric.CONNECTION_TIMEOUT_MS);

    private static final long CONNECTION_TIMEOUT_MS = 30000L;

    private final Long mTimeoutMs;
    private volatile boolean mSatisfied;

    Metric() {
        this(null);
    }

    Metric(Long timeoutMs) {
        mTimeoutMs = timeoutMs;
    }

    /**
     * Milliseconds the metric may take once its state is reached, or null for no limit.
     */
    public Long getTimeoutMs() {
        return mTimeoutMs;
    }

    public boolean isSatisfied() {
        return mSatisfied;
    }

    public void setSatisfied(boolean satisfied) {
        mSatisfied = satisfied;
    }
}
