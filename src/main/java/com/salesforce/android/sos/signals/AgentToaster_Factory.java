/*
 * Builds an AgentToaster with its no-argument constructor, then fills its injected fields through
 * the given members injector, returning a new instance on each get call.
 */
package com.salesforce.android.sos.signals;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class AgentToaster_Factory implements Factory<AgentToaster> {
  private final MembersInjector<AgentToaster> membersInjector;

  public AgentToaster_Factory(MembersInjector<AgentToaster> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AgentToaster get() {
    AgentToaster toaster = new AgentToaster();
    membersInjector.injectMembers(toaster);
    return toaster;
  }

  public static Factory<AgentToaster> create(MembersInjector<AgentToaster> membersInjector) {
    return new AgentToaster_Factory(membersInjector);
  }
}
