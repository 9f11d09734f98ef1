package com.salesforce.android.sos.av;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new AVPublisherManager and fills its injected fields; single instances come from whoever holds this factory.
 */
public final class AVPublisherManager_Factory implements Factory<AVPublisherManager> {
  private final MembersInjector<AVPublisherManager> membersInjector;

  public AVPublisherManager_Factory(MembersInjector<AVPublisherManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVPublisherManager get() {
    return MembersInjectors.injectMembers(membersInjector, new AVPublisherManager());
  }

  public static Factory<AVPublisherManager> create(MembersInjector<AVPublisherManager> membersInjector) {
    return new AVPublisherManager_Factory(membersInjector);
  }
}
