/*
 * Carries a hold-state change as the new and the previous SosHoldState, so a listener can react to
 * a particular transition rather than only to the new state.
 */
package com.salesforce.android.sos.state;

import com.salesforce.android.sos.api.SosHoldState;

/**
 * The session's hold state changed.
 */
public class SosHoldStateEvent {
    private final SosHoldState mHoldState;
    private final SosHoldState mPreviousHoldState;

    public SosHoldStateEvent(SosHoldState holdState, SosHoldState previousHoldState) {
        mHoldState = holdState;
        mPreviousHoldState = previousHoldState;
    }

    public SosHoldState getHoldState() {
        return mHoldState;
    }

    public SosHoldState getPreviousHoldState() {
        return mPreviousHoldState;
    }
}
