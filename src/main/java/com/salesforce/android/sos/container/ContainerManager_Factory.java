package com.salesforce.android.sos.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new ContainerManager and fills its injected fields; single instances come from whoever holds this factory.
 */
public final class ContainerManager_Factory implements Factory<ContainerManager> {
  private final MembersInjector<ContainerManager> membersInjector;

  public ContainerManager_Factory(MembersInjector<ContainerManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ContainerManager get() {
    return MembersInjectors.injectMembers(membersInjector, new ContainerManager());
  }

  public static Factory<ContainerManager> create(MembersInjector<ContainerManager> membersInjector) {
    return new ContainerManager_Factory(membersInjector);
  }
}
