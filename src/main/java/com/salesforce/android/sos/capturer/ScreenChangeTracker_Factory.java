/*
 * Builds a ScreenChangeTracker with its empty constructor, then has the members injector set its
 * bus and activity source. It does not call setup(), so the tracker watches no window until its
 * owner sets it up.
 */
package com.salesforce.android.sos.capturer;

import dagger.MembersInjector;
import dagger.internal.Factory;


/**
 * {@link Factory} for {@link ScreenChangeTracker}.
 */
public final class ScreenChangeTracker_Factory implements Factory<ScreenChangeTracker> {
  private final MembersInjector<ScreenChangeTracker> membersInjector;

  public ScreenChangeTracker_Factory(MembersInjector<ScreenChangeTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ScreenChangeTracker get() {
    ScreenChangeTracker instance = new ScreenChangeTracker();
    // Injection has to come first because setup() registers on mBus and reads mActivitySource;
    // calling setup() on an uninjected tracker would throw a NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScreenChangeTracker> create(MembersInjector<ScreenChangeTracker> membersInjector) {
    return new ScreenChangeTracker_Factory(membersInjector);
  }
}
