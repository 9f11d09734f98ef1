package com.salesforce.android.sos.networkcheck;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class NetworkCheckManager_Factory implements Factory<NetworkCheckManager> {
  private final MembersInjector<NetworkCheckManager> membersInjector;

  public NetworkCheckManager_Factory(MembersInjector<NetworkCheckManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public NetworkCheckManager get() {
    // Fields stay null until injectMembers runs, so the instance is returned only after that call.
    NetworkCheckManager instance = new NetworkCheckManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkCheckManager> create(
      MembersInjector<NetworkCheckManager> membersInjector) {
    return new NetworkCheckManager_Factory(membersInjector);
  }
}
