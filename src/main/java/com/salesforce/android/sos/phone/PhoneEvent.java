package com.salesforce.android.sos.phone;

import android.telephony.TelephonyManager;

/**
 * The phone's call state changed; the state is one of TelephonyManager's CALL_STATE values.
 */
public class PhoneEvent {
    private final int mState;

    public PhoneEvent(int state) {
        mState = state;
    }

    public int getState() {
        return mState;
    }

    public boolean isRinging() {
        return mState == TelephonyManager.CALL_STATE_RINGING;
    }

    /**
     * A call is ringing or in progress.
     */
    public boolean isOnCall() {
        return mState != TelephonyManager.CALL_STATE_IDLE;
    }
}
