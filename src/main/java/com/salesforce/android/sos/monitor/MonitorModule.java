/*
 * Binds ConnectionStrength to ConnectionMonitor by returning the given monitor unchanged.
 */
package com.salesforce.android.sos.monitor;

import javax.inject.Singleton;

public class MonitorModule {

    @Singleton
    public ConnectionStrength provideConnectionStrength(ConnectionMonitor monitor) {
        return monitor;
    }
}
