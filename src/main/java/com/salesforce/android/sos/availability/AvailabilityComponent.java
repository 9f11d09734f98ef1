/*
 * Exposes the single poller that this dependency graph builds and injects.
 */
package com.salesforce.android.sos.availability;

import javax.inject.Singleton;

@Singleton
interface AvailabilityComponent {
    AvailabilityPoller getPoller();
}
