package com.salesforce.android.sos.networkcheck;

import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck;

/**
 * The network test runs on the audio/video provider's connection.
 */
public class NetworkCheckModule {

    NetworkCheck provideNetworkCheck(OTNetworkCheck check) {
        return check;
    }
}
