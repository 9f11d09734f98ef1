/*
 * Tracks the phone's call state and posts a PhoneEvent on the bus only when the state differs from
 * the last one recorded. setup() seeds the state from TelephonyManager and registers for
 * call-state callbacks, and teardown() unregisters. isOnCall() reads the recorded state, so it
 * reports idle until setup() runs.
 */
package com.salesforce.android.sos.phone;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.salesforce.android.sos.component.Component;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

/**
 * Follows the phone's call state while the session runs and posts each change as a PhoneEvent;
 * a call puts the session on hold.
 */
public class PhoneListener extends PhoneStateListener implements Component, PhoneState {

    @Inject EventBus mBus;

    @Inject Context mContext;

    /**
     * Starts idle, so isOnCall() is false before setup() runs or when no telephony service exists.
     */
    private int mState = TelephonyManager.CALL_STATE_IDLE;

    @Inject
    public PhoneListener() {
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (state != mState) {
            mState = state;
            mBus.post(new PhoneEvent(state));
        }
    }

    @Override
    public boolean isOnCall() {
        return mState != TelephonyManager.CALL_STATE_IDLE;
    }

    @Override
    public void setup() {
        TelephonyManager telephony = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            // Seeding before listening keeps the first callback, which reports the current state,
            // from posting an event when nothing changed.
            mState = telephony.getCallState();
            telephony.listen(this, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public void teardown() {
        TelephonyManager telephony = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            telephony.listen(this, PhoneStateListener.LISTEN_NONE);
        }
    }
}
