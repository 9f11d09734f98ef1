/*
 * Bus event pairing the new SosState with the one before it, so listeners can act on a transition;
 * both are stored as given, without checks.
 */
package com.salesforce.android.sos.state;

import com.salesforce.android.sos.api.SosState;

/**
 * The session's public state changed.
 */
public class SosStateEvent {
    private final SosState mState;
    private final SosState mPreviousState;

    public SosStateEvent(SosState state, SosState previousState) {
        mState = state;
        mPreviousState = previousState;
    }

    public SosState getState() {
        return mState;
    }

    public SosState getPreviousState() {
        return mPreviousState;
    }
}
