/*
 * Builds a ShareTypeManager and injects its bus, configuration and camera validator before
 * returning it; one shared manager depends on whoever holds this factory.
 */
package com.salesforce.android.sos.capturer;

import dagger.MembersInjector;
import dagger.internal.Factory;


/**
 * {@link Factory} for {@link ShareTypeManager}.
 */
public final class ShareTypeManager_Factory implements Factory<ShareTypeManager> {
  private final MembersInjector<ShareTypeManager> membersInjector;

  public ShareTypeManager_Factory(MembersInjector<ShareTypeManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareTypeManager get() {
    ShareTypeManager instance = new ShareTypeManager();
    // The manager resolves its first share type lazily from these injected fields, so it must not
    // be used before this call returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareTypeManager> create(MembersInjector<ShareTypeManager> membersInjector) {
    return new ShareTypeManager_Factory(membersInjector);
  }
}
