/*
 * Produces a new AvailabilityPoller on each get by calling its empty constructor and then filling
 * its injected fields through the members injector.
 */
package com.salesforce.android.sos.availability;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class AvailabilityPoller_Factory implements Factory<AvailabilityPoller> {
  private final MembersInjector<AvailabilityPoller> availabilityPollerMembersInjector;

  public AvailabilityPoller_Factory(MembersInjector<AvailabilityPoller> availabilityPollerMembersInjector) {  
    this.availabilityPollerMembersInjector = availabilityPollerMembersInjector;
  }

  @Override
  public AvailabilityPoller get() {  
    AvailabilityPoller poller = new AvailabilityPoller();
    // Injection must follow construction, since the constructor sets none of the Gson, client,
    // queue or handler fields the poller relies on.
    availabilityPollerMembersInjector.injectMembers(poller);
    return poller;
  }

  public static Factory<AvailabilityPoller> create(MembersInjector<AvailabilityPoller> availabilityPollerMembersInjector) {  
    return new AvailabilityPoller_Factory(availabilityPollerMembersInjector);
  }
}
