package com.salesforce.android.sos.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new ServiceNotificationManager and fills its injected fields; single instances come from whoever holds this factory.
 */
public final class ServiceNotificationManager_Factory implements Factory<ServiceNotificationManager> {
  private final MembersInjector<ServiceNotificationManager> membersInjector;

  public ServiceNotificationManager_Factory(MembersInjector<ServiceNotificationManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ServiceNotificationManager get() {
    return MembersInjectors.injectMembers(membersInjector, new ServiceNotificationManager());
  }

  public static Factory<ServiceNotificationManager> create(MembersInjector<ServiceNotificationManager> membersInjector) {
    return new ServiceNotificationManager_Factory(membersInjector);
  }
}
