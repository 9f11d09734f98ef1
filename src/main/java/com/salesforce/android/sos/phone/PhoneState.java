package com.salesforce.android.sos.phone;

/**
 * Tells whether a phone call is ringing or in progress.
 */
public interface PhoneState {

    boolean isOnCall();
}
