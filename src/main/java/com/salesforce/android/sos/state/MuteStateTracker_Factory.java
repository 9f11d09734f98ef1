/*
 * Builds MuteStateTracker objects for the injection graph: each get call constructs a new tracker
 * and then has the members injector fill its fields before returning it.
 */
package com.salesforce.android.sos.state;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class MuteStateTracker_Factory implements Factory<MuteStateTracker> {
  private final MembersInjector<MuteStateTracker> membersInjector;

  public MuteStateTracker_Factory(MembersInjector<MuteStateTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MuteStateTracker get() {
    MuteStateTracker instance = new MuteStateTracker();
    // Injection must follow construction; skipping it leaves mBus null, so setup would fail when
    // registering.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MuteStateTracker> create(
      MembersInjector<MuteStateTracker> membersInjector) {
    return new MuteStateTracker_Factory(membersInjector);
  }
}
