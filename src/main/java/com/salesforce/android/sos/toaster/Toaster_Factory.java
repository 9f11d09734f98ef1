/*
 * Builds Toaster objects by constructing each one and then letting the members injector set its
 * context.
 */
package com.salesforce.android.sos.toaster;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class Toaster_Factory implements Factory<Toaster> {
  private final MembersInjector<Toaster> membersInjector;

  public Toaster_Factory(MembersInjector<Toaster> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public Toaster get() {
    Toaster instance = new Toaster();
    // Without this call mContext stays null, and the first toast would fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Toaster> create(MembersInjector<Toaster> membersInjector) {
    return new Toaster_Factory(membersInjector);
  }
}
