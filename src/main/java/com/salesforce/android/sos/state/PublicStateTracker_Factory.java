/*
 * Builds PublicStateTracker objects for the injection graph, constructing each one and then
 * letting the members injector set its bus before returning it.
 */
package com.salesforce.android.sos.state;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class PublicStateTracker_Factory implements Factory<PublicStateTracker> {
  private final MembersInjector<PublicStateTracker> membersInjector;

  public PublicStateTracker_Factory(MembersInjector<PublicStateTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PublicStateTracker get() {
    PublicStateTracker instance = new PublicStateTracker();
    // Without this call mBus stays null, and setup would fail when it registers the tracker.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PublicStateTracker> create(
      MembersInjector<PublicStateTracker> membersInjector) {
    return new PublicStateTracker_Factory(membersInjector);
  }
}
