package com.salesforce.android.sos.api;

/**
 * Hears the network test start, progress and end.
 */
public interface SosNetworkTestListener {

    void onNetworkTestStarted();

    void onNetworkTestProgress(int current, int total);

    void onNetworkTestEnded(boolean success, boolean retrying);
}
