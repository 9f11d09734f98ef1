/*
 * Supplies NetworkTestRunnable instances. Each get call constructs a new one and runs the members
 * injector on it, so its AV provider field is set by the time it is returned; its setup reads from
 * that field.
 */
package com.salesforce.android.sos.capturer;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class NetworkTestRunnable_Factory implements Factory<NetworkTestRunnable> {
  private final MembersInjector<NetworkTestRunnable> membersInjector;

  public NetworkTestRunnable_Factory(MembersInjector<NetworkTestRunnable> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public NetworkTestRunnable get() {
    NetworkTestRunnable instance = new NetworkTestRunnable();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkTestRunnable> create(MembersInjector<NetworkTestRunnable> membersInjector) {
    return new NetworkTestRunnable_Factory(membersInjector);
  }
}
