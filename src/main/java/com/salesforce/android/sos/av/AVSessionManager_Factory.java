package com.salesforce.android.sos.av;

import dagger.MembersInjector;
import dagger.internal.Factory;


/**
 * Builds AVSessionManager for the dependency graph. get calls the no-argument constructor, then
 * lets the members injector fill the injected fields before returning the instance.
 */
public final class AVSessionManager_Factory implements Factory<AVSessionManager> {
  private final MembersInjector<AVSessionManager> membersInjector;

  public AVSessionManager_Factory(MembersInjector<AVSessionManager> membersInjector) {  
    this.membersInjector = membersInjector;
  }

  @Override
  public AVSessionManager get() {  
    AVSessionManager instance = new AVSessionManager();
    // The injected fields stay null until this runs, so setup must not be called on a bare
    // constructed instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVSessionManager> create(MembersInjector<AVSessionManager> membersInjector) {  
    return new AVSessionManager_Factory(membersInjector);
  }
}
