package com.salesforce.android.sos.signals;

import javax.inject.Provider;

import unnamed.EventBus2;
import unnamed.MembersInjector;

/**
 * Only the bus is injected; the connection is set later through setConnection.
 */
public final class SignalReceiver_MembersInjector implements MembersInjector<SignalReceiver> {
  private final Provider<EventBus2> mBusProvider;

  public SignalReceiver_MembersInjector(
      Provider<EventBus2> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(SignalReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<SignalReceiver> create(
      Provider<EventBus2> mBusProvider) {
    return new SignalReceiver_MembersInjector(
        mBusProvider);
  }
}
