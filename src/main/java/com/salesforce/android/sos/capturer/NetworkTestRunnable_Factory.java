package com.salesforce.android.sos.capturer;

import unnamed.InstanceFactory;
import unnamed.MemberInjector;

public final class NetworkTestRunnable_Factory implements InstanceFactory<NetworkTestRunnable> {
  private final MemberInjector<NetworkTestRunnable> membersInjector;

  public NetworkTestRunnable_Factory(MemberInjector<NetworkTestRunnable> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public NetworkTestRunnable get() {
    // Creates a fresh runnable on every call, then injects the AV provider that setup() needs
    // before the first frame.
    NetworkTestRunnable instance = new NetworkTestRunnable();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static InstanceFactory<NetworkTestRunnable> create(MemberInjector<NetworkTestRunnable> membersInjector) {
    return new NetworkTestRunnable_Factory(membersInjector);
  }
}
