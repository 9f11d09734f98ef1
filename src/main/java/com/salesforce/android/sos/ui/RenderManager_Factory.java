/*
 * Creates a RenderManager with its no-argument constructor, then fills its fields through the
 * members injector. Each get() call returns a new instance.
 */
package com.salesforce.android.sos.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class RenderManager_Factory implements Factory<RenderManager> {
  private final MembersInjector<RenderManager> membersInjector;

  public RenderManager_Factory(MembersInjector<RenderManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RenderManager get() {
    RenderManager manager = new RenderManager();
    // The fields stay null until this call, so the manager must not be used before it.
    membersInjector.injectMembers(manager);
    return manager;
  }

  public static Factory<RenderManager> create(MembersInjector<RenderManager> membersInjector) {
    return new RenderManager_Factory(membersInjector);
  }
}
