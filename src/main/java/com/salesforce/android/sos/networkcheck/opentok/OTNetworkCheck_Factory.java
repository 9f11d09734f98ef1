package com.salesforce.android.sos.networkcheck.opentok;

import dagger.MembersInjector;
import dagger.internal.Factory;


/**
 * Creates an OTNetworkCheck with its public constructor, then injects its Handler and
 * ConnectionStrength through the members injector before returning it. Each get() yields a new
 * instance.
 */
public final class OTNetworkCheck_Factory implements Factory<OTNetworkCheck> {
  private final MembersInjector<OTNetworkCheck> membersInjector;

  public OTNetworkCheck_Factory(MembersInjector<OTNetworkCheck> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OTNetworkCheck get() {
    OTNetworkCheck instance = new OTNetworkCheck();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OTNetworkCheck> create(
      MembersInjector<OTNetworkCheck> membersInjector) {
    return new OTNetworkCheck_Factory(membersInjector);
  }
}
