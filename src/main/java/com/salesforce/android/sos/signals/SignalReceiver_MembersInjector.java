/*
 * Sets a SignalReceiver's only injected field, the event bus, from one provider that is asked anew
 * on each injection; the connection field is left null for SignalProxy to set.
 */
package com.salesforce.android.sos.signals;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class SignalReceiver_MembersInjector implements MembersInjector<SignalReceiver> {
  private final Provider<EventBus> mBusProvider;

  public SignalReceiver_MembersInjector(
      Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(SignalReceiver instance) {
    // A null target throws before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<SignalReceiver> create(
      Provider<EventBus> mBusProvider) {
    return new SignalReceiver_MembersInjector(
        mBusProvider);
  }
}
