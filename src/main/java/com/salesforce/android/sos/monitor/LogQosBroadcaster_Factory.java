/*
 * Builds a LogQosBroadcaster on each get() call by running its no-argument constructor and then
 * the stored members injector. Each call returns a separate instance with its own last-stats
 * state.
 */
package com.salesforce.android.sos.monitor;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class LogQosBroadcaster_Factory implements Factory<LogQosBroadcaster> {
  private final MembersInjector<LogQosBroadcaster> membersInjector;

  public LogQosBroadcaster_Factory(MembersInjector<LogQosBroadcaster> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LogQosBroadcaster get() {
    LogQosBroadcaster instance = new LogQosBroadcaster();
    // Injection must follow construction. Without it mBus stays null, and the second
    // handleNewStats call for a stream type would throw when it posts.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LogQosBroadcaster> create(MembersInjector<LogQosBroadcaster> membersInjector) {
    return new LogQosBroadcaster_Factory(membersInjector);
  }
}
