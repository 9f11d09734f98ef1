package com.salesforce.android.sos.capturer;

import unnamed.InstanceFactory;
import unnamed.MemberInjector;

public final class Extras_Factory implements InstanceFactory<Extras> {
  private final MemberInjector<Extras> membersInjector;

  public Extras_Factory(MemberInjector<Extras> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public Extras get() {
    // Builds a new Extras on every call and injects its handler. This factory never reuses an
    // instance.
    Extras instance = new Extras();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static InstanceFactory<Extras> create(MemberInjector<Extras> membersInjector) {
    return new Extras_Factory(membersInjector);
  }
}
