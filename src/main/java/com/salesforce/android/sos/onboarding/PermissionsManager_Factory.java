/*
 * Creates PermissionsManager instances. get calls the no-argument constructor and then has the
 * members injector fill all six injected fields. The factory keeps no instance, so each get builds
 * a new manager.
 */
package com.salesforce.android.sos.onboarding;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class PermissionsManager_Factory implements Factory<PermissionsManager> {
  private final MembersInjector<PermissionsManager> membersInjector;

  public PermissionsManager_Factory(MembersInjector<PermissionsManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PermissionsManager get() {
    PermissionsManager manager = new PermissionsManager();
    membersInjector.injectMembers(manager);
    return manager;
  }

  public static Factory<PermissionsManager> create(
      MembersInjector<PermissionsManager> membersInjector) {
    return new PermissionsManager_Factory(membersInjector);
  }
}
