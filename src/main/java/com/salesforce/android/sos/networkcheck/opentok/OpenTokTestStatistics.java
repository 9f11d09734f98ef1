package com.salesforce.android.sos.networkcheck.opentok;

import com.salesforce.android.sos.monitor.ConnectionStrength;
import com.salesforce.android.sos.networkcheck.NetworkCheck;

/**
 * The result of the network test: the connection strength it ended on. Only a good connection
 * passes.
 */
public class OpenTokTestStatistics implements NetworkCheck.Statistics {
    private final int mStrength;

    private OpenTokTestStatistics(int strength) {
        mStrength = strength;
    }

    public static OpenTokTestStatistics create(ConnectionStrength.Snapshot snapshot) {
        return new OpenTokTestStatistics(snapshot.getStrength());
    }

    public int getStrength() {
        return mStrength;
    }

    @Override
    public boolean passed() {
        return mStrength == ConnectionStrength.STRENGTH_GOOD;
    }
}
