package com.salesforce.android.sos.phone;

/**
 * The phone listener is the session's phone state.
 */
public class PhoneModule {

    PhoneState providePhoneState(PhoneListener listener) {
        return listener;
    }
}
