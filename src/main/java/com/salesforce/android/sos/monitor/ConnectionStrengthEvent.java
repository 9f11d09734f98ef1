/*
 * Carries the snapshot that ConnectionMonitor posts on the bus, through its handler, when the
 * rated strength changes.
 */
package com.salesforce.android.sos.monitor;

/**
 * The connection's strength changed.
 */
public class ConnectionStrengthEvent {
    private final ConnectionStrength.Snapshot mSnapshot;

    public ConnectionStrengthEvent(ConnectionStrength.Snapshot snapshot) {
        mSnapshot = snapshot;
    }

    public ConnectionStrength.Snapshot getSnapshot() {
        return mSnapshot;
    }
}
