/*
 * Builds EndReasonTracker instances for Dagger. get calls the package-private constructor, then
 * has the members injector fill the bus, context and configuration fields.
 */
package com.salesforce.android.sos.service;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class EndReasonTracker_Factory implements Factory<EndReasonTracker> {
  private final MembersInjector<EndReasonTracker> membersInjector;

  public EndReasonTracker_Factory(MembersInjector<EndReasonTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public EndReasonTracker get() {
    // The fields stay null until injectMembers runs, so setup, which uses mBus, only works on an
    // instance that get has returned.
    EndReasonTracker instance = new EndReasonTracker();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EndReasonTracker> create(MembersInjector<EndReasonTracker> membersInjector) {
    return new EndReasonTracker_Factory(membersInjector);
  }
}
