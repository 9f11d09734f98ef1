package com.salesforce.android.sos.api;

/**
 * Hears the strength of the connection change.
 */
public interface SosConnectionListener {

    void onConnectionStrengthChange(int quality);
}
