/*
 * Orders the session phases from READY to ENDED. Each constant carries the metrics it waits on.
 * The comparison helpers and LifecycleEvaluator's ranges rely on this declaration order.
 */
package com.salesforce.android.sos.lifecycle;

/**
 * Session lifecycle states in order; a state is satisfied when all of its metrics are satisfied.
 */
public enum LifecycleState {
    /**
     * READY and ENDED list no metrics, so isSatisfied is always true for them.
     */
    READY,
    CUSTOM_INTERACTION(Metric.UserConfirmed),
    PERMISSION_CHECK(Metric.PermissionsGranted),
    ONBOARDING(Metric.OnboardingComplete),
    INITIALIZING(Metric.LiveAgentSessionCreated, Metric.AVSessionConnected),
    LONG_POLLING(Metric.LongPollingEstablished),
    AV_CONNECTION(Metric.AvPublisherConnected),
    NETWORK_TEST(Metric.NetworkTestComplete),
    WAITING(Metric.AgentAccepted),
    JOINING(Metric.AVConnectionCreated, Metric.AVSubscriberConnected, Metric.AVSessionReconnected),
    HOLD(Metric.NoActivePhoneCall, Metric.NotForcePausedByUser, Metric.NotForcePausedByAgent),
    PAUSED(Metric.InForeground, Metric.ScreenSharingEnabled, Metric.NoExposedMaskedFields),
    CONNECTED(Metric.SessionEnding),
    CLEANUP(Metric.LiveAgentSessionDeleted),
    AV_CLEANUP(Metric.AvPublisherDestroyed, Metric.AVSubscriberDestroyed, Metric.AVSessionDestroyed),
    ENDED
    ;

    private final Metric[] mMetrics;

    LifecycleState(Metric... metric){
        mMetrics = metric;
    }

    Metric[] getMetrics() {
        return mMetrics;
    }

    /**
     * The comparisons use declaration order, so inserting or moving a constant changes their
     * results and the ranges built from it.
     */
    public boolean isAfter(LifecycleState other) {
        return ordinal() > other.ordinal();
    }

    public boolean isAtLeast(LifecycleState other) {
        return ordinal() >= other.ordinal();
    }

    public boolean isBefore(LifecycleState other) {
        return ordinal() < other.ordinal();
    }

    /**
     * True for CLEANUP, AV_CLEANUP and ENDED.
     */
    public boolean isPostSession() { return isAtLeast(CLEANUP); }

    /**
     * Returns false at the first unmet metric. A state with no metrics passes.
     */
    public boolean isSatisfied() {
        Metric[] metrics = getMetrics();
        for (Metric metric: metrics) {
            if(!metric.isSatisfied()) {
                return false;
            }
        }
        return true;
    }
}
