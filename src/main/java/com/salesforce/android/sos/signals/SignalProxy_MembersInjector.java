/*
 * Sets a SignalProxy's bus, event receiver, signal sender and signal receiver fields from four
 * providers captured at construction. Each injectMembers call asks every provider again, so the
 * proxy shares its sender and receiver with other objects only if those providers return shared
 * instances. The session and connection fields are not injected; they start null until bus events
 * set them.
 */
package com.salesforce.android.sos.signals;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;


public final class SignalProxy_MembersInjector implements MembersInjector<SignalProxy> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<EventReceiver> mEventReceiverProvider;
  private final Provider<SignalSender> mSignalSenderProvider;
  private final Provider<SignalReceiver> mSignalReceiverProvider;

  public SignalProxy_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<EventReceiver> mEventReceiverProvider,
      Provider<SignalSender> mSignalSenderProvider,
      Provider<SignalReceiver> mSignalReceiverProvider) {
    this.mBusProvider = mBusProvider;
    this.mEventReceiverProvider = mEventReceiverProvider;
    this.mSignalSenderProvider = mSignalSenderProvider;
    this.mSignalReceiverProvider = mSignalReceiverProvider;
  }

  @Override
  public void injectMembers(SignalProxy instance) {
    // Fails with NullPointerException on a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mEventReceiver = mEventReceiverProvider.get();
    instance.mSignalSender = mSignalSenderProvider.get();
    instance.mSignalReceiver = mSignalReceiverProvider.get();
  }

  public static MembersInjector<SignalProxy> create(
      Provider<EventBus> mBusProvider,
      Provider<EventReceiver> mEventReceiverProvider,
      Provider<SignalSender> mSignalSenderProvider,
      Provider<SignalReceiver> mSignalReceiverProvider) {
    return new SignalProxy_MembersInjector(
        mBusProvider, mEventReceiverProvider, mSignalSenderProvider, mSignalReceiverProvider);
  }
}
