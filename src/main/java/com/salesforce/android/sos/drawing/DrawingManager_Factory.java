package com.salesforce.android.sos.drawing;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new DrawingManager and fills its injected fields; single instances come from whoever holds this factory.
 */
public final class DrawingManager_Factory implements Factory<DrawingManager> {
  private final MembersInjector<DrawingManager> membersInjector;

  public DrawingManager_Factory(MembersInjector<DrawingManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DrawingManager get() {
    return MembersInjectors.injectMembers(membersInjector, new DrawingManager());
  }

  public static Factory<DrawingManager> create(MembersInjector<DrawingManager> membersInjector) {
    return new DrawingManager_Factory(membersInjector);
  }
}
