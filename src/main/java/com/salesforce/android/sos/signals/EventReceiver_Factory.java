/*
 * Builds an EventReceiver with its no-argument constructor, then injects its fields through the
 * given members injector; get returns a new, fully injected receiver on every call.
 */
package com.salesforce.android.sos.signals;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class EventReceiver_Factory implements Factory<EventReceiver> {
  private final MembersInjector<EventReceiver> membersInjector;

  public EventReceiver_Factory(MembersInjector<EventReceiver> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public EventReceiver get() {
    EventReceiver receiver = new EventReceiver();
    membersInjector.injectMembers(receiver);
    return receiver;
  }

  public static Factory<EventReceiver> create(MembersInjector<EventReceiver> membersInjector) {
    return new EventReceiver_Factory(membersInjector);
  }
}
