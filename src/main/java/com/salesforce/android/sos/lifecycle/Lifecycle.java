package com.salesforce.android.sos.lifecycle;

/**
 * Gives the current state of the session lifecycle.
 */
public interface Lifecycle {

    LifecycleState getCurrentState();
}
