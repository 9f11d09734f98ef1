/*
 * Supplies AppQosBroadcaster instances for Dagger. Each get() builds a new one with the
 * no-argument constructor and fills its injected fields before returning it.
 */
package com.salesforce.android.sos.monitor;

import dagger.MembersInjector;
import dagger.internal.Factory;


/**
 * {@link Factory} for {@link AppQosBroadcaster}.
 */
public final class AppQosBroadcaster_Factory implements Factory<AppQosBroadcaster> {
  private final MembersInjector<AppQosBroadcaster> membersInjector;

  public AppQosBroadcaster_Factory(MembersInjector<AppQosBroadcaster> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AppQosBroadcaster get() {
    AppQosBroadcaster instance = new AppQosBroadcaster();
    // Without this step, callers would get an instance whose event bus field is still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AppQosBroadcaster> create(MembersInjector<AppQosBroadcaster> membersInjector) {
    return new AppQosBroadcaster_Factory(membersInjector);
  }
}
