/*
 * Creates a SignalReceiver with its no-argument constructor and injects its bus field through the
 * members injector, returning a new receiver on every get call.
 */
package com.salesforce.android.sos.signals;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class SignalReceiver_Factory implements Factory<SignalReceiver> {
  private final MembersInjector<SignalReceiver> membersInjector;

  public SignalReceiver_Factory(MembersInjector<SignalReceiver> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SignalReceiver get() {
    SignalReceiver receiver = new SignalReceiver();
    membersInjector.injectMembers(receiver);
    return receiver;
  }

  public static Factory<SignalReceiver> create(MembersInjector<SignalReceiver> membersInjector) {
    return new SignalReceiver_Factory(membersInjector);
  }
}
