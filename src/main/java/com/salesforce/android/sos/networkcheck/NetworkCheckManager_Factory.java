package com.salesforce.android.sos.networkcheck;

import unnamed.tf3;
import unnamed.uf3;

public final class NetworkCheckManager_Factory implements uf3<NetworkCheckManager> {
  private final tf3<NetworkCheckManager> membersInjector;

  public NetworkCheckManager_Factory(tf3<NetworkCheckManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public NetworkCheckManager get() {
    // Fields stay null until injectMembers runs, so the instance is returned only after that call.
    NetworkCheckManager instance = new NetworkCheckManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static uf3<NetworkCheckManager> create(
      tf3<NetworkCheckManager> membersInjector) {
    return new NetworkCheckManager_Factory(membersInjector);
  }
}
