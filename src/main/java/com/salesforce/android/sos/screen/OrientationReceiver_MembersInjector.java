/*
 * Injects the members of an OrientationReceiver. It first delegates to the BroadcastReceiver
 * supertype injector, then sets the bus and the context from their providers. The context is what
 * getOrientation, setup and teardown read, and the bus is where onReceive posts orientation
 * changes.
 */
package com.salesforce.android.sos.screen;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import android.content.BroadcastReceiver;
import android.content.Context;

import javax.inject.Provider;


public final class OrientationReceiver_MembersInjector
    implements MembersInjector<OrientationReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;

  public OrientationReceiver_MembersInjector(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(OrientationReceiver instance) {
    // A null instance is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is handled first so that inherited injected members are set before the
    // subclass's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    // Every provider call hands back whatever Context the graph supplies, and the receiver
    // registers and unregisters itself against that context.
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<OrientationReceiver> create(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {
    return new OrientationReceiver_MembersInjector(
        supertypeInjector, mBusProvider, mContextProvider);
  }
}
