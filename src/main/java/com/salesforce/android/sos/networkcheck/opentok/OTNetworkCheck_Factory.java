package com.salesforce.android.sos.networkcheck.opentok;

import unnamed.tf3;
import unnamed.uf3;

public final class OTNetworkCheck_Factory implements uf3<OTNetworkCheck> {
  private final tf3<OTNetworkCheck> membersInjector;

  public OTNetworkCheck_Factory(tf3<OTNetworkCheck> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OTNetworkCheck get() {
    // Handler and ConnectionStrength stay null until injectMembers runs, so the instance is
    // returned only after that call.
    OTNetworkCheck instance = new OTNetworkCheck();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static uf3<OTNetworkCheck> create(
      tf3<OTNetworkCheck> membersInjector) {
    return new OTNetworkCheck_Factory(membersInjector);
  }
}
