/*
 * Creates a SignalProxy through its no-argument constructor and injects it with the members
 * injector; each get call builds a new instance.
 */
package com.salesforce.android.sos.signals;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class SignalProxy_Factory implements Factory<SignalProxy> {
  private final MembersInjector<SignalProxy> membersInjector;

  public SignalProxy_Factory(MembersInjector<SignalProxy> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SignalProxy get() {
    SignalProxy proxy = new SignalProxy();
    membersInjector.injectMembers(proxy);
    return proxy;
  }

  public static Factory<SignalProxy> create(MembersInjector<SignalProxy> membersInjector) {
    return new SignalProxy_Factory(membersInjector);
  }
}
